/*
 * Holds one source's settings as plain strings and an open flag. Unlike the Ad subclasses it
 * doesn't extend Ad, so it has no draw or reward fields, and its rewardvideo is a single ID
 * string, not a list of rules.
 */
package com.mimevia.advice.bean;

public class Q360 {


    public String splash;
    public String banner;
    public String chaping;
    public String nativestxw;
    public String fullvideo;
    public String rewardvideo;
    public String appid;
    public boolean open;

    public String getRewardvideo() {
        return rewardvideo;
    }

    public String getChaping() {
        return chaping;
    }

    public String getNativestxw() {
        return nativestxw;
    }

    public String getFullvideo() {
        return fullvideo;
    }

    public String getAppid() {
        return appid;
    }

    public String getBanner() {
        return banner;
    }

    public String getSplash() {
        return splash;
    }

    public boolean isOpen() {
        return open;
    }
}
