package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the Pangle (CSJ) ad SDK: SDK config built by TTAdConfig.Builder.
 */
public final class TTAdConfig {
    final String appId;
    final TTCustomController customController;
    final boolean useMediation;
    final boolean debug;

    private TTAdConfig(Builder builder) {
        appId = builder.appId;
        customController = builder.customController;
        useMediation = builder.useMediation;
        debug = builder.debug;
    }

    public static final class Builder {
        private String appId;
        private int titleBarTheme;
        private boolean useMediation;
        private boolean allowShowNotify;
        private boolean debug;
        private int[] directDownloadNetworkType = new int[0];
        private boolean supportMultiProcess;
        private TTCustomController customController;
        private int themeStatus;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder titleBarTheme(int theme) {
            this.titleBarTheme = theme;
            return this;
        }

        public Builder useMediation(boolean useMediation) {
            this.useMediation = useMediation;
            return this;
        }

        public Builder allowShowNotify(boolean allow) {
            this.allowShowNotify = allow;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder directDownloadNetworkType(int... types) {
            this.directDownloadNetworkType = types == null ? new int[0] : types.clone();
            return this;
        }

        public Builder supportMultiProcess(boolean support) {
            this.supportMultiProcess = support;
            return this;
        }

        public Builder customController(TTCustomController controller) {
            this.customController = controller;
            return this;
        }

        public Builder themeStatus(int status) {
            this.themeStatus = status;
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(this);
        }
    }
}
