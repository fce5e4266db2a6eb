/*
 * Contract for one ad provider: init stores an app id and extra info, set and get keep per-slot ad
 * ids, and the show methods display one ad type and report the outcome as a boolean. Each ad type
 * has two forms: a showAd method that finds the app id and slot id by itself, and a show method
 * that takes them as id and adId. Later events, such as clicks, closes or video progress, arrive
 * through the listener passed to each call.
 */
package com.mimevia.advice.Interface;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

/**
 * In BaseAdviceShower each showAd method reads the ids from stored values and then calls the
 * matching show method, so both forms end in the show method there.
 */
public interface AdviceShower {
    /**
     * sdk初始化
     *
     * @param context
     * @param ad
     * @param appId
     * @param info
     * @param initListener
     * @return
     */
    boolean init(Context context, String ad, String appId, String info, SdkInitListener initListener);

    /**
     * BaseAdviceShower ignores the ad argument; it returns its cached app id, or else the value
     * stored under appid.
     */
    String getAppId(String ad);

    /**
     * 接口是否初始化
     *
     * @return
     */
    boolean isInit();

    /**
     * 反初始化sdk
     *
     * @return
     */
    boolean unInit();

    /**
     * 设置选中广告id
     *
     * @param type
     * @param id
     */
    void set(String type, String id);

    /**
     * 获取缓存的广告id
     *
     * @param ad
     */
    String get(String ad);

    /**
     * 设置隐私
     *
     * @param isPrivacy
     */
    void setPrivacy(boolean isPrivacy);

    /**
     * BaseAdviceShower gives this an empty body, so nothing happens unless an implementation adds
     * its own behaviour.
     */
    void requestPermission(Activity context);

    /**
     * 跳转到测试页面
     * @param activity
     */
    void goTestPage(Activity activity);

    /**
     * 打开或者安装app
     *
     * @return
     */
    int showOpenOrInstallAppDialog(AppOpenInstallListener listener);
    //splash
    boolean showAdSplash(Activity activity, ViewGroup viewGroup, SplashListener listener);
    //banner
    boolean showAdBanner(Context context, ViewGroup viewGroup, int height, int width, BannerListener listener);
    //chaping
    boolean showAdInterstitial(Activity activity, String vertical, int viewId, InterstialListener listener);
    //native
    boolean showAdNative(Context context, ViewGroup viewGroup, NativeListener listener);
    //视频
    boolean showAdFullVideo(Activity activity, int viewId, FullVideoListener listener);
    //激励视频
    boolean showAdRewardVideo(Activity activity, String vertical, int viewId, RewardListener listener);
    //draw
    boolean showAdDrawVideo(Activity activity, ViewGroup viewGroup, DrawFeedListener listener);


    //splash
    boolean showSplash(Activity activity, String id, String adId, ViewGroup viewGroup, SplashListener listener);

    //banner
    boolean showBanner(Context context, String id, String adId, ViewGroup viewGroup, int height, int width, BannerListener listener);

    //chaping
    boolean showInterstitial(Activity activity, String id, String adId, String vertical, int viewId, InterstialListener listener);

    //native
    boolean showNative(Context context, String id, String adId, ViewGroup viewGroup, NativeListener listener);

    //视频
    boolean showFullVideo(Activity activity, String id, String adId, int viewId, FullVideoListener listener);

    //激励视频
    boolean showRewardVideo(Activity activity, String id, String adId, String vertical, int viewId, RewardListener listener);

    //draw
    boolean showDrawVideo(Activity activity, String id, String adId, ViewGroup viewGroup, DrawFeedListener listener);
}
