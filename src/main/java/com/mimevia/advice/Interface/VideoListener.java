package com.mimevia.advice.Interface;

/**
 * Playback events shared by the video-capable listeners. onVideoError receives a single object
 * carrying the type, message and code.
 */
public interface VideoListener {
    /**
     *  视频加载成功
     * @param tag
     * @param data
     */
    void onVideoReady(String tag,Object data);

    /**
     * 视频缓存完成
     * @param tag
     * @param data
     */
    void onVideoCached(String tag,Object data);

    /**
     * 视频播放错误
     * @param tag
     * @param type_msg_code
     */
    void onVideoError(String tag,Object type_msg_code);

    /**
     * 视频播放开始
     * @param tag
     */
    void onVideoStart(String tag);

    /**
     * 视频被暂停
     * @param tag
     */
    void onVideoPause(String tag);

    /**
     * 视频播放完成
     * @param tag
     */
    void onVideoComplete(String tag);

}
