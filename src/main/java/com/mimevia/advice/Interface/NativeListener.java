package com.mimevia.advice.Interface;

/**
 * Native ad callbacks. onLoaded is for list mode: isViewChanged is true when the view has changed
 * and false when it has not.
 */
public interface NativeListener extends AdviceListener, VideoListener, DownLoadListener {

    /**
     * 模板渲染成功
     * @param tag
     * @param view
     */
    void onRenderSuccess(String tag,Object view);

    /**
     * 模板渲染失败
     * @param tag
     * @param view
     */
    void onRenderFail(String tag,Object view);

    /**
     * 广告展示
     * @param tag
     * @param view
     */
    void onExposure(String tag,Object view);

    /**
     * list中模式下调用 谨慎
     * @param tag
     * @param isViewChanged false没有变化 true变化
     * @param view
     */
    void onLoaded(String tag, boolean isViewChanged,Object view);

}
