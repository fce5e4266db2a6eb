package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the Kuaishou ad SDK: a feed ad; its view is the placeholder, and "×" removes it
 * from its parent.
 */
public final class KsFeedAd {
    private static final int HEIGHT_DP = 200;

    private KsAdVideoPlayConfig videoPlayConfig;

    KsFeedAd() {
    }

    public void setVideoPlayConfig(KsAdVideoPlayConfig config) {
        this.videoPlayConfig = config;
    }

    public View getFeedView(Context context) {
        final StandIn.Box box = new StandIn.Box(context, 0, HEIGHT_DP);
        box.close.setOnClickListener(v -> {
            if (box.getParent() instanceof ViewGroup) ((ViewGroup) box.getParent()).removeView(box);
        });
        return box;
    }
}
