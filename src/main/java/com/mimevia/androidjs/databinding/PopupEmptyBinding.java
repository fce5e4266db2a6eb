/*
 * Inflates popup_empty and binds its FrameLayout root and the tv_empty TextView. The root is
 * exposed twice, through getRoot and through the public rootview field, and both refer to the same
 * object.
 */
package com.mimevia.androidjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimevia.androidjs.R;

public final class PopupEmptyBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Same instance as the private rootView; the two names differ only in letter case, so either
     * can be used to reach the FrameLayout root.
     */
    @NonNull
    public final FrameLayout rootview;

    @NonNull
    public final TextView tvEmpty;

    private PopupEmptyBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rootview,
            @NonNull TextView tvEmpty) {
        this.rootView = rootView;
        this.rootview = rootview;
        this.tvEmpty = tvEmpty;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupEmptyBinding bind(@NonNull View rootView) {
        // Cast before the child lookup, so a root of the wrong type fails with ClassCastException
        // before the tv_empty check runs.
        FrameLayout rootview = (FrameLayout) rootView;

        // With only one required child there is no labeled block; the lookup and its failure are
        // handled inline.
        int id = R.id.tv_empty;
        TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
        if (tvEmpty == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new PopupEmptyBinding((FrameLayout) rootView, rootview, tvEmpty);
    }
}
