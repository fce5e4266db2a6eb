/*
 * Inflates the node_info_view_item layout and binds its RelativeLayout root plus the condition and
 * name TextViews, the select CheckBox and the value EditText. Both inflate overloads funnel into
 * bind, which checks each child id in a fixed order and either builds the binding or throws, so a
 * returned instance never holds a null child view.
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

public final class NodeInfoViewItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView condition;

    /**
     * Not a child lookup: bind sets this to the root view itself, so item and getRoot() return the
     * same object.
     */
    @NonNull
    public final RelativeLayout item;

    @NonNull
    public final TextView name;

    @NonNull
    public final CheckBox select;

    @NonNull
    public final EditText value;

    private NodeInfoViewItemBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView condition, @NonNull RelativeLayout item, @NonNull TextView name,
            @NonNull CheckBox select, @NonNull EditText value) {
        this.rootView = rootView;
        this.condition = condition;
        this.item = item;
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
    public static NodeInfoViewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NodeInfoViewItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached, so bind runs on the new view alone. When given, parent
        // only supplies layout params, and attachToParent true needs a non-null parent because
        // addView is called on it.
        View root = inflater.inflate(R.layout.node_info_view_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NodeInfoViewItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.condition;
            TextView condition = ViewBindings.findChildViewById(rootView, id);
            if (condition == null) {
                break missingId;
            }

            // The cast to RelativeLayout throws ClassCastException if the inflated root is another
            // type; the same reference later becomes rootView.
            RelativeLayout item = (RelativeLayout) rootView;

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

            return new NodeInfoViewItemBinding((RelativeLayout) rootView, condition, item, name,
                    select, value);
        }
        // getResourceName turns the numeric id into a package:type/entry string, so a name view
        // that is not found gives a message ending in id/name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
