package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the Pangle (CSJ) ad SDK: a splash ad. Its view counts down StandIn.PLAY_SECONDS once
 * on screen: onAdShow at the start, onAdTimeOver at zero, onAdSkip when "×" is tapped first.
 */
public final class TTSplashAd {

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    private final Context context;
    private AdInteractionListener listener;
    private TTAppDownloadListener downloadListener;
    private View view;

    TTSplashAd(Context context) {
        this.context = context;
    }

    public View getSplashView() {
        if (view != null) return view;
        StandIn.Box box = new StandIn.Box(context, 0, 0);
        final Runnable[] end = new Runnable[1];
        end[0] = StandIn.countdown(box, new StandIn.Playback() {
            @Override
            public void onShow(View v) {
                if (listener != null) listener.onAdShow(v, getInteractionType());
            }

            @Override
            public void onClick(View v) {
                if (listener != null) listener.onAdClicked(v, getInteractionType());
            }

            @Override
            public void onComplete() {
                end[0].run();
            }

            @Override
            public void onClose(boolean completed, long playedMs) {
                if (listener == null) return;
                if (completed) listener.onAdTimeOver();
                else listener.onAdSkip();
            }
        }, null);
        view = box;
        return view;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public int getInteractionType() {
        return StandIn.INTERACTION_TYPE_LANDING_PAGE;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        this.downloadListener = listener;
    }
}
