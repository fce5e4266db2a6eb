package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.view.View;

import com.qq.e.comm.StandIn;
import com.qq.e.comm.compliance.DownloadConfirmListener;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the Tencent GDT ad SDK: an interstitial. loadAD loads an image interstitial
 * (pattern 1: onADReceive), loadFullScreenAD a full-screen video one (pattern 2: onADReceive then
 * onVideoCached); no fill gives onNoAD. show puts the placeholder in a dialog, showFullScreenAD
 * plays it full screen for StandIn.PLAY_SECONDS with the media listener's events; both report
 * onADOpened and onADExposure, a tap onADClicked, and closing onADClosed. It shows once.
 */
public final class UnifiedInterstitialAD {
    private static final int PATTERN_IMAGE = 1;
    private static final int PATTERN_VIDEO = 2;

    private final Activity activity;
    private final String posId;
    private final UnifiedInterstitialADListener listener;
    private final Map<String, Object> extraInfo = new HashMap<>();
    private UnifiedInterstitialMediaListener mediaListener;
    private DownloadConfirmListener downloadConfirmListener;
    private int pattern = PATTERN_IMAGE;
    private boolean loaded;
    private boolean shown;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.activity = activity;
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        load(PATTERN_IMAGE);
    }

    public void loadFullScreenAD() {
        load(PATTERN_VIDEO);
    }

    private void load(final int kind) {
        StandIn.post(() -> {
            int refusal = StandIn.refuse(posId);
            if (refusal != 0) {
                listener.onNoAD(StandIn.error(refusal));
                return;
            }
            pattern = kind;
            loaded = true;
            shown = false;
            extraInfo.put("request_id", UUID.randomUUID().toString());
            listener.onADReceive();
            if (kind == PATTERN_VIDEO) listener.onVideoCached();
        });
    }

    public boolean isValid() {
        return loaded && !shown;
    }

    public void show(Activity activity) {
        if (!isValid() || !StandIn.usable(activity)) return;
        shown = true;
        StandIn.Box box = new StandIn.Box(activity, 300, 300);
        box.setOnClickListener(v -> listener.onADClicked());
        StandIn.popup(activity, box, listener::onADClosed);
        listener.onADOpened();
        listener.onADExposure();
    }

    public void showFullScreenAD(Activity activity) {
        if (!isValid()) return;
        shown = StandIn.play(activity, new StandIn.Playback() {
            @Override
            public void onShow(View view) {
                listener.onADOpened();
                listener.onADExposure();
                if (mediaListener != null) {
                    mediaListener.onVideoInit();
                    mediaListener.onVideoLoading();
                    mediaListener.onVideoReady(getVideoDuration());
                    mediaListener.onVideoStart();
                }
            }

            @Override
            public void onClick(View view) {
                listener.onADClicked();
            }

            @Override
            public void onComplete() {
                if (mediaListener != null) mediaListener.onVideoComplete();
            }

            @Override
            public void onClose(boolean completed, long playedMs) {
                listener.onADClosed();
            }
        });
        if (!shown && mediaListener != null) mediaListener.onVideoError(StandIn.error(StandIn.ERROR_NO_ACTIVITY));
    }

    public String getECPMLevel() {
        return "";
    }

    /** A placeholder is not bid on, so its price is 0. */
    public int getECPM() {
        return 0;
    }

    /** Milliseconds; 0 for an image interstitial. */
    public int getVideoDuration() {
        return pattern == PATTERN_VIDEO ? StandIn.PLAY_SECONDS * 1000 : 0;
    }

    public Map<String, Object> getExtraInfo() {
        return extraInfo;
    }

    public int getAdPatternType() {
        return pattern;
    }

    public void setDownloadConfirmListener(DownloadConfirmListener listener) {
        this.downloadConfirmListener = listener;
    }

    public void setMediaListener(UnifiedInterstitialMediaListener listener) {
        this.mediaListener = listener;
    }
}
