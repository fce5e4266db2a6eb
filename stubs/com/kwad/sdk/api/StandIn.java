package com.kwad.sdk.api;

import standin.AdPlaceholder;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the Kuaishou ad SDK com.kwad.sdk.api: the fill switch and its error codes;
 * the placeholder pieces come from standin.AdPlaceholder. No request leaves the device. Every load
 * answers "no ad" on the main thread unless a test has called setFill(true); a filled ad shows a plain coloured box with the word "AD" (a "×"
 * mark closes or skips it).
 */
public final class StandIn extends AdPlaceholder {
    /** Error codes this stand-in reports through the listeners' onError. */
    static final int ERROR_NOT_INIT = 100001;
    static final int ERROR_NO_SLOT = 100002;
    static final int ERROR_NO_AD = 40003;
    static final int ERROR_NO_ACTIVITY = 100004;
    static final int COLOR = 0xFFFB8C00;

    private static volatile boolean fill = false;

    private StandIn() {
    }

    /**
     * Test switch: true makes every load fill with a placeholder ad, false (the default) makes
     * every load answer "no ad".
     */
    public static void setFill(boolean fillAds) {
        fill = fillAds;
    }

    /** 0 when a request for this scene fills, otherwise the error code to report. */
    static int refuse(KsScene scene) {
        if (!KsAdSDK.haseInit()) return ERROR_NOT_INIT;
        if (scene == null || scene.posId <= 0) return ERROR_NO_SLOT;
        if (!fill) return ERROR_NO_AD;
        return 0;
    }

    static String message(int code) {
        switch (code) {
            case ERROR_NOT_INIT:
                return "KsAdSDK is not initialised";
            case ERROR_NO_SLOT:
                return "position id is missing";
            case ERROR_NO_ACTIVITY:
                return "no live activity to show the ad in";
            default:
                return "no ad";
        }
    }

    /** The placeholder in this SDK's colour. */
    static final class Box extends AdPlaceholder.Box {
        Box(Context context, int widthDp, int heightDp) {
            super(context, COLOR, widthDp, heightDp);
        }
    }

    /** A stand-in video in this SDK's colour; false when the activity cannot show it. */
    static boolean play(Activity activity, Playback playback) {
        return play(activity, COLOR, playback);
    }

    /** The page of a stand-in content page: the placeholder filling it. */
    public static final class PageFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            Box box = new Box(inflater.getContext(), 0, 0);
            box.close.setVisibility(View.GONE);
            return box;
        }
    }
}
