package com.qq.e.ads.banner2;

import android.app.Activity;
import android.view.View;

import com.qq.e.comm.StandIn;
import com.qq.e.comm.compliance.DownloadConfirmListener;

import android.widget.FrameLayout;

/**
 * Stand-in for the Tencent GDT ad SDK: a banner view. loadAD answers onNoAD or puts the placeholder
 * in this view and reports onADReceive, then onADExposure once it is on screen. A tap reports
 * onADClicked; "×" empties the view and reports onADClosed. With a refresh interval set, a shown
 * banner loads again after that many seconds while it stays on screen.
 */
public final class UnifiedBannerView extends FrameLayout {
    private static final int BANNER_HEIGHT_DP = 60;

    private final Activity activity;
    private final String posId;
    private final UnifiedBannerADListener listener;
    private final Runnable refresh = this::loadAD;
    private DownloadConfirmListener downloadConfirmListener;
    private int refreshSeconds;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.activity = activity;
        this.posId = posId;
        this.listener = listener;
    }

    /** Seconds between reloads; 0 turns it off. */
    public void setRefresh(int seconds) {
        this.refreshSeconds = Math.max(0, seconds);
    }

    public void setDownloadConfirmListener(DownloadConfirmListener listener) {
        this.downloadConfirmListener = listener;
    }

    public void loadAD() {
        removeCallbacks(refresh);
        StandIn.post(() -> {
            int refusal = StandIn.refuse(posId);
            if (refusal != 0) {
                listener.onNoAD(StandIn.error(refusal));
                return;
            }
            final StandIn.Box box = new StandIn.Box(getContext(), 0, BANNER_HEIGHT_DP);
            box.setOnClickListener(v -> listener.onADClicked());
            box.close.setOnClickListener(v -> {
                removeCallbacks(refresh);
                removeAllViews();
                listener.onADClosed();
            });
            removeAllViews();
            addView(box);
            listener.onADReceive();
            StandIn.whenAttached(box, () -> {
                if (box.getParent() != this) return;
                listener.onADExposure();
                if (refreshSeconds > 0) postDelayed(refresh, refreshSeconds * 1000L);
            });
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(refresh);
        super.onDetachedFromWindow();
    }
}
