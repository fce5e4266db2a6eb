/*
 * Binds the seven required views of the view_setting_switch_list layout. inflate adds the layout
 * into a non-null parent and binds from that parent, which becomes the root. bind can also be used
 * on a view that already contains the layout. Lookups happen in a fixed order, and the first
 * missing id stops the bind with a NullPointerException that carries its resource name.
 */
package com.mimevia.androidjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimevia.androidjs.R;

import java.util.Objects;

public final class ViewSettingSwitchListBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout actionsetting;

  @NonNull
  public final ImageView imIcon;

  @NonNull
  public final ImageView imSetting;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final SwitchCompat swButton;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private ViewSettingSwitchListBinding(@NonNull View rootView,
      @NonNull RelativeLayout actionsetting, @NonNull ImageView imIcon, @NonNull ImageView imSetting,
      @NonNull RecyclerView rvData, @NonNull SwitchCompat swButton, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.actionsetting = actionsetting;
    this.imIcon = imIcon;
    this.imSetting = imSetting;
    this.rvData = rvData;
    this.swButton = swButton;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
  @NonNull
  public static ViewSettingSwitchListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected, with the message "parent", before the layout is touched.
    Objects.requireNonNull(parent, "parent");
    // parent is non-null at this point, so this call attaches: the layout's views are placed under
    // parent.
    inflater.inflate(R.layout.view_setting_switch_list, parent);
    return bind(parent);
  }
  @NonNull
  public static ViewSettingSwitchListBinding bind(@NonNull View rootView) {
    int id;
    // The break carries control past the constructor call to the error path, with id left on the
    // view that was not found. rv_data, for example, is looked up only after actionsetting,
    // im_icon and im_setting have all been found.
    missingId: {
      id = R.id.actionsetting;
      RelativeLayout actionsetting = ViewBindings.findChildViewById(rootView, id);
      if (actionsetting == null) {
        break missingId;
      }

      id = R.id.im_icon;
      ImageView imIcon = ViewBindings.findChildViewById(rootView, id);
      if (imIcon == null) {
        break missingId;
      }

      id = R.id.im_setting;
      ImageView imSetting = ViewBindings.findChildViewById(rootView, id);
      if (imSetting == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.sw_button;
      // The layout's sw_button view must be a SwitchCompat: the generic lookup result is assigned
      // to this type, so any other widget class throws ClassCastException here.
      SwitchCompat swButton = ViewBindings.findChildViewById(rootView, id);
      if (swButton == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewSettingSwitchListBinding(rootView, actionsetting, imIcon, imSetting, rvData,
          swButton, tvDesc, tvTitle);
    }
    // Runs only after a break; it converts the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
