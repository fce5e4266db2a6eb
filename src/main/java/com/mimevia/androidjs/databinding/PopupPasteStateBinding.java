/*
 * Inflates popup_paste_state and binds its LinearLayoutCompat root to a single TextView, tv_title.
 * All creation paths pass through bind, which either returns a binding holding both views or
 * throws a NullPointerException whose message includes the resource name of tv_title.
 */
package com.mimevia.androidjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimevia.androidjs.R;

public final class PopupPasteStateBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final TextView tvTitle;

    private PopupPasteStateBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Passing no parent means the root is inflated without layout params from a container.
     */
    @NonNull
    public static PopupPasteStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches. When attachToParent is true the root is added with addView
     * afterwards, which needs a non-null parent.
     */
    @NonNull
    public static PopupPasteStateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_paste_state, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupPasteStateBinding bind(@NonNull View rootView) {
        int id = R.id.tv_title;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // getRoot returns the view cast here, typed as LinearLayoutCompat; any other root type
        // throws ClassCastException.
        return new PopupPasteStateBinding((LinearLayoutCompat) rootView, tvTitle);
    }
}
