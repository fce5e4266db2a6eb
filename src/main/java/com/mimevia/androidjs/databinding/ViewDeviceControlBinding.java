/*
 * Gives typed access to the nine required child views of the view_device_control layout. inflate
 * fills the caller's parent with the layout and hands that parent to bind, and bind can also be
 * called on an existing tree. bind resolves each child in a fixed order and either builds the
 * binding or throws. So no instance is ever made with a missing child, and its fields need no null
 * checks.
 */
package com.mimevia.androidjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimevia.androidjs.R;
import com.mimevia.core.debug.server.DeviceActionView;

import java.util.Objects;

public final class ViewDeviceControlBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatButton btInput;

  @NonNull
  public final EditText etCommand;

  @NonNull
  public final DeviceActionView llAction;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final Switch swConnect;

  @NonNull
  public final TextView tvDevicename;

  @NonNull
  public final TextView tvEndtime;

  @NonNull
  public final TextView tvIp;

  @NonNull
  public final TextView tvUsername;

  private ViewDeviceControlBinding(@NonNull View rootView, @NonNull AppCompatButton btInput,
      @NonNull EditText etCommand, @NonNull DeviceActionView llAction,
      @NonNull RecyclerView rvData, @NonNull Switch swConnect, @NonNull TextView tvDevicename,
      @NonNull TextView tvEndtime, @NonNull TextView tvIp, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.btInput = btInput;
    this.etCommand = etCommand;
    this.llAction = llAction;
    this.rvData = rvData;
    this.swConnect = swConnect;
    this.tvDevicename = tvDevicename;
    this.tvEndtime = tvEndtime;
    this.tvIp = tvIp;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDeviceControlBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast on a null parent, because the layout is inflated into parent and bind then
    // searches parent, so neither step can work without it.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null root attaches the layout's views to parent, so
    // getRoot later returns the caller's parent rather than a new view.
    inflater.inflate(R.layout.view_device_control, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewDeviceControlBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out with its id.
    int id;
    missingId: {
      // id is set before each lookup so a break leaves it naming the child that was not found: if
      // only tv_ip is absent, the first seven lookups succeed and the message ends with id/tv_ip.
      id = R.id.bt_input;
      // The lookup's return type comes from this declaration, so a view with this id that is not
      // an AppCompatButton raises ClassCastException instead of counting as missing.
      AppCompatButton btInput = ViewBindings.findChildViewById(rootView, id);
      if (btInput == null) {
        break missingId;
      }

      id = R.id.et_command;
      EditText etCommand = ViewBindings.findChildViewById(rootView, id);
      if (etCommand == null) {
        break missingId;
      }

      id = R.id.ll_action;
      DeviceActionView llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.sw_connect;
      Switch swConnect = ViewBindings.findChildViewById(rootView, id);
      if (swConnect == null) {
        break missingId;
      }

      id = R.id.tv_devicename;
      TextView tvDevicename = ViewBindings.findChildViewById(rootView, id);
      if (tvDevicename == null) {
        break missingId;
      }

      id = R.id.tv_endtime;
      TextView tvEndtime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndtime == null) {
        break missingId;
      }

      id = R.id.tv_ip;
      TextView tvIp = ViewBindings.findChildViewById(rootView, id);
      if (tvIp == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      return new ViewDeviceControlBinding(rootView, btInput, etCommand, llAction, rvData, swConnect,
          tvDevicename, tvEndtime, tvIp, tvUsername);
    }
    // Only the first missing child in lookup order is reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
