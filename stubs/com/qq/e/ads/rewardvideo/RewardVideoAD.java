package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;

import com.qq.e.comm.StandIn;
import com.qq.e.comm.compliance.DownloadConfirmListener;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the Tencent GDT ad SDK: a rewarded video. loadAD answers onError (no ad) or
 * onADLoad then onVideoCached. showAD plays the placeholder full screen over the Activity it was
 * made with for StandIn.PLAY_SECONDS: onADShow, onADExpose; when it has run out onVideoComplete
 * and onReward; onADClose when closed (before the end: no reward). It plays once.
 */
public final class RewardVideoAD {
    private static final String TAG = "RewardVideoAD";

    private final Context context;
    private final String posId;
    private final RewardVideoADListener listener;
    private final Map<String, Object> extraInfo = new HashMap<>();
    private ServerSideVerificationOptions options;
    private DownloadConfirmListener downloadConfirmListener;
    private boolean loaded;
    private boolean shown;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        StandIn.post(() -> {
            int refusal = StandIn.refuse(posId);
            if (refusal != 0) {
                listener.onError(StandIn.error(refusal));
                return;
            }
            loaded = true;
            shown = false;
            extraInfo.put("request_id", UUID.randomUUID().toString());
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    public void showAD() {
        if (!loaded || shown) {
            StandIn.post(() -> listener.onError(StandIn.error(StandIn.ERROR_NOT_LOADED)));
            return;
        }
        Activity activity = context instanceof Activity ? (Activity) context : null;
        shown = StandIn.play(activity, new StandIn.Playback() {
            @Override
            public void onShow(View view) {
                listener.onADShow();
                listener.onADExpose();
            }

            @Override
            public void onClick(View view) {
                listener.onADClick();
            }

            @Override
            public void onComplete() {
                listener.onVideoComplete();
                Map<String, Object> reward = new HashMap<>();
                reward.put("transId", UUID.randomUUID().toString());
                if (options != null) {
                    reward.put("customData", options.customData);
                    reward.put("userId", options.userId);
                }
                listener.onReward(reward);
            }

            @Override
            public void onClose(boolean completed, long playedMs) {
                listener.onADClose();
            }
        });
        if (!shown) StandIn.post(() -> listener.onError(StandIn.error(StandIn.ERROR_NO_ACTIVITY)));
    }

    public boolean hasShown() {
        return shown;
    }

    /** 0: a video ad. */
    public int getRewardAdType() {
        return 0;
    }

    /** A placeholder is not bid on, so its price is 0. */
    public int getECPM() {
        return 0;
    }

    public String getECPMLevel() {
        return "";
    }

    public int getVideoDuration() {
        return StandIn.PLAY_SECONDS * 1000;
    }

    public Map<String, Object> getExtraInfo() {
        return extraInfo;
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
        this.options = options;
    }

    public void setDownloadConfirmListener(DownloadConfirmListener listener) {
        this.downloadConfirmListener = listener;
    }

    /** Client-side bidding: this ad won the auction at price (in cents). */
    public void sendWinNotification(int price) {
        extraInfo.put("win_price", price);
        Log.i(TAG, "bidding win for " + posId + " at " + price);
    }
}
