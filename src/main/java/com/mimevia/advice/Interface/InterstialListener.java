package com.mimevia.advice.Interface;

/**
 * Interstitial callbacks. Render success passes the view; render failure passes a single error
 * object.
 */
public interface InterstialListener extends AdviceListener, VideoListener, DownLoadListener {
    /**
     * 模板渲染成功
     * @param tag
     * @param view
     */
    void onRenderSuccee(String tag,Object view);

    /**
     * 模板渲染失败
     * @param tag
     * @param type_msg_code
     */
    void onRenderFail(String tag,Object type_msg_code);

    /**
     * 广告展示
     * @param tag
     * @param view
     */
    void onExposure(String tag,Object view);
}
