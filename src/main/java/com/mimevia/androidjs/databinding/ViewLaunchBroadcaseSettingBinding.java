/*
 * Wraps the view_launch_broadcase_setting layout in typed fields for one RadioGroup, twenty-one
 * RadioButtons and one AppCompatEditText. inflate requires a parent, lets the inflater attach the
 * layout's contents to it, and then calls bind on that parent, so the parent serves as the
 * binding's root. bind resolves the twenty-three IDs one at a time, in the order the fields are
 * declared. It returns an instance only when all of them are found; otherwise it throws a
 * NullPointerException naming the first ID that could not be found.
 */
package com.mimevia.androidjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimevia.androidjs.R;

import java.util.Objects;

/**
 * All fields are public and final, so callers read the views directly; binding a different
 * hierarchy needs a fresh bind call.
 */
public final class ViewLaunchBroadcaseSettingBinding implements ViewBinding {
  /**
   * Kept as View rather than a layout class because it is whatever container the caller handed to
   * inflate or bind.
   */
  @NonNull
  private final View rootView;

  /**
   * Held alongside its buttons rather than in place of them; bind resolves every RadioButton by
   * its own ID, so nothing here depends on whether the buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup broadcastGroup;

  /**
   * Field names follow the layout IDs converted to camel case, for example
   * run_on_airplance_model_changed becomes runOnAirplanceModelChanged, so renaming an ID in the
   * layout changes the field name callers use.
   */
  @NonNull
  public final RadioButton runOnAirplanceModelChanged;

  @NonNull
  public final RadioButton runOnBatteryChange;

  @NonNull
  public final RadioButton runOnBatteryLow;

  @NonNull
  public final RadioButton runOnBatteryOkay;

  @NonNull
  public final RadioButton runOnBoot;

  @NonNull
  public final RadioButton runOnConfigChange;

  @NonNull
  public final RadioButton runOnConnChange;

  @NonNull
  public final RadioButton runOnHeadsetPlug;

  @NonNull
  public final RadioButton runOnInputMethodChanged;

  @NonNull
  public final RadioButton runOnOtherBroadcast;

  @NonNull
  public final RadioButton runOnPackageInstall;

  @NonNull
  public final RadioButton runOnPackageUninstall;

  @NonNull
  public final RadioButton runOnPackageUpdate;

  @NonNull
  public final RadioButton runOnPhoneStateChanged;

  @NonNull
  public final RadioButton runOnPowerConnect;

  @NonNull
  public final RadioButton runOnPowerDisconnect;

  @NonNull
  public final RadioButton runOnScreenOff;

  @NonNull
  public final RadioButton runOnScreenOn;

  @NonNull
  public final RadioButton runOnScreenUnlock;

  @NonNull
  public final RadioButton runOnStartup;

  @NonNull
  public final RadioButton runOnTimeTick;

  /**
   * A view under this ID that is not an AppCompatEditText makes bind fail with a
   * ClassCastException rather than the missing-ID error.
   */
  @NonNull
  public final AppCompatEditText taskotherAction;

