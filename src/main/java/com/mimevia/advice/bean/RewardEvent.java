/*
 * The constructor fills the type, platform, ad type, action, time and payload; token, device,
 * network, level and coin stay null or 0 until set, coin through setCoin.
 */
package com.mimevia.advice.bean;

/***
 *  激励视频观看结束事件
 */
public class RewardEvent {

    public String token;//当前token
    public String device;
    public String network;
    public int level;//用户当前等级
    public String platform;//平台
    public String adtype;//广告类型
    public String rewardaction;
    public Object data;
    public int coin;//激励金额
    public int rewardtype;//激励类型
    public long time;

    public RewardEvent(int rewardtype,String platform, String adtype, String rewardaction, long time, Object data) {
        this.rewardtype = rewardtype;
        this.platform = platform;
        this.adtype = adtype;
        this.rewardaction = rewardaction;
        this.data = data;
        this.time = time;

    }

    public int getCoin() {
        return coin;
    }

    /**
     * Returns this for chaining, e.g. new RewardEvent(1, p, t, a, now, null).setCoin(50) yields an
     * event with coin 50.
     */
    public RewardEvent setCoin(int coin) {
        this.coin = coin;
        return this;
    }
}
