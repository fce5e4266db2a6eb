/*
 * Draw ads get the shared ad, video and download callbacks and add none of their own.
 */
package com.mimevia.advice.Interface;

public interface DrawFeedListener extends AdviceListener, VideoListener, DownLoadListener {

}
