package com.qq.e.comm;

import standin.AdPlaceholder;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.qq.e.comm.util.AdError;

/**
 * Stand-in for the Tencent GDT (Youlianghui) ad SDK com.qq.e: the fill switch and its error
 * codes (the placeholder pieces come from standin.AdPlaceholder), public because the SDK's classes
 * sit in several packages; only the stand-in's own classes use anything but setFill. No request
 * leaves the device. Every load answers
 * "no ad" on the main thread unless a test has called setFill(true); a filled ad shows a plain
 * coloured box with the word "AD" (a "×" mark closes or skips it).
 */
public final class StandIn extends AdPlaceholder {
    /** Error codes this stand-in reports through AdError. */
    public static final int ERROR_NOT_STARTED = 2001;
    public static final int ERROR_NO_SLOT = 4001;
    public static final int ERROR_NO_AD = 5004;
    public static final int ERROR_NO_ACTIVITY = 4014;
    public static final int ERROR_NOT_LOADED = 4015;
    public static final int COLOR = 0xFF43A047;

    private static volatile boolean started = false;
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

    /** Set by GDTAdSdk.start once the SDK counts as started. */
    public static void markStarted(boolean isStarted) {
        started = isStarted;
    }

    /** 0 when a request for this placement fills, otherwise the error code to report. */
    public static int refuse(String posId) {
        if (!started) return ERROR_NOT_STARTED;
        if (TextUtils.isEmpty(posId)) return ERROR_NO_SLOT;
        if (!fill) return ERROR_NO_AD;
        return 0;
    }

    public static AdError error(int code) {
        switch (code) {
            case ERROR_NOT_STARTED:
                return new AdError(code, "GDTAdSdk is not started");
            case ERROR_NO_SLOT:
                return new AdError(code, "placement id is empty");
            case ERROR_NO_ACTIVITY:
                return new AdError(code, "no live activity to show the ad in");
            case ERROR_NOT_LOADED:
                return new AdError(code, "the ad is not loaded, or was shown already");
            default:
                return new AdError(code, "no ad");
        }
    }

    /** The placeholder in this SDK's colour. */
    public static final class Box extends AdPlaceholder.Box {
        public Box(Context context, int widthDp, int heightDp) {
            super(context, COLOR, widthDp, heightDp);
        }
    }

    /** A stand-in video in this SDK's colour; false when the activity cannot show it. */
    public static boolean play(Activity activity, Playback playback) {
        return play(activity, COLOR, playback);
    }
}
