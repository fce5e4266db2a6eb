package com.mimevia.advice.gdt;

import android.util.Log;

import com.mimevia.advice.Interface.InterstialListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;

/**
 * Playback events of a GDT video interstitial. Each event is logged and, when an
 * InterstialListener was given, forwarded to it under the tag "gdt"; errors go on as
 * "code:message".
 */
public class GdtInterstitialMeiaListener implements UnifiedInterstitialMediaListener {
    private static final String TAG = "gdt";
    private final InterstialListener interstialListener;

    public GdtInterstitialMeiaListener() {
        this(null);
    }

    public GdtInterstitialMeiaListener(InterstialListener interstialListener) {
        this.interstialListener = interstialListener;
    }

    @Override
    public void onVideoInit() {
        Log.d(TAG, "interstitial video init");
    }

    @Override
    public void onVideoLoading() {
        Log.d(TAG, "interstitial video loading");
    }

    @Override
    public void onVideoReady(long videoDuration) {
        Log.d(TAG, "interstitial video ready, duration " + videoDuration);
        if (interstialListener != null) interstialListener.onVideoReady(TAG, videoDuration);
    }

    @Override
    public void onVideoStart() {
        Log.d(TAG, "interstitial video start");
        if (interstialListener != null) interstialListener.onVideoStart(TAG);
    }

    @Override
    public void onVideoComplete() {
        Log.d(TAG, "interstitial video complete");
        if (interstialListener != null) interstialListener.onVideoComplete(TAG);
    }

    @Override
    public void onVideoError(AdError adError) {
        String error = adError.getErrorCode() + ":" + adError.getErrorMsg();
        Log.d(TAG, "interstitial video error " + error);
        if (interstialListener != null) interstialListener.onVideoError(TAG, error);
    }
}
