/*
 * Gives typed access to the seven required children of the view_floatyactionsettingview layout.
 * inflate places the layout inside the caller's parent and binds against that parent, and bind
 * also works on any existing tree holding these ids. Children are resolved in a fixed order and
 * the first absent one aborts with an exception, so a built instance has no null fields.
 */
package com.mimevia.androidjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimevia.androidjs.R;
import com.mimevia.core.widget.WaterDropView;

import java.util.Objects;

public final class ViewFloatyactionsettingviewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final RelativeLayout floatyactionsetting;

  @NonNull
  public final ImageView imSetting;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final Switch swFloaty;

  @NonNull
  public final TextView title;

  @NonNull
  public final WaterDropView waterdrop;

  private ViewFloatyactionsettingviewBinding(@NonNull View rootView, @NonNull TextView desc,
      @NonNull RelativeLayout floatyactionsetting, @NonNull ImageView imSetting,
      @NonNull RecyclerView rvData, @NonNull Switch swFloaty, @NonNull TextView title,
      @NonNull WaterDropView waterdrop) {
    this.rootView = rootView;
    this.desc = desc;
    this.floatyactionsetting = floatyactionsetting;
    this.imSetting = imSetting;
    this.rvData = rvData;
    this.swFloaty = swFloaty;
    this.title = title;
    this.waterdrop = waterdrop;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFloatyactionsettingviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Attaches the views to parent instead of returning a detached view, which is why the next
    // line binds parent and why getRoot yields it.
    inflater.inflate(R.layout.view_floatyactionsettingview, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFloatyactionsettingviewBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out with its id.
    int id;
    missingId: {
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.floatyactionsetting;
      // floatyactionsetting is looked up as a child by its own id, so a RelativeLayout with that
      // id must sit below the root passed to bind. The search covers the root's children and their
      // descendants, not the root itself.
      RelativeLayout floatyactionsetting = ViewBindings.findChildViewById(rootView, id);
      if (floatyactionsetting == null) {
        break missingId;
      }

      id = R.id.im_setting;
      ImageView imSetting = ViewBindings.findChildViewById(rootView, id);
      if (imSetting == null) {
        break missingId;
      }

      id = R.id.rv_data;
      // rv_data is the same resource id the device-control and edit-tag bindings use. The search
      // is limited to this rootView, so the shared id picks only this layout's list.
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.sw_floaty;
      Switch swFloaty = ViewBindings.findChildViewById(rootView, id);
      if (swFloaty == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.waterdrop;
      WaterDropView waterdrop = ViewBindings.findChildViewById(rootView, id);
      if (waterdrop == null) {
        break missingId;
      }

      return new ViewFloatyactionsettingviewBinding(rootView, desc, floatyactionsetting, imSetting,
          rvData, swFloaty, title, waterdrop);
    }
    // If waterdrop alone is missing, the six earlier lookups succeed and id still holds
    // R.id.waterdrop here, so the message ends in id/waterdrop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
