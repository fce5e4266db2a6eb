package com.kwad.sdk.api;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Kuaishou ad SDK: one ad request (position id and count).
 */
public final class KsScene {
    final long posId;
    final int adNum;
    final Map<String, String> rewardCallbackExtraData;

    private KsScene(Builder builder) {
        posId = builder.posId;
        adNum = builder.adNum;
        rewardCallbackExtraData = new HashMap<>(builder.rewardCallbackExtraData);
    }

    public static final class Builder {
        private final long posId;
        private int adNum = 1;
        private final Map<String, String> rewardCallbackExtraData = new HashMap<>();

        public Builder(long posId) {
            this.posId = posId;
        }

        public Builder adNum(int adNum) {
            this.adNum = adNum;
            return this;
        }

        public Builder rewardCallbackExtraData(Map<String, String> extra) {
            rewardCallbackExtraData.clear();
            if (extra != null) rewardCallbackExtraData.putAll(extra);
            return this;
        }

        public KsScene build() {
            return new KsScene(this);
        }
    }
}
