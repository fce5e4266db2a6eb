package standin;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Shared pieces of the three ad SDK stand-ins (com.bytedance.sdk.openadsdk, com.qq.e, com.kwad.sdk.api),
 * whose StandIn classes extend this: the placeholder box (a coloured box with the word "AD", "×" top
 * right, a counter top left), its countdown, the full-screen "video" and the interstitial popup.
 */
public class AdPlaceholder {
    /** Seconds a stand-in splash or video runs before it counts as watched. */
    public static final int PLAY_SECONDS = 5;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected AdPlaceholder() {
    }

    public static void post(Runnable runnable) {
        MAIN.post(runnable);
    }

    public static boolean usable(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /** Runs action once, as soon as view is attached to a window (the ad's exposure). */
    public static void whenAttached(final View view, final Runnable action) {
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

    public static int dp(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /** The placeholder: a coloured box with "AD" in the middle, "×" top right, a counter top left. */
    public static class Box extends FrameLayout {
        public final TextView close;
        public final TextView counter;

        public Box(Context context, int color, int widthDp, int heightDp) {
            super(context);
            setBackgroundColor(color);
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
    public interface Playback {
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
    public static Runnable countdown(final Box box, final Playback playback, final Runnable onClosed) {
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
    public static boolean play(Activity activity, int color, Playback playback) {
        if (!usable(activity)) return false;
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        Box box = new Box(activity, color, 0, 0);
        final Runnable close = countdown(box, playback, dialog::dismiss);
        dialog.setContentView(box);
        dialog.setOnDismissListener(d -> close.run());
        dialog.show();
        return true;
    }

    /** Shows box in a plain centred dialog (an interstitial); "×" or back dismisses it. */
    public static Dialog popup(Activity activity, Box box, final Runnable onDismiss) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        if (box.getParent() instanceof ViewGroup) ((ViewGroup) box.getParent()).removeView(box);
        dialog.setContentView(box);
        box.close.setOnClickListener(v -> dialog.dismiss());
        dialog.setOnDismissListener(d -> onDismiss.run());
        dialog.show();
        return dialog;
    }
}
