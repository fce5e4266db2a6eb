package com.mimevia.config.bean.config;

/**
 * An app entry in the server's app history (action getapphistory).
 */
public class AppInfo {
    public String _id;
    public String name;
    public String pkg;
    public String channel;
    public String versionName;
    public int versionCode;
    public String desc;
    public long time;

    public String getName() {
        return name;
    }

    public String getPkg() {
        return pkg;
    }

    public String getChannel() {
        return channel;
    }

    public String getVersionName() {
        return versionName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getDesc() {
        return desc;
    }

    public long getTime() {
        return time;
    }
}
