/*
 * Holds one ad source's settings: an app ID, slot IDs per placement kind as strings, reward-video
 * rules as a list and an init flag. Fields are public and Ad has only getters, so values are
 * written by direct field access or by setters that a subclass adds.
 */
package com.mimevia.advice.bean;

import java.util.List;

public class Ad  {
    public String appid;//媒体ID
    public String splash;//开屏广告位ID
    public String draw;//信息流广告位ID
    public String reward;
    public String reward_bidding;
    public String reward_v;
    public String reward_h;
    public String fullscreen;//全屏视频广告位ID
    public String chaping;//插屏广告位ID
    public String banner;//Banner广告位ID
    public List<RewardVideo> rewardvideo;//激励视频广告位配置
    public boolean init;

    public String getAppid(){
        return appid;
    }

    public boolean isInit() {
        return init;
    }

    public String getSplash() {
        return splash;
    }
    public String getDraw(){
        return draw;
    }
    public String getReward() {
        return reward;
    }

    public String getReward_bidding() {
        return reward_bidding;
    }

    public String getReward_v() {
        return reward_v;
    }

    public String getReward_h() {
        return reward_h;
    }

    public String getFullscreen() {
        return fullscreen;
    }

    public String getChaping() {
        return chaping;
    }

    public String getBanner() {
        return banner;
    }

    /**
     * Returns the stored list itself, so a caller's changes to it show up here; null if never
     * assigned.
     */
    public List<RewardVideo> getRewardvideo() {
        return rewardvideo;
    }
}
