package com.bytedance.sdk.openadsdk.mediation.init;

/**
 * Stand-in for the Pangle (CSJ) ad SDK: mediation config built by MediationConfig.Builder.
 */
public final class MediationConfig {
    private final MediationConfigUserInfoForSegment userInfo;

    private MediationConfig(MediationConfigUserInfoForSegment userInfo) {
        this.userInfo = userInfo;
    }

    public static final class Builder {
        private MediationConfigUserInfoForSegment userInfo;

        public Builder setMediationConfigUserInfoForSegment(MediationConfigUserInfoForSegment info) {
            this.userInfo = info;
            return this;
        }

        public MediationConfig build() {
            return new MediationConfig(userInfo);
        }
    }
}
