package com.qq.e.ads.splash;

import android.app.Activity;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.StandIn;
import com.qq.e.comm.compliance.DownloadConfirmListener;

/**
 * Stand-in for the Tencent GDT ad SDK: a splash ad. showFullScreenAd loads it and, when it fills,
 * puts the placeholder into the container: onADLoaded, onADPresent, then on screen onADExposure and
 * one onADTick a second for StandIn.PLAY_SECONDS, and onADDismissed at the end or when "×" is
 * tapped. No fill gives onNoAD.
 */
public final class SplashAD {
    private static final long EXPIRE_MS = 30 * 60 * 1000L;

    private final Activity activity;
    private final String posId;
    private final SplashADListener listener;
    private final int fetchDelay;
    private DownloadConfirmListener downloadConfirmListener;

    public SplashAD(Activity activity, String posId, SplashADListener listener, int fetchDelay) {
        this.activity = activity;
        this.posId = posId;
        this.listener = listener;
        this.fetchDelay = fetchDelay;
    }

    public void setDownloadConfirmListener(DownloadConfirmListener listener) {
        this.downloadConfirmListener = listener;
    }

    public void showFullScreenAd(final ViewGroup container) {
        StandIn.post(() -> {
            int refusal = StandIn.refuse(posId);
            if (refusal == 0 && (container == null || !StandIn.usable(activity))) refusal = StandIn.ERROR_NO_ACTIVITY;
            if (refusal != 0) {
                listener.onNoAD(StandIn.error(refusal));
                return;
            }
            listener.onADLoaded(SystemClock.elapsedRealtime() + EXPIRE_MS);
            final StandIn.Box box = new StandIn.Box(activity, 0, 0);
            final Runnable[] end = new Runnable[1];
            final long[] shownAt = {0};
            end[0] = StandIn.countdown(box, new StandIn.Playback() {
                @Override
                public void onShow(View view) {
                    shownAt[0] = SystemClock.uptimeMillis();
                    listener.onADExposure();
                    tick();
                }

                private void tick() {
                    if (shownAt[0] == 0) return;
                    long left = StandIn.PLAY_SECONDS * 1000L - (SystemClock.uptimeMillis() - shownAt[0]);
                    if (left <= 0) return;
                    listener.onADTick(left);
                    box.postDelayed(this::tick, 1000);
                }

                @Override
                public void onClick(View view) {
                    listener.onADClicked();
                }

                @Override
                public void onComplete() {
                    end[0].run();
                }

                @Override
                public void onClose(boolean completed, long playedMs) {
                    shownAt[0] = 0;
                    listener.onADDismissed();
                }
            }, null);
            container.removeAllViews();
            container.addView(box, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            listener.onADPresent();
        });
    }
}
