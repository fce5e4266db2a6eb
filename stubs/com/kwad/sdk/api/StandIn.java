package com.kwad.sdk.api;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the Kuaishou ad SDK com.kwad.sdk.api: the fill switch and the shared pieces of the
 * stand-in. No request leaves the device. Every load answers "no ad" on the main thread unless a
 * test has called setFill(true); a filled ad shows a plain coloured box with the word "AD" (a "×"
 * mark closes or skips it).
 */
public final class StandIn {
    /** Error codes this stand-in reports through the listeners' onError. */
    static final int ERROR_NOT_INIT = 100001;
    static final int ERROR_NO_SLOT = 100002;
    static final int ERROR_NO_AD = 40003;
    static final int ERROR_NO_ACTIVITY = 100004;
    /** Seconds a stand-in splash or video runs before it counts as watched. */
    static final int PLAY_SECONDS = 5;
    static final int COLOR = 0xFFFB8C00;

    private static volatile boolean fill = false;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private StandIn() {
    }

    /**
     * Test switch: true makes every load fill with a placeholder ad, false (the default) makes
     * every load answer "no ad".
     */
    public static void setFill(boolean fillAds) {
        fill = fillAds;
    }

    static void post(Runnable runnable) {
        MAIN.post(runnable);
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

    static boolean usable(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /** Runs action once, as soon as view is attached to a window (the ad's exposure). */
    static void whenAttached(final View view, final Runnable action) {
        if (view.isAttachedToWindow()) {
            post(action);
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                post(action);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    static int dp(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /** The placeholder: a coloured box with "AD" in the middle, "×" top right, a counter top left. */
    static final class Box extends FrameLayout {
        final TextView close;
        final TextView counter;

        Box(Context context, int widthDp, int heightDp) {
            super(context);
            setBackgroundColor(COLOR);
            setClickable(true);
            setLayoutParams(new ViewGroup.LayoutParams(
                    widthDp > 0 ? dp(context, widthDp) : ViewGroup.LayoutParams.MATCH_PARENT,
                    heightDp > 0 ? dp(context, heightDp) : ViewGroup.LayoutParams.MATCH_PARENT));
            TextView word = new TextView(context);
            word.setText("AD");
            word.setTextColor(Color.WHITE);
            word.setTypeface(Typeface.DEFAULT_BOLD);
            word.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
            addView(word, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            int pad = dp(context, 8);
            close = new TextView(context);
            close.setText("×");
            close.setTextColor(Color.WHITE);
            close.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            close.setPadding(pad, 0, pad, 0);
            addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            counter = new TextView(context);
            counter.setTextColor(Color.WHITE);
            counter.setPadding(pad, pad, pad, pad);
            counter.setVisibility(GONE);
            addView(counter, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        }
    }

    /** What a countdown (splash) or a played video reports. */
    interface Playback {
        void onShow(View view);

        void onClick(View view);

        /** The countdown reached zero: the video counts as watched. */
        void onComplete();

        /** The user closed it; completed tells whether the countdown had run out first. */
        void onClose(boolean completed, long playedMs);
    }

    /**
     * Runs the countdown of box while it is attached: the counter shows the seconds left, click
     * and "×" are reported, and onClose follows the first close. Returns the runnable that closes
     * it, for callers that end the show themselves.
     */
    static Runnable countdown(final Box box, final Playback playback, final Runnable onClosed) {
        final int[] left = {PLAY_SECONDS};
        final boolean[] state = {false, false}; // completed, closed
        final long[] started = {0};
        box.counter.setVisibility(View.VISIBLE);
        box.counter.setText(String.valueOf(PLAY_SECONDS));
        final Runnable tick = new Runnable() {
            @Override
            public void run() {
                if (state[1]) return;
                if (left[0] <= 0) {
                    if (!state[0]) {
                        state[0] = true;
                        box.counter.setText("0");
                        playback.onComplete();
                    }
                    return;
                }
                box.counter.setText(String.valueOf(left[0]));
                left[0]--;
                MAIN.postDelayed(this, 1000);
            }
        };
        final Runnable close = new Runnable() {
            @Override
            public void run() {
                if (state[1]) return;
                state[1] = true;
                MAIN.removeCallbacks(tick);
                if (onClosed != null) onClosed.run();
                playback.onClose(state[0], started[0] == 0 ? 0 : SystemClock.uptimeMillis() - started[0]);
            }
        };
        box.setOnClickListener(v -> playback.onClick(box));
        box.close.setOnClickListener(v -> close.run());
        whenAttached(box, () -> {
            if (state[1]) return;
            started[0] = SystemClock.uptimeMillis();
            playback.onShow(box);
            tick.run();
        });
        return close;
    }

    /**
     * Plays a stand-in video: a full-screen dialog over activity holding the box. Back or "×"
     * closes it. Returns false when the activity cannot show it.
     */
    static boolean play(Activity activity, Playback playback) {
        if (!usable(activity)) return false;
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        Box box = new Box(activity, 0, 0);
        final Runnable close = countdown(box, playback, dialog::dismiss);
        dialog.setContentView(box);
        dialog.setOnDismissListener(d -> close.run());
        dialog.show();
        return true;
    }

    /** Shows box in a plain centred dialog (an interstitial); "×" or back dismisses it. */
    static Dialog popup(Activity activity, Box box, final Runnable onDismiss) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        if (box.getParent() instanceof ViewGroup) ((ViewGroup) box.getParent()).removeView(box);
        dialog.setContentView(box);
        box.close.setOnClickListener(v -> dialog.dismiss());
        dialog.setOnDismissListener(d -> onDismiss.run());
        dialog.show();
        return dialog;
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
