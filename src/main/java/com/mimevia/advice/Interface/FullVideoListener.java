/*
 * Full-screen video callbacks: the shared ad, video and download events, plus init, loading, page
 * open and close, start, exposure and end notices.
 */
package com.mimevia.advice.Interface;

public interface FullVideoListener extends  AdviceListener, VideoListener, DownLoadListener {

    /**
     * 视频初始化完成
     * @param tag
     */
    void onVideoInit(String tag);

    /**
     * 视频加载中
     * @param tag
     */
    void onVideoLoading(String tag);

    /**
     * 视频完成
     * @param tag
     */
    void onEnd(String tag);
    void onVideoPageOpen(String tag);
    void onVideoPageClose(String tag);
    void onStart(String tag);
    void onExposure(String tag);
}