  /**
   * Twenty-one parameters share the RadioButton type, so the compiler cannot catch two of them
   * passed in swapped positions; the call in bind must keep exactly this order.
   */
  private ViewLaunchBroadcaseSettingBinding(@NonNull View rootView,
      @NonNull RadioGroup broadcastGroup, @NonNull RadioButton runOnAirplanceModelChanged,
      @NonNull RadioButton runOnBatteryChange, @NonNull RadioButton runOnBatteryLow,
      @NonNull RadioButton runOnBatteryOkay, @NonNull RadioButton runOnBoot,
      @NonNull RadioButton runOnConfigChange, @NonNull RadioButton runOnConnChange,
      @NonNull RadioButton runOnHeadsetPlug, @NonNull RadioButton runOnInputMethodChanged,
      @NonNull RadioButton runOnOtherBroadcast, @NonNull RadioButton runOnPackageInstall,
      @NonNull RadioButton runOnPackageUninstall, @NonNull RadioButton runOnPackageUpdate,
      @NonNull RadioButton runOnPhoneStateChanged, @NonNull RadioButton runOnPowerConnect,
      @NonNull RadioButton runOnPowerDisconnect, @NonNull RadioButton runOnScreenOff,
      @NonNull RadioButton runOnScreenOn, @NonNull RadioButton runOnScreenUnlock,
      @NonNull RadioButton runOnStartup, @NonNull RadioButton runOnTimeTick,
      @NonNull AppCompatEditText taskotherAction) {
    this.rootView = rootView;
    this.broadcastGroup = broadcastGroup;
    this.runOnAirplanceModelChanged = runOnAirplanceModelChanged;
    this.runOnBatteryChange = runOnBatteryChange;
    this.runOnBatteryLow = runOnBatteryLow;
    this.runOnBatteryOkay = runOnBatteryOkay;
    this.runOnBoot = runOnBoot;
    this.runOnConfigChange = runOnConfigChange;
    this.runOnConnChange = runOnConnChange;
    this.runOnHeadsetPlug = runOnHeadsetPlug;
    this.runOnInputMethodChanged = runOnInputMethodChanged;
    this.runOnOtherBroadcast = runOnOtherBroadcast;
    this.runOnPackageInstall = runOnPackageInstall;
    this.runOnPackageUninstall = runOnPackageUninstall;
    this.runOnPackageUpdate = runOnPackageUpdate;
    this.runOnPhoneStateChanged = runOnPhoneStateChanged;
    this.runOnPowerConnect = runOnPowerConnect;
    this.runOnPowerDisconnect = runOnPowerDisconnect;
    this.runOnScreenOff = runOnScreenOff;
    this.runOnScreenOn = runOnScreenOn;
    this.runOnScreenUnlock = runOnScreenUnlock;
    this.runOnStartup = runOnStartup;
    this.runOnTimeTick = runOnTimeTick;
    this.taskotherAction = taskotherAction;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the container given to inflate or bind unchanged, which need not be the layout's own
    // top-level view.
    return rootView;
  }

