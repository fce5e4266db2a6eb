/*
 * Inflates the node_info_view_header layout and exposes its RelativeLayout root together with two
 * TextViews, a CheckBox and an EditText as final fields. Callers either inflate through one of the
 * two inflate overloads or wrap an already inflated tree with bind. Every path ends in bind, which
 * resolves each child by id and either returns a fully populated instance or throws.
 */
package com.mimevia.androidjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimevia.androidjs.R;

public final class NodeInfoViewHeaderBinding implements ViewBinding {
    /**
     * Kept private and handed out only through getRoot, so the ViewBinding contract sees the root
     * with its concrete RelativeLayout type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView condition;

    @NonNull
    public final TextView name;

    @NonNull
    public final CheckBox select;

    @NonNull
    public final EditText value;

    private NodeInfoViewHeaderBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView condition, @NonNull TextView name, @NonNull CheckBox select,
            @NonNull EditText value) {
        this.rootView = rootView;
        this.condition = condition;
        this.name = name;
        this.select = select;
        this.value = value;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NodeInfoViewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater uses parent only to build layout params and never attaches the view itself. The
     * view is added by hand when attachToParent is true, which requires a non-null parent.
     */
    @NonNull
    public static NodeInfoViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.node_info_view_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NodeInfoViewHeaderBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the first view that
        // was not found.
        int id;
        missingId: {
            id = R.id.condition;
            TextView condition = ViewBindings.findChildViewById(rootView, id);
            if (condition == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.select;
            CheckBox select = ViewBindings.findChildViewById(rootView, id);
            if (select == null) {
                break missingId;
            }

            id = R.id.value;
            EditText value = ViewBindings.findChildViewById(rootView, id);
            if (value == null) {
                break missingId;
            }

            return new NodeInfoViewHeaderBinding((RelativeLayout) rootView, condition, name,
                    select, value);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
