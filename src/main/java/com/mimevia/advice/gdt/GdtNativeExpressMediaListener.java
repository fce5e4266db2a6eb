package com.mimevia.advice.gdt;

import android.util.Log;

import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;

/**
 * Logs the playback events of a GDT native video ad, with the ad's title and pattern type. Not
 * final: callers may subclass it to react to single events.
 */
public class GdtNativeExpressMediaListener implements NativeExpressMediaListener {
    private static final String TAG = "gdt";

    private static String describe(NativeExpressADView view) {
        AdData data = view == null ? null : view.getBoundData();
        if (data == null) {
            return "native video";
        }
        return "native video \"" + data.getTitle() + "\" (pattern " + data.getAdPatternType() + ")";
    }

    @Override
    public void onVideoInit(NativeExpressADView view) {
        Log.d(TAG, describe(view) + " init");
    }

    @Override
    public void onVideoLoading(NativeExpressADView view) {
        Log.d(TAG, describe(view) + " loading");
    }

    @Override
    public void onVideoReady(NativeExpressADView view, long videoDuration) {
        Log.d(TAG, describe(view) + " ready, duration " + videoDuration);
    }

    @Override
    public void onVideoStart(NativeExpressADView view) {
        Log.d(TAG, describe(view) + " start");
    }

    @Override
    public void onVideoPause(NativeExpressADView view) {
        Log.d(TAG, describe(view) + " pause");
    }

    @Override
    public void onVideoComplete(NativeExpressADView view) {
        Log.d(TAG, describe(view) + " complete");
    }

    @Override
    public void onVideoError(NativeExpressADView view, AdError adError) {
        Log.d(TAG, describe(view) + " error " + adError.getErrorCode() + ":" + adError.getErrorMsg());
    }
}
