package com.kwad.sdk.api;

/**
 * Stand-in for the Kuaishou ad SDK: how an interstitial or full-screen video plays. The
 * placeholder is silent, so it is only kept.
 */
public final class KsVideoPlayConfig {
    final boolean videoSoundEnable;

    private KsVideoPlayConfig(Builder builder) {
        videoSoundEnable = builder.videoSoundEnable;
    }

    public static final class Builder {
        private boolean videoSoundEnable = true;

        public Builder videoSoundEnable(boolean enable) {
            this.videoSoundEnable = enable;
            return this;
        }

        public KsVideoPlayConfig build() {
            return new KsVideoPlayConfig(this);
        }
    }
}
