package com.kwad.sdk.api;

/**
 * Stand-in for the Kuaishou ad SDK: how a feed video plays. The placeholder is silent and still,
 * so it is only kept.
 */
public final class KsAdVideoPlayConfig {
    final boolean videoSoundEnable;
    final boolean dataFlowAutoStart;

    private KsAdVideoPlayConfig(Builder builder) {
        videoSoundEnable = builder.videoSoundEnable;
        dataFlowAutoStart = builder.dataFlowAutoStart;
    }

    public static final class Builder {
        private boolean videoSoundEnable;
        private boolean dataFlowAutoStart;

        public Builder videoSoundEnable(boolean enable) {
            this.videoSoundEnable = enable;
            return this;
        }

        public Builder dataFlowAutoStart(boolean autoStart) {
            this.dataFlowAutoStart = autoStart;
            return this;
        }

        public KsAdVideoPlayConfig build() {
            return new KsAdVideoPlayConfig(this);
        }
    }
}
