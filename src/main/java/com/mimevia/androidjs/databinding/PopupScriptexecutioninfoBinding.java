/*
 * Inflates popup_scriptexecutioninfo and binds its CardView root to one RecyclerView and seven
 * TextViews. Both inflate overloads end in bind, and only bind calls the private constructor, so
 * an instance exists only when all eight children were found. The binding keeps the views and
 * nothing else: it sets no text, adapter or listener, leaving the caller to fill tv_name, tv_state
 * and the other fields. bind fails on the first child it cannot find and names it in the
 * exception.
 */
package com.mimevia.androidjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimevia.androidjs.R;

public final class PopupScriptexecutioninfoBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final RecyclerView rvData;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvGroup;

    @NonNull
    public final TextView tvLevel;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRuntime;

    @NonNull
    public final TextView tvStarttime;

    @NonNull
    public final TextView tvState;

    private PopupScriptexecutioninfoBinding(@NonNull CardView rootView,
            @NonNull RecyclerView rvData, @NonNull TextView tvDesc, @NonNull TextView tvGroup,
            @NonNull TextView tvLevel, @NonNull TextView tvName, @NonNull TextView tvRuntime,
            @NonNull TextView tvStarttime, @NonNull TextView tvState) {
        this.rootView = rootView;
        this.rvData = rvData;
        this.tvDesc = tvDesc;
        this.tvGroup = tvGroup;
        this.tvLevel = tvLevel;
        this.tvName = tvName;
        this.tvRuntime = tvRuntime;
        this.tvStarttime = tvStarttime;
        this.tvState = tvState;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Convenience form equal to inflate(inflater, null, false): the result is detached and the
     * caller must add it to a container.
     */
    @NonNull
    public static PopupScriptexecutioninfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupScriptexecutioninfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is fixed to false so the inflater returns the new CardView rather
        // than the parent. The manual addView below attaches it when attachToParent is true.
        View root = inflater.inflate(R.layout.popup_scriptexecutioninfo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupScriptexecutioninfoBinding bind(@NonNull View rootView) {
        // Assigned just before each lookup, so when a break happens it holds the id that returned
        // null. For example, it holds R.id.tv_level when that view is absent but rv_data, tv_desc
        // and tv_group were found.
        int id;
        missingId: {
            id = R.id.rv_data;
            RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
            if (rvData == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_group;
            TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
            if (tvGroup == null) {
                break missingId;
            }

            id = R.id.tv_level;
            TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvLevel == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_runtime;
            TextView tvRuntime = ViewBindings.findChildViewById(rootView, id);
            if (tvRuntime == null) {
                break missingId;
            }

            id = R.id.tv_starttime;
            TextView tvStarttime = ViewBindings.findChildViewById(rootView, id);
            if (tvStarttime == null) {
                break missingId;
            }

            id = R.id.tv_state;
            TextView tvState = ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }

            // All eight lookups succeeded; the cast requires the root to be a CardView and throws
            // ClassCastException otherwise.
            return new PopupScriptexecutioninfoBinding((CardView) rootView, rvData, tvDesc, tvGroup,
                    tvLevel, tvName, tvRuntime, tvStarttime, tvState);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Instead of returning null, this throws a NullPointerException with the resource name,
        // such as one ending in id/tv_state.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
