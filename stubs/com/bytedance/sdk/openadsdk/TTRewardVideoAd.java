package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

/**
 * Stand-in for the Pangle (CSJ) ad SDK: a rewarded video. Showing it plays the placeholder for
 * StandIn.PLAY_SECONDS in a full-screen dialog: onAdShow; when it has run out onVideoComplete,
 * onRewardVerify and onRewardArrived (valid); closing before that gives onSkippedVideo and no
 * reward; onAdClose last. It plays once, and no replay is offered, so the play-again listener is
 * kept but not called.
 */
public final class TTRewardVideoAd {

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();
    }

    private final AdSlot slot;
    private final ShownEcpm mediation;
    private RewardAdInteractionListener listener;
    private RewardAdInteractionListener playAgainListener;
    private TTAppDownloadListener downloadListener;
    private boolean shown;

    TTRewardVideoAd(AdSlot slot) {
        this.slot = slot;
        mediation = new ShownEcpm(slot.codeId);
    }

    public MediationBaseManager getMediationManager() {
        return mediation;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setRewardPlayAgainInteractionListener(RewardAdInteractionListener listener) {
        this.playAgainListener = listener;
    }

    public int getInteractionType() {
        return StandIn.INTERACTION_TYPE_LANDING_PAGE;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        this.downloadListener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        if (shown) return;
        shown = StandIn.play(activity, new StandIn.Playback() {
            @Override
            public void onShow(View view) {
                mediation.markShown();
                if (listener != null) listener.onAdShow();
            }

            @Override
            public void onClick(View view) {
                if (listener != null) listener.onAdVideoBarClick();
            }

            @Override
            public void onComplete() {
                if (listener == null) return;
                listener.onVideoComplete();
                listener.onRewardVerify(true, 1, "", 0, "");
                Bundle extra = new Bundle();
                extra.putString("mediaExtra", slot.mediaExtra);
                extra.putString("userId", slot.userId);
                listener.onRewardArrived(true, 0, extra);
            }

            @Override
            public void onClose(boolean completed, long playedMs) {
                if (listener == null) return;
                if (!completed) listener.onSkippedVideo();
                listener.onAdClose();
            }
        });
        if (!shown && listener != null) listener.onVideoError();
    }
}
