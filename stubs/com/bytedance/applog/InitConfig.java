package com.bytedance.applog;

/**
 * Stand-in for the bytedance AppLog analytics SDK: init settings for one app id and channel.
 */
public class InitConfig {
    final String appId;
    final String channel;
    int uriConfig;
    boolean logEnable;
    boolean deferredALink;
    boolean autoStart = true;
    boolean abEnable;
    boolean harmonyEnable;
    boolean autoTrackEnabled = true;

    public InitConfig(String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
    }

    public void setUriConfig(int uriConfig) {
        this.uriConfig = uriConfig;
    }

    public void setLogEnable(boolean enable) {
        this.logEnable = enable;
    }

    public void enableDeferredALink() {
        this.deferredALink = true;
    }

    public void setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
    }

    public void setAbEnable(boolean enable) {
        this.abEnable = enable;
    }

    public void setHarmonyEnable(boolean enable) {
        this.harmonyEnable = enable;
    }

    public void setAutoTrackEnabled(boolean enable) {
        this.autoTrackEnabled = enable;
    }
}
