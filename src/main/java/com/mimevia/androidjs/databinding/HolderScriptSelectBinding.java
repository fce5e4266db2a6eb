/*
 * Binds the holder_script_select layout: a CardView root plus a check box, an icon and two text
 * views, found by bind and held as final fields. Both inflate methods funnel into bind. bind
 * creates the binding only after all four lookups succeed and otherwise throws.
 */
package com.mimevia.androidjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimevia.androidjs.R;

/**
 * A view Binding class for the holder_script_select layout file.
 * <p>
 * Provides direct references to all views that have IDs.
 */
public final class HolderScriptSelectBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  /**
   * Only bind calls this, after every view was found, so all fields are non-null.
   */
  private HolderScriptSelectBinding(@NonNull CardView rootView, @NonNull CheckBox cbSelect,
      @NonNull TextView desc, @NonNull ImageView icon, @NonNull TextView name) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.desc = desc;
    this.icon = icon;
    this.name = name;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderScriptSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only lends layout params during inflation. Attaching happens through addView, which
   * requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static HolderScriptSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_script_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderScriptSelectBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order cb_select, desc, icon, name. The first one missing leaves its id in
    // id and breaks here; for example, a missing icon is reported even if name is also absent.
    missingId: {
      id = R.id.cb_select;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new HolderScriptSelectBinding((CardView) rootView, cbSelect, desc, icon, name);
    }
    // The resource name of the missing id makes the NullPointerException message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
