package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the Kuaishou ad SDK: a splash ad. Its view counts down StandIn.PLAY_SECONDS once on
 * screen: onAdShowStart at the start, onAdShowEnd at zero, onSkippedAd when "×" is tapped first,
 * onAdClicked on a tap. It never downloads, so the download-tips events are not called.
 */
public final class KsSplashScreenAd {

    public interface SplashScreenAdInteractionListener {
        void onAdShowError(int code, String extra);

        void onAdShowStart();

        void onAdShowEnd();

        void onAdClicked();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();

        void onDownloadTipsDialogCancel();

        void onSkippedAd();
    }

    KsSplashScreenAd() {
    }

    public View getView(Context context, final SplashScreenAdInteractionListener listener) {
        StandIn.Box box = new StandIn.Box(context, 0, 0);
        final Runnable[] end = new Runnable[1];
        end[0] = StandIn.countdown(box, new StandIn.Playback() {
            @Override
            public void onShow(View view) {
                if (listener != null) listener.onAdShowStart();
            }

            @Override
            public void onClick(View view) {
                if (listener != null) listener.onAdClicked();
            }

            @Override
            public void onComplete() {
                end[0].run();
            }

            @Override
            public void onClose(boolean completed, long playedMs) {
                if (listener == null) return;
                if (completed) listener.onAdShowEnd();
                else listener.onSkippedAd();
            }
        }, null);
        return box;
    }
}
