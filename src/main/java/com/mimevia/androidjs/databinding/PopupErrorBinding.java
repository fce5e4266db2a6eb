/*
 * Inflates popup_error and binds its NestedScrollView root to the single AppCompatTextView
 * tv_error. Both inflate overloads end in bind, which throws a NullPointerException naming
 * tv_error if that view is not found and otherwise wraps the two views.
 */
package com.mimevia.androidjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimevia.androidjs.R;

public final class PopupErrorBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final AppCompatTextView tvError;

    private PopupErrorBinding(@NonNull NestedScrollView rootView,
            @NonNull AppCompatTextView tvError) {
        this.rootView = rootView;
        this.tvError = tvError;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Here parent is used only for layout params; attaching is done manually below and
        // requires parent to be non-null.
        View root = inflater.inflate(R.layout.popup_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupErrorBinding bind(@NonNull View rootView) {
        int id = R.id.tv_error;
        AppCompatTextView tvError = ViewBindings.findChildViewById(rootView, id);
        if (tvError == null) {
            // getResourceName converts the int id to its package:type/entry name for the message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a NestedScrollView; any other type raises ClassCastException at this
        // cast.
        return new PopupErrorBinding((NestedScrollView) rootView, tvError);
    }
}
