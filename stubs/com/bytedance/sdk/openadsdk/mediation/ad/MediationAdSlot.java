package com.bytedance.sdk.openadsdk.mediation.ad;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Pangle (CSJ) ad SDK: mediation options of one ad request.
 */
public final class MediationAdSlot {
    private final boolean muted;
    private final boolean allowShowCloseBtn;
    private final Map<String, Object> extras;

    private MediationAdSlot(Builder builder) {
        muted = builder.muted;
        allowShowCloseBtn = builder.allowShowCloseBtn;
        extras = new HashMap<>(builder.extras);
    }

    public static final class Builder {
        private boolean muted;
        private boolean allowShowCloseBtn = true;
        private final Map<String, Object> extras = new HashMap<>();

        public Builder setMuted(boolean muted) {
            this.muted = muted;
            return this;
        }

        public Builder setAllowShowCloseBtn(boolean allow) {
            this.allowShowCloseBtn = allow;
            return this;
        }

        public Builder setExtraObject(String key, Object value) {
            extras.put(key, value);
            return this;
        }

        public MediationAdSlot build() {
            return new MediationAdSlot(this);
        }
    }
}
