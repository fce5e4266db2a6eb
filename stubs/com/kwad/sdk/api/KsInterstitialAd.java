package com.kwad.sdk.api;

import android.app.Activity;
import android.view.View;

/**
 * Stand-in for the Kuaishou ad SDK: an interstitial, played full screen for StandIn.PLAY_SECONDS:
 * onAdShow and onVideoPlayStart, onVideoPlayEnd when it has run out, onSkippedAd when closed
 * before, then onAdClosed and onPageDismiss. It shows once.
 */
public final class KsInterstitialAd {

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onAdClosed();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onSkippedAd();
    }

    private AdInteractionListener listener;
    private boolean shown;

    KsInterstitialAd() {
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void showInterstitialAd(Activity activity, KsVideoPlayConfig config) {
        if (shown) return;
        shown = StandIn.play(activity, new StandIn.Playback() {
            @Override
            public void onShow(View view) {
                if (listener == null) return;
                listener.onAdShow();
                listener.onVideoPlayStart();
            }

            @Override
            public void onClick(View view) {
                if (listener != null) listener.onAdClicked();
            }

            @Override
            public void onComplete() {
                if (listener != null) listener.onVideoPlayEnd();
            }

            @Override
            public void onClose(boolean completed, long playedMs) {
                if (listener == null) return;
                if (!completed) listener.onSkippedAd();
                listener.onAdClosed();
                listener.onPageDismiss();
            }
        });
        if (!shown && listener != null) listener.onVideoPlayError(StandIn.ERROR_NO_ACTIVITY, 0);
    }
}
