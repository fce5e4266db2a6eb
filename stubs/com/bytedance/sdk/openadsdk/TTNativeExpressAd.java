package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Stand-in for the Pangle (CSJ) ad SDK: a template ad (banner, feed, draw feed or interstitial).
 * render() builds the placeholder view and reports it through onRenderSuccess; onAdShow follows
 * when the view is on screen, a tap reports onAdClicked, and "×" opens the dislike dialog (the
 * app's own when set, else the SDK's chooser) or, with neither, removes the view.
 */
public final class TTNativeExpressAd {

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    /** Listener of an interstitial template ad, which can also be dismissed. */
    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }

    private final Context context;
    private final AdSlot slot;
    private final DislikeInfo dislikeInfo = new DislikeInfo();
    private ExpressAdInteractionListener listener;
    private TTAppDownloadListener downloadListener;
    private TTDislikeDialogAbstract dislikeDialog;
    private Activity dislikeActivity;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private int slideIntervalMs;
    private StandIn.Box view;

    TTNativeExpressAd(Context context, AdSlot slot) {
        this.context = context;
        this.slot = slot;
    }

    /** Carousel interval of a banner; a stand-in ad has one creative, so there is nothing to rotate. */
    public void setSlideIntervalTime(int intervalMs) {
        this.slideIntervalMs = intervalMs;
    }

    public int getInteractionType() {
        return StandIn.INTERACTION_TYPE_LANDING_PAGE;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        this.downloadListener = listener;
    }

    /** Takes an AdInteractionListener too; the last listener set is the one called. */
    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public DislikeInfo getDislikeInfo() {
        return dislikeInfo;
    }

    public void setDislikeDialog(TTDislikeDialogAbstract dialog) {
        this.dislikeDialog = dialog;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        this.dislikeActivity = activity;
        this.dislikeCallback = callback;
    }

    public void render() {
        StandIn.post(() -> {
            if (view == null) view = buildView();
            if (listener != null) listener.onRenderSuccess(view, slot.expressWidth, heightDp());
        });
    }

    /**
     * Shows the ad as an interstitial dialog over activity: onAdShow when it appears, onAdDismiss
     * (for an AdInteractionListener) when "×" or back closes it.
     */
    public void showInteractionExpressAd(Activity activity) {
        if (!StandIn.usable(activity)) {
            if (listener != null) listener.onRenderFail(view, StandIn.message(StandIn.ERROR_NO_ACTIVITY), StandIn.ERROR_NO_ACTIVITY);
            return;
        }
        final StandIn.Box box = view != null && view.getParent() == null ? view : buildView();
        StandIn.popup(activity, box, () -> {
            if (listener instanceof AdInteractionListener) ((AdInteractionListener) listener).onAdDismiss();
        });
    }

    /** A height of 0 fits the width: 16:9 landscape, or 9:16 for a narrow (draw) slot. */
    private float heightDp() {
        if (slot.expressHeight > 0) return slot.expressHeight;
        float width = slot.expressWidth > 0 ? slot.expressWidth : 360;
        return width <= 320 ? width * 16 / 9 : width * 9 / 16;
    }

    private StandIn.Box buildView() {
        final StandIn.Box box = new StandIn.Box(context, (int) slot.expressWidth, (int) heightDp());
        box.setOnClickListener(v -> {
            if (listener != null) listener.onAdClicked(box, getInteractionType());
        });
        box.close.setOnClickListener(v -> dislike(box));
        StandIn.whenAttached(box, () -> {
            if (listener != null) listener.onAdShow(box, getInteractionType());
        });
        return box;
    }

    private void dislike(final View box) {
        if (dislikeDialog != null) {
            dislikeDialog.show();
            return;
        }
        if (dislikeCallback != null && StandIn.usable(dislikeActivity)) {
            final List<FilterWord> words = dislikeInfo.getFilterWords();
            String[] names = new String[words.size()];
            for (int i = 0; i < names.length; i++) names[i] = words.get(i).getName();
            final TTAdDislike.DislikeInteractionCallback callback = dislikeCallback;
            new AlertDialog.Builder(dislikeActivity)
                    .setItems(names, (dialog, which) -> callback.onSelected(which, words.get(which).getName(), false))
                    .setOnCancelListener(dialog -> callback.onCancel())
                    .show();
            callback.onShow();
            return;
        }
        if (box.getParent() instanceof ViewGroup) ((ViewGroup) box.getParent()).removeView(box);
    }
}
