package com.qq.e.ads.rewardvideo;

/**
 * Stand-in for the Tencent GDT ad SDK: data for server-side reward verification. With no server,
 * the stand-in passes it back in the onReward map.
 */
public final class ServerSideVerificationOptions {
    final String customData;
    final String userId;

    private ServerSideVerificationOptions(Builder builder) {
        customData = builder.customData;
        userId = builder.userId;
    }

    public static final class Builder {
        private String customData;
        private String userId;

        public Builder setCustomData(String customData) {
            this.customData = customData;
            return this;
        }

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public ServerSideVerificationOptions build() {
            return new ServerSideVerificationOptions(this);
        }
    }
}
