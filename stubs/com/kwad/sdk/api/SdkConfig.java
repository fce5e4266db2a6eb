package com.kwad.sdk.api;

/**
 * Stand-in for the Kuaishou ad SDK: SDK config built by SdkConfig.Builder.
 */
public final class SdkConfig {
    final String appId;
    final boolean showNotification;
    final KsInitCallback startCallback;
    final KsCustomController customController;

    private SdkConfig(Builder builder) {
        appId = builder.appId;
        showNotification = builder.showNotification;
        startCallback = builder.startCallback;
        customController = builder.customController;
    }

    public static final class Builder {
        private String appId;
        private boolean showNotification;
        private KsInitCallback startCallback;
        private KsCustomController customController;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder showNotification(boolean show) {
            this.showNotification = show;
            return this;
        }

        public Builder setStartCallback(KsInitCallback callback) {
            this.startCallback = callback;
            return this;
        }

        public Builder customController(KsCustomController controller) {
            this.customController = controller;
            return this;
        }

        public SdkConfig build() {
            return new SdkConfig(this);
        }
    }
}
