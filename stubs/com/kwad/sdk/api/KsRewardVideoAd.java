package com.kwad.sdk.api;

import android.app.Activity;
import android.view.View;

/**
 * Stand-in for the Kuaishou ad SDK: a rewarded video, played for StandIn.PLAY_SECONDS:
 * onVideoPlayStart; when it has run out onVideoPlayEnd and onRewardVerify; when closed before,
 * onVideoSkipToEnd with the milliseconds played and no reward; onPageDismiss last. It shows once.
 */
public final class KsRewardVideoAd {

    public interface RewardAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onVideoSkipToEnd(long playDuration);

        void onRewardVerify();

        void onExtraRewardVerify(int extraRewardType);

        void onRewardStepVerify(int taskType, int currentTaskStatus);
    }

    private RewardAdInteractionListener listener;
    private boolean shown;

    KsRewardVideoAd() {
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    /** config may be null (defaults). */
    public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
        if (shown) return;
        shown = StandIn.play(activity, new StandIn.Playback() {
            @Override
            public void onShow(View view) {
                if (listener != null) listener.onVideoPlayStart();
            }

            @Override
            public void onClick(View view) {
                if (listener != null) listener.onAdClicked();
            }

            @Override
            public void onComplete() {
                if (listener == null) return;
                listener.onVideoPlayEnd();
                listener.onRewardVerify();
            }

            @Override
            public void onClose(boolean completed, long playedMs) {
                if (listener == null) return;
                if (!completed) listener.onVideoSkipToEnd(playedMs);
                listener.onPageDismiss();
            }
        });
        if (!shown && listener != null) listener.onVideoPlayError(StandIn.ERROR_NO_ACTIVITY, 0);
    }
}
