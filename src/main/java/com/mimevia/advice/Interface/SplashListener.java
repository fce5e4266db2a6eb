package com.mimevia.advice.Interface;

/**
 * Splash callbacks. next is the cue to leave the splash for the main page. onAdTick gives the
 * remaining countdown in milliseconds and whether it can be cancelled.
 */
public interface SplashListener extends AdviceListener, DownLoadListener {

    /**
     * 广告开始展示
     * @param tag
     * @param type
     */
    void startShow(String tag, Object type);

    /**
     * 显示 logo
     * @param tag
     * @param show
     */
    void showlogo(String tag, Boolean show);

    /**
     * 广告结束，应跳转到主要的逻辑页面或者主页。
     * @param tag
     */
    void next(String tag);

    /**
     * 广告倒计时的剩余时间
     * @param tag
     * @param millisUntilFinished  剩余时间
     * @param canCancel   是否可以被取消
     */
    void onAdTick(String tag, long millisUntilFinished, boolean canCancel);


    /**
     * 开屏被取消
     * @param tag
     */
    void onDismissed(String tag);
}
