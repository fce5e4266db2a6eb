/*
 * Binds the view_permission layout, whose LinearLayout root holds eighteen TitleDescSwitchView
 * items and three AppCompatTextView labels, each exposed as a final public field. The inflate
 * methods build the tree and pass its root to bind. bind resolves the twenty-one ids one after
 * another in field order and constructs the binding only when every one is found. The first
 * missing id ends the search and is reported in a NullPointerException, so a layout change that
 * drops or renames any of these ids breaks every caller at bind time.
 */
package com.mimevia.androidjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimevia.androidjs.R;
import com.mimevia.core.widget.TitleDescSwitchView;

/**
 * Immutable after construction: every field is final and set once in the private constructor.
 */
public final class ViewPermissionBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout, matching the cast bind applies to the view it receives.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and the seventeen switch fields after it share one custom type. A layout element
   * with one of these ids that is not a TitleDescSwitchView makes bind fail with
   * ClassCastException instead of the missing-id error.
   */
  @NonNull
  public final TitleDescSwitchView superSwitchAccessibility;

  @NonNull
  public final TitleDescSwitchView superSwitchAppusestate;

  @NonNull
  public final TitleDescSwitchView superSwitchAudio;

  @NonNull
  public final TitleDescSwitchView superSwitchBackgoforground;

  @NonNull
  public final TitleDescSwitchView superSwitchCall;

  @NonNull
  public final TitleDescSwitchView superSwitchCammer;

  @NonNull
  public final TitleDescSwitchView superSwitchCapture;

  @NonNull
  public final TitleDescSwitchView superSwitchDestop;

  @NonNull
  public final TitleDescSwitchView superSwitchDeviceadmin;

  @NonNull
  public final TitleDescSwitchView superSwitchFloaty;

  @NonNull
  public final TitleDescSwitchView superSwitchGps;

  @NonNull
  public final TitleDescSwitchView superSwitchIgnorebattery;

  @NonNull
  public final TitleDescSwitchView superSwitchMessage;

  @NonNull
  public final TitleDescSwitchView superSwitchNotification;

  @NonNull
  public final TitleDescSwitchView superSwitchPhoneaddress;

  @NonNull
  public final TitleDescSwitchView superSwitchSense;

  @NonNull
  public final TitleDescSwitchView superSwitchStorage;

  @NonNull
  public final TitleDescSwitchView superSwitchSystemsetting;

  /**
   * Although its name starts like the switch fields, super_switch_zhu is bound as an
   * AppCompatTextView, so the layout must declare it as that class or a subclass of it.
   */
  @NonNull
  public final AppCompatTextView superSwitchZhu;

  /**
   * super_title_maybe and super_title_must are plain AppCompatTextView labels. Like every field
   * here, they are non-null once bind returns.
   */
  @NonNull
  public final AppCompatTextView superTitleMaybe;

  @NonNull
  public final AppCompatTextView superTitleMust;

  /**
   * Arguments are positional and eighteen of them share a type. The call in bind must keep them in
   * field order, because swapping two would still compile and bind the wrong views.
   */
  private ViewPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull TitleDescSwitchView superSwitchAccessibility,
      @NonNull TitleDescSwitchView superSwitchAppusestate,
      @NonNull TitleDescSwitchView superSwitchAudio,
      @NonNull TitleDescSwitchView superSwitchBackgoforground,
      @NonNull TitleDescSwitchView superSwitchCall, @NonNull TitleDescSwitchView superSwitchCammer,
      @NonNull TitleDescSwitchView superSwitchCapture,
      @NonNull TitleDescSwitchView superSwitchDestop,
      @NonNull TitleDescSwitchView superSwitchDeviceadmin,
      @NonNull TitleDescSwitchView superSwitchFloaty, @NonNull TitleDescSwitchView superSwitchGps,
      @NonNull TitleDescSwitchView superSwitchIgnorebattery,
      @NonNull TitleDescSwitchView superSwitchMessage,
      @NonNull TitleDescSwitchView superSwitchNotification,
      @NonNull TitleDescSwitchView superSwitchPhoneaddress,
      @NonNull TitleDescSwitchView superSwitchSense,
      @NonNull TitleDescSwitchView superSwitchStorage,
      @NonNull TitleDescSwitchView superSwitchSystemsetting,
      @NonNull AppCompatTextView superSwitchZhu, @NonNull AppCompatTextView superTitleMaybe,
      @NonNull AppCompatTextView superTitleMust) {
    this.rootView = rootView;
    this.superSwitchAccessibility = superSwitchAccessibility;
    this.superSwitchAppusestate = superSwitchAppusestate;
    this.superSwitchAudio = superSwitchAudio;
    this.superSwitchBackgoforground = superSwitchBackgoforground;
    this.superSwitchCall = superSwitchCall;
    this.superSwitchCammer = superSwitchCammer;
    this.superSwitchCapture = superSwitchCapture;
    this.superSwitchDestop = superSwitchDestop;
    this.superSwitchDeviceadmin = superSwitchDeviceadmin;
    this.superSwitchFloaty = superSwitchFloaty;
    this.superSwitchGps = superSwitchGps;
    this.superSwitchIgnorebattery = superSwitchIgnorebattery;
    this.superSwitchMessage = superSwitchMessage;
    this.superSwitchNotification = superSwitchNotification;
    this.superSwitchPhoneaddress = superSwitchPhoneaddress;
    this.superSwitchSense = superSwitchSense;
    this.superSwitchStorage = superSwitchStorage;
    this.superSwitchSystemsetting = superSwitchSystemsetting;
    this.superSwitchZhu = superSwitchZhu;
    this.superTitleMaybe = superTitleMaybe;
    this.superTitleMust = superTitleMust;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachment off, so the root gets no LayoutParams from the layout's
    // own attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off so the returned view is the layout's root, not the parent.
    // Attaching is done by hand just below.
    View root = inflater.inflate(R.layout.view_permission, parent, false);
    // A true flag requires a non-null parent; otherwise addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPermissionBinding bind(@NonNull View rootView) {
    // Carries the id of the lookup in progress out of the labeled block. That lets the error
    // message name the view that was missing rather than a fixed id.
    int id;
    // Each failed lookup breaks out of this block and skips the return, so the only way past the
    // block is the throw below it.
    missingId: {
      id = R.id.super_switch_accessibility;
      // Returns null when no child under rootView has this id. The result is cast to the declared
      // local type, so a view of another class fails with ClassCastException at this assignment.
      TitleDescSwitchView superSwitchAccessibility = ViewBindings.findChildViewById(rootView, id);
      if (superSwitchAccessibility == null) {
        break missingId;
      }

      id = R.id.super_switch_appusestate;
      TitleDescSwitchView superSwitchAppusestate = ViewBindings.findChildViewById(rootView, id);
      if (superSwitchAppusestate == null) {
        break missingId;
      }

      id = R.id.super_switch_audio;
      TitleDescSwitchView superSwitchAudio = ViewBindings.findChildViewById(rootView, id);
      if (superSwitchAudio == null) {
        break missingId;
      }

      id = R.id.super_switch_backgoforground;
      TitleDescSwitchView superSwitchBackgoforground = ViewBindings.findChildViewById(rootView, id);
      if (superSwitchBackgoforground == null) {
        break missingId;
      }

      id = R.id.super_switch_call;
      TitleDescSwitchView superSwitchCall = ViewBindings.findChildViewById(rootView, id);
      if (superSwitchCall == null) {
        break missingId;
      }

      id = R.id.super_switch_cammer;
      TitleDescSwitchView superSwitchCammer = ViewBindings.findChildViewById(rootView, id);
      if (superSwitchCammer == null) {
        break missingId;
      }

      id = R.id.super_switch_capture;
      TitleDescSwitchView superSwitchCapture = ViewBindings.findChildViewById(rootView, id);
      if (superSwitchCapture == null) {
        break missingId;
      }

      id = R.id.super_switch_destop;
      TitleDescSwitchView superSwitchDestop = ViewBindings.findChildViewById(rootView, id);
      if (superSwitchDestop == null) {
        break missingId;
      }

      id = R.id.super_switch_deviceadmin;
      TitleDescSwitchView superSwitchDeviceadmin = ViewBindings.findChildViewById(rootView, id);
      if (superSwitchDeviceadmin == null) {
        break missingId;
      }

      id = R.id.super_switch_floaty;
      TitleDescSwitchView superSwitchFloaty = ViewBindings.findChildViewById(rootView, id);
      if (superSwitchFloaty == null) {
        break missingId;
      }

      id = R.id.super_switch_gps;
      TitleDescSwitchView superSwitchGps = ViewBindings.findChildViewById(rootView, id);
      if (superSwitchGps == null) {
        break missingId;
      }

      id = R.id.super_switch_ignorebattery;
      TitleDescSwitchView superSwitchIgnorebattery = ViewBindings.findChildViewById(rootView, id);
      if (superSwitchIgnorebattery == null) {
        break missingId;
      }

      id = R.id.super_switch_message;
      TitleDescSwitchView superSwitchMessage = ViewBindings.findChildViewById(rootView, id);
      if (superSwitchMessage == null) {
        break missingId;
      }

      id = R.id.super_switch_notification;
      TitleDescSwitchView superSwitchNotification = ViewBindings.findChildViewById(rootView, id);
      if (superSwitchNotification == null) {
        break missingId;
      }

      id = R.id.super_switch_phoneaddress;
      TitleDescSwitchView superSwitchPhoneaddress = ViewBindings.findChildViewById(rootView, id);
      if (superSwitchPhoneaddress == null) {
        break missingId;
      }

      id = R.id.super_switch_sense;
      TitleDescSwitchView superSwitchSense = ViewBindings.findChildViewById(rootView, id);
      if (superSwitchSense == null) {
        break missingId;
      }

      id = R.id.super_switch_storage;
      TitleDescSwitchView superSwitchStorage = ViewBindings.findChildViewById(rootView, id);
      if (superSwitchStorage == null) {
        break missingId;
      }

      id = R.id.super_switch_systemsetting;
      TitleDescSwitchView superSwitchSystemsetting = ViewBindings.findChildViewById(rootView, id);
      if (superSwitchSystemsetting == null) {
        break missingId;
      }

      // Lookups switch from TitleDescSwitchView to AppCompatTextView here; the same null check and
      // break apply.
      id = R.id.super_switch_zhu;
      AppCompatTextView superSwitchZhu = ViewBindings.findChildViewById(rootView, id);
      if (superSwitchZhu == null) {
        break missingId;
      }

      id = R.id.super_title_maybe;
      AppCompatTextView superTitleMaybe = ViewBindings.findChildViewById(rootView, id);
      if (superTitleMaybe == null) {
        break missingId;
      }

      id = R.id.super_title_must;
      AppCompatTextView superTitleMust = ViewBindings.findChildViewById(rootView, id);
      if (superTitleMust == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups passed. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ViewPermissionBinding((LinearLayout) rootView, superSwitchAccessibility,
          superSwitchAppusestate, superSwitchAudio, superSwitchBackgoforground, superSwitchCall,
          superSwitchCammer, superSwitchCapture, superSwitchDestop, superSwitchDeviceadmin,
          superSwitchFloaty, superSwitchGps, superSwitchIgnorebattery, superSwitchMessage,
          superSwitchNotification, superSwitchPhoneaddress, superSwitchSense, superSwitchStorage,
          superSwitchSystemsetting, superSwitchZhu, superTitleMaybe, superTitleMust);
    }
    // Converts the numeric id to its full resource name. For example, if super_switch_gps is
    // absent, the lookups for the ten ids before it succeed and the message ends in
    // id/super_switch_gps.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
