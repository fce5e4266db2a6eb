/*
 * Inflates popup_debugdevicesselect and binds its RelativeLayout root to two AppCompatButtons and
 * the LinearLayout with id ll_btn. Construction goes only through bind, reached directly or
 * through the inflate overloads. The private constructor stores views that bind has already
 * checked, so every child field is non-null after creation.
 */
package com.mimevia.androidjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimevia.androidjs.R;

public final class PopupDebugdevicesselectBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatButton btCancel;

    @NonNull
    public final AppCompatButton btOk;

    @NonNull
    public final LinearLayout llBtn;

    private PopupDebugdevicesselectBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatButton btCancel, @NonNull AppCompatButton btOk,
            @NonNull LinearLayout llBtn) {
        this.rootView = rootView;
        this.btCancel = btCancel;
        this.btOk = btOk;
        this.llBtn = llBtn;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Single-argument form: there is no parent and nothing is attached, so the root gets no layout
     * params from a container.
     */
    @NonNull
    public static PopupDebugdevicesselectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupDebugdevicesselectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_debugdevicesselect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupDebugdevicesselectBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order bt_cancel, bt_ok, ll_btn. If bt_ok is absent, id equals
        // R.id.bt_ok when the block breaks, and ll_btn is never searched.
        missingId: {
            id = R.id.bt_cancel;
            AppCompatButton btCancel = ViewBindings.findChildViewById(rootView, id);
            if (btCancel == null) {
                break missingId;
            }

            id = R.id.bt_ok;
            AppCompatButton btOk = ViewBindings.findChildViewById(rootView, id);
            if (btOk == null) {
                break missingId;
            }

            id = R.id.ll_btn;
            LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
            if (llBtn == null) {
                break missingId;
            }

            // The cast assumes a RelativeLayout root and throws ClassCastException otherwise.
            return new PopupDebugdevicesselectBinding((RelativeLayout) rootView, btCancel, btOk,
                    llBtn);
        }
        // Reached only through a break. The message is built from the resource name of the failed
        // id, not its integer value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
