package com.mimevia.advice.Interface;

/**
 * Banner callbacks. onAdReady means the ad is rendered and can be shown; onExposure follows a
 * counted impression.
 */
public interface BannerListener extends AdviceListener, DownLoadListener {

    /**
     * 广告渲染成功回调，可以开始展示
     * @param tag
     * @param view
     */
    void onAdReady(String tag, Object view);

    /**
     * 广告被用户有效曝光
     * @param tag
     * @param view
     */
    void onExposure(String tag, Object view);
}
