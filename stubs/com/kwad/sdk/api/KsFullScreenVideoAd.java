package com.kwad.sdk.api;

import android.app.Activity;
import android.view.View;

/**
 * Stand-in for the Kuaishou ad SDK: a full-screen video, played for StandIn.PLAY_SECONDS:
 * onVideoPlayStart, onVideoPlayEnd when it has run out, onSkippedVideo when closed before, then
 * onPageDismiss. It shows once.
 */
public final class KsFullScreenVideoAd {

    public interface FullScreenVideoAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onSkippedVideo();

        void onVideoPlayEnd();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayStart();
    }

    private FullScreenVideoAdInteractionListener listener;
    private boolean shown;

    KsFullScreenVideoAd() {
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    /** config may be null (defaults). */
    public void showFullScreenVideoAd(Activity activity, KsVideoPlayConfig config) {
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
                if (listener != null) listener.onVideoPlayEnd();
            }

            @Override
            public void onClose(boolean completed, long playedMs) {
                if (listener == null) return;
                if (!completed) listener.onSkippedVideo();
                listener.onPageDismiss();
            }
        });
        if (!shown && listener != null) listener.onVideoPlayError(StandIn.ERROR_NO_ACTIVITY, 0);
    }
}
