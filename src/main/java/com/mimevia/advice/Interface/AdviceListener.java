package com.mimevia.advice.Interface;

/**
 * Common callbacks shared by every ad listener. Each call carries the caller's tag, so one
 * listener can tell several ads apart.
 */
public interface AdviceListener {

    /**
     * 广告点击
     * @param tag
     * @param data
     */
    void onClicked(String tag,Object data);

    /**
     * 广告关闭
     * @param tag
     */
    void onClosed(String tag);

    /**
     * 广告展示
     * @param tag
     * @param ecpm
     */
    void onShowed(String tag, Float ecpm);

    /**
     * 收到广告事回调  这时候还没有展示
     * @param tag
     * @param data
     */
    void onReceive(String tag, Object data);

    /**
     * 无广告
     * @param tag
     * @param adError
     */
    void onNoAd(String tag, Object adError);

    /**
     * 广告类型
     * @param tag
     * @param type
     */
    void onAdType(String tag, Object type);
}
