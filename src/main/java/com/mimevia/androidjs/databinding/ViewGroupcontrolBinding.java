/*
 * Gives typed access to the eight required children of the view_groupcontrol layout, among them a
 * start button, a port field, a device list, a SmartRefreshLayout and a DeviceActionView. inflate
 * attaches the layout to the caller's parent and binds that parent, and bind also accepts an
 * existing tree. Each child is resolved in a fixed order and the first absent one ends in an
 * exception, so a built instance carries no null fields.
 */
package com.mimevia.androidjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimevia.androidjs.R;
import com.mimevia.core.debug.server.DeviceActionView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.Objects;

public final class ViewGroupcontrolBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatButton btStart;

  @NonNull
  public final RecyclerView deviceList;

  @NonNull
  public final EditText etPort;

  @NonNull
  public final ImageView imHostCode;

  @NonNull
  public final DeviceActionView llAction;

  @NonNull
  public final LinearLayout llTool;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final AppCompatTextView tvServerState;

  private ViewGroupcontrolBinding(@NonNull View rootView, @NonNull AppCompatButton btStart,
      @NonNull RecyclerView deviceList, @NonNull EditText etPort, @NonNull ImageView imHostCode,
      @NonNull DeviceActionView llAction, @NonNull LinearLayout llTool,
      @NonNull SmartRefreshLayout refresh, @NonNull AppCompatTextView tvServerState) {
    this.rootView = rootView;
    this.btStart = btStart;
    this.deviceList = deviceList;
    this.etPort = etPort;
    this.imHostCode = imHostCode;
    this.llAction = llAction;
    this.llTool = llTool;
    this.refresh = refresh;
    this.tvServerState = tvServerState;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGroupcontrolBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with the message parent, because inflation needs it as the attach
    // target and bind searches it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_groupcontrol, parent);
    // Since the layout's views were attached to parent, getRoot of the result is the caller's own
    // parent.
    return bind(parent);
  }

  @NonNull
  public static ViewGroupcontrolBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out with its id.
    int id;
    missingId: {
      id = R.id.bt_start;
      AppCompatButton btStart = ViewBindings.findChildViewById(rootView, id);
      if (btStart == null) {
        break missingId;
      }

      id = R.id.device_list;
      RecyclerView deviceList = ViewBindings.findChildViewById(rootView, id);
      if (deviceList == null) {
        break missingId;
      }

      id = R.id.et_port;
      EditText etPort = ViewBindings.findChildViewById(rootView, id);
      if (etPort == null) {
        break missingId;
      }

      id = R.id.im_host_code;
      ImageView imHostCode = ViewBindings.findChildViewById(rootView, id);
      if (imHostCode == null) {
        break missingId;
      }

      id = R.id.ll_action;
      // ll_action is also bound by ViewDeviceControlBinding, but because the lookup stays under
      // this rootView, each binding gets the DeviceActionView in its own tree.
      DeviceActionView llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.ll_tool;
      LinearLayout llTool = ViewBindings.findChildViewById(rootView, id);
      if (llTool == null) {
        break missingId;
      }

      id = R.id.refresh;
      // SmartRefreshLayout comes from an external library and the lookup casts to it, so a view of
      // another class under the id refresh fails with ClassCastException rather than the
      // missing-view error.
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tv_server_state;
      AppCompatTextView tvServerState = ViewBindings.findChildViewById(rootView, id);
      if (tvServerState == null) {
        break missingId;
      }

      // All eight lookups passed, so each constructor argument is non-null.
      return new ViewGroupcontrolBinding(rootView, btStart, deviceList, etPort, imHostCode,
          llAction, llTool, refresh, tvServerState);
    }
    // If both et_port and tv_server_state were missing, only et_port is named, since its break
    // comes first and id is not changed afterwards.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
