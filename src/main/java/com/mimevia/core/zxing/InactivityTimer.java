package com.mimevia.core.zxing;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Closes the scanner after five minutes without a read, so the camera is not left running.
 */
public class InactivityTimer {
    private static final long INACTIVITY_DELAY_MS = 5 * 60 * 1000L;

    private final Activity mActivity;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mFinish;

    public InactivityTimer(Activity activity) {
        mActivity = activity;
        mFinish = mActivity::finish;
    }

    /**
     * Starts the countdown again (after a read or on resume).
     */
    public void onActivity() {
        cancel();
        mHandler.postDelayed(mFinish, INACTIVITY_DELAY_MS);
    }

    public void onPause() {
        cancel();
    }

    public void onResume() {
        onActivity();
    }

    public void shutdown() {
        cancel();
    }

    private void cancel() {
        mHandler.removeCallbacks(mFinish);
    }
}
