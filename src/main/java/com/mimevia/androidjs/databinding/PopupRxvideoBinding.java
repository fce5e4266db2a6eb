/*
 * Inflates popup_rxvideo and binds its ConstraintLayout root to six child views: an
 * AppCompatButton, an ImageView, an AppCompatSeekBar, two AppCompatTextViews and a RelativeLayout
 * at video_player. The inflate overloads and bind form one path, inflate then bind, and bind can
 * also be used on a view tree inflated elsewhere. No listeners or values are set on the views; the
 * binding only hands out typed references. Every public field is final and checked non-null before
 * the constructor runs.
 */
package com.mimevia.androidjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimevia.androidjs.R;

public final class PopupRxvideoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btRun;

    @NonNull
    public final ImageView close;

    @NonNull
    public final AppCompatSeekBar seekbar;

    @NonNull
    public final AppCompatTextView tvCurrentposition;

    @NonNull
    public final AppCompatTextView tvVideotime;

    /**
     * Holds the RelativeLayout found at video_player; nothing in this binding puts content into
     * it.
     */
    @NonNull
    public final RelativeLayout videoPlayer;

    private PopupRxvideoBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btRun, @NonNull ImageView close,
            @NonNull AppCompatSeekBar seekbar, @NonNull AppCompatTextView tvCurrentposition,
            @NonNull AppCompatTextView tvVideotime, @NonNull RelativeLayout videoPlayer) {
        this.rootView = rootView;
        this.btRun = btRun;
        this.close = close;
        this.seekbar = seekbar;
        this.tvCurrentposition = tvCurrentposition;
        this.tvVideotime = tvVideotime;
        this.videoPlayer = videoPlayer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupRxvideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupRxvideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached even when attachToParent is true, so bind below sees the
        // new root rather than the parent. When present, the parent only shapes layout params.
        View root = inflater.inflate(R.layout.popup_rxvideo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupRxvideoBinding bind(@NonNull View rootView) {
        int id;
        // Six lookups run in field order, and the first one that returns null breaks out with id
        // still set to its id. For example, if seekbar is not found, the search stops before
        // tv_currentposition, tv_videotime and video_player.
        missingId: {
            id = R.id.bt_run;
            AppCompatButton btRun = ViewBindings.findChildViewById(rootView, id);
            if (btRun == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.seekbar;
            AppCompatSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
            if (seekbar == null) {
                break missingId;
            }

            id = R.id.tv_currentposition;
            AppCompatTextView tvCurrentposition = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentposition == null) {
                break missingId;
            }

            id = R.id.tv_videotime;
            AppCompatTextView tvVideotime = ViewBindings.findChildViewById(rootView, id);
            if (tvVideotime == null) {
                break missingId;
            }

            id = R.id.video_player;
            RelativeLayout videoPlayer = ViewBindings.findChildViewById(rootView, id);
            if (videoPlayer == null) {
                break missingId;
            }

            // The cast assumes a ConstraintLayout root and throws ClassCastException for any other
            // type.
            return new PopupRxvideoBinding((ConstraintLayout) rootView, btRun, close, seekbar,
                    tvCurrentposition, tvVideotime, videoPlayer);
        }
        // Only reached by a break from the block; on success the return inside the block exits
        // first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
