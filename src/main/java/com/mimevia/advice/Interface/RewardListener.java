/*
 * Callbacks for rewarded video ads. They combine the ad, video and download events with onReward,
 * which may carry any number of data values, and onRewardFail. DefaultRewardListener gives an
 * empty body to every method.
 */
package com.mimevia.advice.Interface;

public interface RewardListener extends AdviceListener, VideoListener, DownLoadListener {
    //激励下发
    void onReward(String tag,Object ... data);
    /**
     * Reports a reward that was not granted, with one object holding the failure details.
     */
    void onRewardFail(String tag,Object type_code_msg);

    /**
     * Not abstract, so a caller can pass an anonymous subclass that overrides only the events it
     * needs. Any event it does not override is silently ignored.
     */
    class DefaultRewardListener implements RewardListener{

        @Override
        public void onReward(String tag, Object... data) {

        }

        @Override
        public void onRewardFail(String tag, Object type_code_msg) {

        }

        @Override
        public void onClicked(String tag, Object data) {

        }

        @Override
        public void onClosed(String tag) {

        }

        @Override
        public void onShowed(String tag, Float ecpm) {

        }

        @Override
        public void onReceive(String tag, Object data) {

        }

        @Override
        public void onNoAd(String tag, Object adError) {

        }

        @Override
        public void onAdType(String tag, Object type) {

        }

        @Override
        public void onVideoReady(String tag, Object data) {

        }

        @Override
        public void onVideoCached(String tag, Object data) {

        }

        @Override
        public void onVideoError(String tag, Object data) {

        }

        @Override
        public void onVideoStart(String tag) {

        }

        @Override
        public void onVideoPause(String tag) {

        }

        @Override
        public void onVideoComplete(String tag) {

        }

        @Override
        public void onDownloadActive(String tag, long totalBytes, long currBytes, String fileName, String from) {

        }

        @Override
        public void onDownloadPaused(String tag, long totalBytes, long currBytes, String fileName, String from) {

        }

        @Override
        public void onDownloadFailed(String tag, long totalBytes, long currBytes, String fileName, String from) {

        }

        @Override
        public void onDownloadFinished(String tag, long totalBytes, String fileName, String from) {

        }

        @Override
        public void onInstalled(String tag, String fileName, String from) {

        }
    }
}
