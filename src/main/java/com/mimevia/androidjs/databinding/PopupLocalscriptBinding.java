/*
 * Inflates popup_localscript and binds its LinearLayout root to the cancel ImageView, a
 * FrameLayout at ll_bottom, a RecyclerView and a title text view. Callers use the inflate
 * overloads or call bind on an existing view. bind resolves the four ids in order and fails on the
 * first one not found, so a constructed instance never has null fields. The RecyclerView is
 * returned as found, with no adapter or layout manager set here.
 */
package com.mimevia.androidjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimevia.androidjs.R;

public final class PopupLocalscriptBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView cancel;

    @NonNull
    public final FrameLayout llBottom;

    @NonNull
    public final RecyclerView rvData;

    @NonNull
    public final AppCompatTextView tvTitle;

    private PopupLocalscriptBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancel,
            @NonNull FrameLayout llBottom, @NonNull RecyclerView rvData,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.llBottom = llBottom;
        this.rvData = rvData;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupLocalscriptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is false the caller must add getRoot() to a container. When it is true,
     * parent must be non-null because addView is called on it.
     */
    @NonNull
    public static PopupLocalscriptBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_localscript, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupLocalscriptBinding bind(@NonNull View rootView) {
        // Declared outside the block so the error path after it can still read the last id
        // assigned.
        int id;
        missingId: {
            id = R.id.cancel;
            ImageView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            FrameLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.rv_data;
            RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
            if (rvData == null) {
                break missingId;
            }

            // tv_title is checked last. If it alone is absent, the first three views have been
            // found but are discarded when the exception is thrown.
            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new PopupLocalscriptBinding((LinearLayout) rootView, cancel, llBottom, rvData,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
