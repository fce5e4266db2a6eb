package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

import com.qq.e.comm.StandIn;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.pi.AdData;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Tencent GDT ad SDK: one native template ad, a view. render() puts the
 * placeholder in it and reports onRenderSuccess; onADExposure follows once it is on screen, a tap
 * reports onADClicked and "×" onADClosed. destroy() empties it and stops its events.
 */
public final class NativeExpressADView extends FrameLayout {
    private static final int AUTO_HEIGHT_DP = 200;

    private final ADSize size;
    private final Map<String, Object> extraInfo = new HashMap<>();
    private final AdData boundData = new AdData() {
        @Override
        public String getTitle() {
            return "AD";
        }

        @Override
        public String getDesc() {
            return "";
        }

        @Override
        public int getAdPatternType() {
            return 1;
        }

        @Override
        public <T> T getProperty(Class<T> type) {
            return null;
        }
    };
    private NativeExpressAD.NativeExpressADListener listener;
    private NativeExpressMediaListener mediaListener;
    private DownloadConfirmListener downloadConfirmListener;
    private boolean exposed;

    NativeExpressADView(Context context, ADSize size, NativeExpressAD.NativeExpressADListener listener, String requestId) {
        super(context);
        this.size = size;
        this.listener = listener;
        extraInfo.put("request_id", requestId);
    }

    public String getECPMLevel() {
        return "";
    }

    /** A placeholder is not bid on, so its price is 0. */
    public int getECPM() {
        return 0;
    }

    public AdData getBoundData() {
        return boundData;
    }

    public Map<String, Object> getExtraInfo() {
        return extraInfo;
    }

    public void setDownloadConfirmListener(DownloadConfirmListener listener) {
        this.downloadConfirmListener = listener;
    }

    public void setMediaListener(NativeExpressMediaListener listener) {
        this.mediaListener = listener;
    }

    public void render() {
        StandIn.post(() -> {
            if (listener == null) return;
            int width = size == null || size.width <= 0 ? 0 : size.width;
            int height = size == null || size.height <= 0 ? AUTO_HEIGHT_DP : size.height;
            StandIn.Box box = new StandIn.Box(getContext(), width, height);
            box.setOnClickListener(v -> {
                if (listener != null) listener.onADClicked(this);
            });
            box.close.setOnClickListener(v -> {
                if (listener != null) listener.onADClosed(this);
            });
            removeAllViews();
            addView(box);
            listener.onRenderSuccess(this);
            StandIn.whenAttached(this, () -> {
                if (listener == null || exposed) return;
                exposed = true;
                listener.onADExposure(this);
            });
        });
    }

    public void destroy() {
        listener = null;
        mediaListener = null;
        removeAllViews();
    }
}
