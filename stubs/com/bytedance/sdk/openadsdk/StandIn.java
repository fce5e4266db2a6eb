package com.bytedance.sdk.openadsdk;

import standin.AdPlaceholder;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

/**
 * Stand-in for the Pangle (CSJ) ad SDK com.bytedance.sdk.openadsdk: the fill switch and its error
 * codes; the placeholder pieces come from standin.AdPlaceholder. No request leaves the device.
 * Every load answers "no ad" on the main thread unless a test has called setFill(true); a filled
 * ad shows a plain coloured box with the word "AD" (a "×" mark closes or skips it).
 */
public final class StandIn extends AdPlaceholder {
    /** Error codes this stand-in reports through the listeners' onError. */
    static final int ERROR_NOT_READY = 4000;
    static final int ERROR_NO_SLOT = 40006;
    static final int ERROR_NO_AD = 20001;
    static final int ERROR_NO_ACTIVITY = 40020;
    /** Interaction type of every stand-in ad: a landing page, never an app download. */
    static final int INTERACTION_TYPE_LANDING_PAGE = 3;
    static final int COLOR = 0xFF1E88E5;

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

    /** 0 when a request for this slot fills, otherwise the error code to report. */
    static int refuse(String codeId) {
        if (!TTAdSdk.isSdkReady()) return ERROR_NOT_READY;
        if (TextUtils.isEmpty(codeId)) return ERROR_NO_SLOT;
        if (!fill) return ERROR_NO_AD;
        return 0;
    }

    static String message(int code) {
        switch (code) {
            case ERROR_NOT_READY:
                return "TTAdSdk is not started";
            case ERROR_NO_SLOT:
                return "code id is empty";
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
}
