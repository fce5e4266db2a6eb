package com.mimevia.advice.Interface;

/**
 * Download and install progress for app-download ads. onDownloadFinished and onInstalled have no
 * current-byte count because the download is already complete.
 */
public interface DownLoadListener {

    /**
     * 下载中开始回调
     * @param tag
     * @param totalBytes
     * @param currBytes
     * @param fileName
     * @param from
     */
    void onDownloadActive(String tag,long totalBytes,long currBytes,String fileName,String from);

    /**
     * 下载暂停回调
     * @param tag
     * @param totalBytes
     * @param currBytes
     * @param fileName
     * @param from
     */
    void onDownloadPaused(String tag,long totalBytes,long currBytes,String fileName,String from);

    /**
     * 下载失败回调
     * @param tag
     * @param totalBytes
     * @param currBytes
     * @param fileName
     * @param from
     */
    void onDownloadFailed(String tag,long totalBytes,long currBytes,String fileName,String from);


    /**
     * 下载成功回调
     * @param tag
     * @param totalBytes
     * @param fileName
     * @param from
     */
    void onDownloadFinished(String tag,long totalBytes, String fileName, String from);

    /**
     * 安装完成回调
     * @param tag
     * @param fileName
     * @param from
     */
    void onInstalled(String tag,String fileName, String from);
}