  @NonNull
  public static ViewLaunchBroadcaseSettingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front with the message "parent"; this variant has no detached mode,
    // because the root it binds is the parent itself.
    Objects.requireNonNull(parent, "parent");
    // Attaching here is what places the layout's views under parent, where bind can find them.
    inflater.inflate(R.layout.view_launch_broadcase_setting, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewLaunchBroadcaseSettingBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup jumps past the constructor call to the throw below, with the offending ID
    // left in id.
    missingId: {
      // The lookup order decides which ID the error reports: if run_on_boot and run_on_time_tick
      // are both absent, run_on_boot is checked first and named.
      id = R.id.broadcast_group;
      // A view found under this ID but of another class fails the implicit cast at this assignment
      // with a ClassCastException, not through the missing-ID path.
      RadioGroup broadcastGroup = ViewBindings.findChildViewById(rootView, id);
      if (broadcastGroup == null) {
        break missingId;
      }

      id = R.id.run_on_airplance_model_changed;
      RadioButton runOnAirplanceModelChanged = ViewBindings.findChildViewById(rootView, id);
      if (runOnAirplanceModelChanged == null) {
        break missingId;
      }

      id = R.id.run_on_battery_change;
      RadioButton runOnBatteryChange = ViewBindings.findChildViewById(rootView, id);
      if (runOnBatteryChange == null) {
        break missingId;
      }

      id = R.id.run_on_battery_low;
      RadioButton runOnBatteryLow = ViewBindings.findChildViewById(rootView, id);
      if (runOnBatteryLow == null) {
        break missingId;
      }

      id = R.id.run_on_battery_okay;
      RadioButton runOnBatteryOkay = ViewBindings.findChildViewById(rootView, id);
      if (runOnBatteryOkay == null) {
        break missingId;
      }

      id = R.id.run_on_boot;
      RadioButton runOnBoot = ViewBindings.findChildViewById(rootView, id);
      if (runOnBoot == null) {
        break missingId;
      }

      id = R.id.run_on_config_change;
      RadioButton runOnConfigChange = ViewBindings.findChildViewById(rootView, id);
      if (runOnConfigChange == null) {
        break missingId;
      }

      id = R.id.run_on_conn_change;
      RadioButton runOnConnChange = ViewBindings.findChildViewById(rootView, id);
      if (runOnConnChange == null) {
        break missingId;
      }

      id = R.id.run_on_headset_plug;
      RadioButton runOnHeadsetPlug = ViewBindings.findChildViewById(rootView, id);
      if (runOnHeadsetPlug == null) {
        break missingId;
      }

      id = R.id.run_on_input_method_changed;
      RadioButton runOnInputMethodChanged = ViewBindings.findChildViewById(rootView, id);
      if (runOnInputMethodChanged == null) {
        break missingId;
      }

      id = R.id.run_on_other_broadcast;
      RadioButton runOnOtherBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (runOnOtherBroadcast == null) {
        break missingId;
      }

      id = R.id.run_on_package_install;
      RadioButton runOnPackageInstall = ViewBindings.findChildViewById(rootView, id);
      if (runOnPackageInstall == null) {
        break missingId;
      }

      id = R.id.run_on_package_uninstall;
      RadioButton runOnPackageUninstall = ViewBindings.findChildViewById(rootView, id);
      if (runOnPackageUninstall == null) {
        break missingId;
      }

      id = R.id.run_on_package_update;
      RadioButton runOnPackageUpdate = ViewBindings.findChildViewById(rootView, id);
      if (runOnPackageUpdate == null) {
        break missingId;
      }

      id = R.id.run_on_phone_state_changed;
      RadioButton runOnPhoneStateChanged = ViewBindings.findChildViewById(rootView, id);
      if (runOnPhoneStateChanged == null) {
        break missingId;
      }

      id = R.id.run_on_power_connect;
      RadioButton runOnPowerConnect = ViewBindings.findChildViewById(rootView, id);
      if (runOnPowerConnect == null) {
        break missingId;
      }

      id = R.id.run_on_power_disconnect;
      RadioButton runOnPowerDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (runOnPowerDisconnect == null) {
        break missingId;
      }

      id = R.id.run_on_screen_off;
      RadioButton runOnScreenOff = ViewBindings.findChildViewById(rootView, id);
      if (runOnScreenOff == null) {
        break missingId;
      }

      id = R.id.run_on_screen_on;
      RadioButton runOnScreenOn = ViewBindings.findChildViewById(rootView, id);
      if (runOnScreenOn == null) {
        break missingId;
      }

      id = R.id.run_on_screen_unlock;
      RadioButton runOnScreenUnlock = ViewBindings.findChildViewById(rootView, id);
      if (runOnScreenUnlock == null) {
        break missingId;
      }

      id = R.id.run_on_startup;
      RadioButton runOnStartup = ViewBindings.findChildViewById(rootView, id);
      if (runOnStartup == null) {
        break missingId;
      }

      id = R.id.run_on_time_tick;
      RadioButton runOnTimeTick = ViewBindings.findChildViewById(rootView, id);
      if (runOnTimeTick == null) {
        break missingId;
      }

      id = R.id.taskotherAction;
      AppCompatEditText taskotherAction = ViewBindings.findChildViewById(rootView, id);
      if (taskotherAction == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups succeeded, which is why every constructor
      // argument can be declared NonNull.
      return new ViewLaunchBroadcaseSettingBinding(rootView, broadcastGroup,
          runOnAirplanceModelChanged, runOnBatteryChange, runOnBatteryLow, runOnBatteryOkay,
          runOnBoot, runOnConfigChange, runOnConnChange, runOnHeadsetPlug, runOnInputMethodChanged,
          runOnOtherBroadcast, runOnPackageInstall, runOnPackageUninstall, runOnPackageUpdate,
          runOnPhoneStateChanged, runOnPowerConnect, runOnPowerDisconnect, runOnScreenOff,
          runOnScreenOn, runOnScreenUnlock, runOnStartup, runOnTimeTick, taskotherAction);
    }
    // Turns the numeric ID into its resource name, ending in id/run_on_boot when that button is
    // the one absent, so logs show which layout entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers that guard against a broken layout must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
