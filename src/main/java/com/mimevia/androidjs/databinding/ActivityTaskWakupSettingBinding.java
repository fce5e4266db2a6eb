/*
 * Turns one settings layout into a single object of typed view references. inflate builds the view
 * tree from R.layout.activity_task_wakup_setting and hands its root to bind. bind looks up each
 * required child by id, and the private constructor stores the results in final public fields. The
 * root must be a LinearLayout and every listed id must exist below it, or bind throws before any
 * object is created. The app bar is held as a nested AppbarBinding rather than a raw view. The
 * class only keeps references; it never reads or changes any view's state.
 */
package com.mimevia.androidjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimevia.androidjs.R;
import com.mimevia.core.widget.launch.LaunchBroadCastView;
import com.mimevia.core.widget.launch.LaunchDayTimedSettingView;
import com.mimevia.core.widget.launch.LaunchLoopIntervalSettingView;
import com.mimevia.core.widget.launch.LaunchMessageSettingView;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Instances can only come from bind, because the constructor is private, so every field of a held
 * object is filled. It holds strong references to all these views for as long as the object itself
 * is referenced.
 */
public final class ActivityTaskWakupSettingBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and exposed through getRoot. bind casts the passed view
   * to LinearLayout, so a root of another type fails with ClassCastException before this is ever
   * set.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a View but the binding of the app bar, built in bind from the view with id app_bar. Its
   * own child views are reached through it.
   */
  @NonNull
  public final AppbarBinding appBar;

  /**
   * This field and all the ones after it are final and non-null. They are set once in the
   * constructor and never reassigned, so callers may use them without null checks for the life of
   * this object.
   */
  @NonNull
  public final AppCompatCheckBox cbAccessibilityserviceOff;

  @NonNull
  public final AppCompatCheckBox cbAccessibilityserviceOpen;

  @NonNull
  public final AppCompatCheckBox cbAppfore;

  @NonNull
  public final AppCompatCheckBox cbBroadcast;

  @NonNull
  public final AppCompatCheckBox cbCommand;

  @NonNull
  public final AppCompatCheckBox cbGroup;

  @NonNull
  public final AppCompatCheckBox cbLoop;

  @NonNull
  public final AppCompatCheckBox cbMessage;

  @NonNull
  public final AppCompatCheckBox cbNotification;

  @NonNull
  public final AppCompatCheckBox cbRuntime;

  @NonNull
  public final AppCompatCheckBox cbTime;

  @NonNull
  public final RelativeLayout epAppfore;

  @NonNull
  public final RelativeLayout epCommand;

  @NonNull
  public final RelativeLayout epGroupname;

  @NonNull
  public final RelativeLayout epNotification;

  @NonNull
  public final RelativeLayout epRuntime;

  @NonNull
  public final EditText etAppPkgActivity;

  @NonNull
  public final EditText etCommand;

  @NonNull
  public final EditText etGroupname;

  /**
   * Some text inputs are TextInputEditText and others are plain EditText, as declared here. Each
   * field's type must match the widget in the layout, because bind assigns the lookup result to
   * that type.
   */
  @NonNull
  public final TextInputEditText etLevel;

  @NonNull
  public final TextInputEditText etMaxrunningcount;

  @NonNull
  public final EditText etNotificationContent;

  @NonNull
  public final EditText etRuntime;

  @NonNull
  public final TextInputEditText etScriptDesc;

  @NonNull
  public final TextInputEditText etScriptMaxruntime;

  @NonNull
  public final TextInputEditText etScriptName;

  @NonNull
  public final EditText etScriptTimeRerun;

  @NonNull
  public final TextInputEditText etTts;

  @NonNull
  public final ImageView imApppageSelect;

  @NonNull
  public final ImageView imGroupSelect;

  /**
   * The four launch views come from com.mimevia.core.widget.launch. They are found and
   * type-checked exactly like the stock widgets, and their constructors run during inflation, not
   * in bind.
   */
  @NonNull
  public final LaunchBroadCastView launchBroadcast;

  @NonNull
  public final LaunchDayTimedSettingView launchDaytime;

  @NonNull
  public final LaunchLoopIntervalSettingView launchLoop;

  @NonNull
  public final LaunchMessageSettingView launchMessage;

  @NonNull
  public final LinearLayout llAccessibility;

  @NonNull
  public final LinearLayout llScriptTimeRerun;

  /**
   * The three rerun radio buttons are bound one by one alongside rgScriptRerunType. A caller can
   * check a button directly or read the group's checked id.
   */
  @NonNull
  public final RadioButton rbScriptRerunTypeCloseRerun;

  @NonNull
  public final RadioButton rbScriptRerunTypeNorun;

  @NonNull
  public final RadioButton rbScriptRerunTypeSupertimeRerun;

  @NonNull
  public final RadioGroup rgScriptRerunType;

  /**
   * This is an AppCompatCheckBox, unlike swOpen and swTts, which are Switch. Code using it gets
   * check-box methods, and changing the widget type in the layout means changing this field's type
   * too.
   */
  @NonNull
  public final AppCompatCheckBox swAccessibilityservice;

  @NonNull
  public final Switch swOpen;

  @NonNull
  public final Switch swTts;

  /**
   * Called only from bind, after every lookup has succeeded. Many parameters share a type, so
   * swapping two of them, for example two AppCompatCheckBox arguments, would still compile and
   * silently bind the wrong views. The argument order in bind must therefore match this parameter
   * list.
   */
  private ActivityTaskWakupSettingBinding(@NonNull LinearLayout rootView,
      @NonNull AppbarBinding appBar, @NonNull AppCompatCheckBox cbAccessibilityserviceOff,
      @NonNull AppCompatCheckBox cbAccessibilityserviceOpen, @NonNull AppCompatCheckBox cbAppfore,
      @NonNull AppCompatCheckBox cbBroadcast, @NonNull AppCompatCheckBox cbCommand,
      @NonNull AppCompatCheckBox cbGroup, @NonNull AppCompatCheckBox cbLoop,
      @NonNull AppCompatCheckBox cbMessage, @NonNull AppCompatCheckBox cbNotification,
      @NonNull AppCompatCheckBox cbRuntime, @NonNull AppCompatCheckBox cbTime,
      @NonNull RelativeLayout epAppfore, @NonNull RelativeLayout epCommand,
      @NonNull RelativeLayout epGroupname, @NonNull RelativeLayout epNotification,
      @NonNull RelativeLayout epRuntime, @NonNull EditText etAppPkgActivity,
      @NonNull EditText etCommand, @NonNull EditText etGroupname,
      @NonNull TextInputEditText etLevel, @NonNull TextInputEditText etMaxrunningcount,
      @NonNull EditText etNotificationContent, @NonNull EditText etRuntime,
      @NonNull TextInputEditText etScriptDesc, @NonNull TextInputEditText etScriptMaxruntime,
      @NonNull TextInputEditText etScriptName, @NonNull EditText etScriptTimeRerun,
      @NonNull TextInputEditText etTts, @NonNull ImageView imApppageSelect,
      @NonNull ImageView imGroupSelect, @NonNull LaunchBroadCastView launchBroadcast,
      @NonNull LaunchDayTimedSettingView launchDaytime,
      @NonNull LaunchLoopIntervalSettingView launchLoop,
      @NonNull LaunchMessageSettingView launchMessage, @NonNull LinearLayout llAccessibility,
      @NonNull LinearLayout llScriptTimeRerun, @NonNull RadioButton rbScriptRerunTypeCloseRerun,
      @NonNull RadioButton rbScriptRerunTypeNorun,
      @NonNull RadioButton rbScriptRerunTypeSupertimeRerun, @NonNull RadioGroup rgScriptRerunType,
      @NonNull AppCompatCheckBox swAccessibilityservice, @NonNull Switch swOpen,
      @NonNull Switch swTts) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.cbAccessibilityserviceOff = cbAccessibilityserviceOff;
    this.cbAccessibilityserviceOpen = cbAccessibilityserviceOpen;
    this.cbAppfore = cbAppfore;
    this.cbBroadcast = cbBroadcast;
    this.cbCommand = cbCommand;
    this.cbGroup = cbGroup;
    this.cbLoop = cbLoop;
    this.cbMessage = cbMessage;
    this.cbNotification = cbNotification;
    this.cbRuntime = cbRuntime;
    this.cbTime = cbTime;
    this.epAppfore = epAppfore;
    this.epCommand = epCommand;
    this.epGroupname = epGroupname;
    this.epNotification = epNotification;
    this.epRuntime = epRuntime;
    this.etAppPkgActivity = etAppPkgActivity;
    this.etCommand = etCommand;
    this.etGroupname = etGroupname;
    this.etLevel = etLevel;
    this.etMaxrunningcount = etMaxrunningcount;
    this.etNotificationContent = etNotificationContent;
    this.etRuntime = etRuntime;
    this.etScriptDesc = etScriptDesc;
    this.etScriptMaxruntime = etScriptMaxruntime;
    this.etScriptName = etScriptName;
    this.etScriptTimeRerun = etScriptTimeRerun;
    this.etTts = etTts;
    this.imApppageSelect = imApppageSelect;
    this.imGroupSelect = imGroupSelect;
    this.launchBroadcast = launchBroadcast;
    this.launchDaytime = launchDaytime;
    this.launchLoop = launchLoop;
    this.launchMessage = launchMessage;
    this.llAccessibility = llAccessibility;
    this.llScriptTimeRerun = llScriptTimeRerun;
    this.rbScriptRerunTypeCloseRerun = rbScriptRerunTypeCloseRerun;
    this.rbScriptRerunTypeNorun = rbScriptRerunTypeNorun;
    this.rbScriptRerunTypeSupertimeRerun = rbScriptRerunTypeSupertimeRerun;
    this.rgScriptRerunType = rgScriptRerunType;
    this.swAccessibilityservice = swAccessibilityservice;
    this.swOpen = swOpen;
    this.swTts = swTts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed to bind, the top of the inflated tree. It is the same object
    // on every call.
    return rootView;
  }

  @NonNull
  public static ActivityTaskWakupSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached; the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskWakupSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. parent is passed only so the root gets layout params suited to it,
    // and attaching happens separately below, so bind receives the same root either way.
    View root = inflater.inflate(R.layout.activity_task_wakup_setting, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced here. For
    // example, inflate(inflater, container, true) adds the root as the last child of container and
    // then binds it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required view is missing, the exception is thrown
    // while the root is already in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTaskWakupSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Lookups run in a fixed order and stop at the first absent id, so only one missing id is ever
    // reported even when several are absent. Reordering the lookups changes which id that is.
    missingId: {
      id = R.id.app_bar;
      // findChildViewById searches the views below rootView and returns the first one with this
      // id. If the layout has duplicate ids, whichever comes first in that search is bound.
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The app bar view is wrapped in its own binding at once, so whatever that call does happens
      // before any of the remaining ids are checked.
      AppbarBinding binding_appBar = AppbarBinding.bind(appBar);

      id = R.id.cb_accessibilityservice_off;
      // A type mismatch shows up at this assignment. If the view with this id is not an
      // AppCompatCheckBox, it throws ClassCastException instead of the missing-view error; the
      // same holds for every typed lookup below.
      AppCompatCheckBox cbAccessibilityserviceOff = ViewBindings.findChildViewById(rootView, id);
      if (cbAccessibilityserviceOff == null) {
        break missingId;
      }

      id = R.id.cb_accessibilityservice_open;
      AppCompatCheckBox cbAccessibilityserviceOpen = ViewBindings.findChildViewById(rootView, id);
      if (cbAccessibilityserviceOpen == null) {
        break missingId;
      }

      id = R.id.cb_appfore;
      AppCompatCheckBox cbAppfore = ViewBindings.findChildViewById(rootView, id);
      if (cbAppfore == null) {
        break missingId;
      }

      id = R.id.cb_broadcast;
      AppCompatCheckBox cbBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (cbBroadcast == null) {
        break missingId;
      }

      id = R.id.cb_command;
      AppCompatCheckBox cbCommand = ViewBindings.findChildViewById(rootView, id);
      if (cbCommand == null) {
        break missingId;
      }

      id = R.id.cb_group;
      AppCompatCheckBox cbGroup = ViewBindings.findChildViewById(rootView, id);
      if (cbGroup == null) {
        break missingId;
      }

      id = R.id.cb_loop;
      AppCompatCheckBox cbLoop = ViewBindings.findChildViewById(rootView, id);
      if (cbLoop == null) {
        break missingId;
      }

      id = R.id.cb_message;
      AppCompatCheckBox cbMessage = ViewBindings.findChildViewById(rootView, id);
      if (cbMessage == null) {
        break missingId;
      }

      id = R.id.cb_notification;
      AppCompatCheckBox cbNotification = ViewBindings.findChildViewById(rootView, id);
      if (cbNotification == null) {
        break missingId;
      }

      id = R.id.cb_runtime;
      AppCompatCheckBox cbRuntime = ViewBindings.findChildViewById(rootView, id);
      if (cbRuntime == null) {
        break missingId;
      }

      id = R.id.cb_time;
      AppCompatCheckBox cbTime = ViewBindings.findChildViewById(rootView, id);
      if (cbTime == null) {
        break missingId;
      }

      id = R.id.ep_appfore;
      RelativeLayout epAppfore = ViewBindings.findChildViewById(rootView, id);
      if (epAppfore == null) {
        break missingId;
      }

      id = R.id.ep_command;
      RelativeLayout epCommand = ViewBindings.findChildViewById(rootView, id);
      if (epCommand == null) {
        break missingId;
      }

      id = R.id.ep_groupname;
      RelativeLayout epGroupname = ViewBindings.findChildViewById(rootView, id);
      if (epGroupname == null) {
        break missingId;
      }

      id = R.id.ep_notification;
      RelativeLayout epNotification = ViewBindings.findChildViewById(rootView, id);
      if (epNotification == null) {
        break missingId;
      }

      id = R.id.ep_runtime;
      RelativeLayout epRuntime = ViewBindings.findChildViewById(rootView, id);
      if (epRuntime == null) {
        break missingId;
      }

      id = R.id.et_app_pkg_activity;
      EditText etAppPkgActivity = ViewBindings.findChildViewById(rootView, id);
      if (etAppPkgActivity == null) {
        break missingId;
      }

      id = R.id.et_command;
      EditText etCommand = ViewBindings.findChildViewById(rootView, id);
      if (etCommand == null) {
        break missingId;
      }

      id = R.id.et_groupname;
      EditText etGroupname = ViewBindings.findChildViewById(rootView, id);
      if (etGroupname == null) {
        break missingId;
      }

      id = R.id.et_level;
      TextInputEditText etLevel = ViewBindings.findChildViewById(rootView, id);
      if (etLevel == null) {
        break missingId;
      }

      id = R.id.et_maxrunningcount;
      TextInputEditText etMaxrunningcount = ViewBindings.findChildViewById(rootView, id);
      if (etMaxrunningcount == null) {
        break missingId;
      }

      id = R.id.et_notification_content;
      EditText etNotificationContent = ViewBindings.findChildViewById(rootView, id);
      if (etNotificationContent == null) {
        break missingId;
      }

      id = R.id.et_runtime;
      EditText etRuntime = ViewBindings.findChildViewById(rootView, id);
      if (etRuntime == null) {
        break missingId;
      }

      id = R.id.et_script_desc;
      TextInputEditText etScriptDesc = ViewBindings.findChildViewById(rootView, id);
      if (etScriptDesc == null) {
        break missingId;
      }

      id = R.id.et_script_maxruntime;
      TextInputEditText etScriptMaxruntime = ViewBindings.findChildViewById(rootView, id);
      if (etScriptMaxruntime == null) {
        break missingId;
      }

      id = R.id.et_script_name;
      TextInputEditText etScriptName = ViewBindings.findChildViewById(rootView, id);
      if (etScriptName == null) {
        break missingId;
      }

      id = R.id.et_script_time_rerun;
      EditText etScriptTimeRerun = ViewBindings.findChildViewById(rootView, id);
      if (etScriptTimeRerun == null) {
        break missingId;
      }

      id = R.id.et_tts;
      TextInputEditText etTts = ViewBindings.findChildViewById(rootView, id);
      if (etTts == null) {
        break missingId;
      }

      id = R.id.im_apppage_select;
      ImageView imApppageSelect = ViewBindings.findChildViewById(rootView, id);
      if (imApppageSelect == null) {
        break missingId;
      }

      id = R.id.im_group_select;
      ImageView imGroupSelect = ViewBindings.findChildViewById(rootView, id);
      if (imGroupSelect == null) {
        break missingId;
      }

      id = R.id.launch_broadcast;
      // Custom view types are checked the same way: the layout must declare these exact classes or
      // subclasses of them.
      LaunchBroadCastView launchBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (launchBroadcast == null) {
        break missingId;
      }

      id = R.id.launch_daytime;
      LaunchDayTimedSettingView launchDaytime = ViewBindings.findChildViewById(rootView, id);
      if (launchDaytime == null) {
        break missingId;
      }

      id = R.id.launch_loop;
      LaunchLoopIntervalSettingView launchLoop = ViewBindings.findChildViewById(rootView, id);
      if (launchLoop == null) {
        break missingId;
      }

      id = R.id.launch_message;
      LaunchMessageSettingView launchMessage = ViewBindings.findChildViewById(rootView, id);
      if (launchMessage == null) {
        break missingId;
      }

      id = R.id.ll_accessibility;
      LinearLayout llAccessibility = ViewBindings.findChildViewById(rootView, id);
      if (llAccessibility == null) {
        break missingId;
      }

      id = R.id.ll_script_time_rerun;
      LinearLayout llScriptTimeRerun = ViewBindings.findChildViewById(rootView, id);
      if (llScriptTimeRerun == null) {
        break missingId;
      }

      id = R.id.rb_script_rerun_type_close_rerun;
      RadioButton rbScriptRerunTypeCloseRerun = ViewBindings.findChildViewById(rootView, id);
      if (rbScriptRerunTypeCloseRerun == null) {
        break missingId;
      }

      id = R.id.rb_script_rerun_type_norun;
      RadioButton rbScriptRerunTypeNorun = ViewBindings.findChildViewById(rootView, id);
      if (rbScriptRerunTypeNorun == null) {
        break missingId;
      }

      id = R.id.rb_script_rerun_type_supertime_rerun;
      RadioButton rbScriptRerunTypeSupertimeRerun = ViewBindings.findChildViewById(rootView, id);
      if (rbScriptRerunTypeSupertimeRerun == null) {
        break missingId;
      }

      id = R.id.rg_script_rerun_type;
      RadioGroup rgScriptRerunType = ViewBindings.findChildViewById(rootView, id);
      if (rgScriptRerunType == null) {
        break missingId;
      }

      id = R.id.sw_accessibilityservice;
      // Looked up as AppCompatCheckBox to match the field, so the widget with id
      // sw_accessibilityservice must be a check box or a subclass of one.
      AppCompatCheckBox swAccessibilityservice = ViewBindings.findChildViewById(rootView, id);
      if (swAccessibilityservice == null) {
        break missingId;
      }

      id = R.id.sw_open;
      Switch swOpen = ViewBindings.findChildViewById(rootView, id);
      if (swOpen == null) {
        break missingId;
      }

      id = R.id.sw_tts;
      Switch swTts = ViewBindings.findChildViewById(rootView, id);
      if (swTts == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The cast assumes the layout's root is a
      // LinearLayout, and the arguments follow the constructor's parameter order.
      return new ActivityTaskWakupSettingBinding((LinearLayout) rootView, binding_appBar,
          cbAccessibilityserviceOff, cbAccessibilityserviceOpen, cbAppfore, cbBroadcast, cbCommand,
          cbGroup, cbLoop, cbMessage, cbNotification, cbRuntime, cbTime, epAppfore, epCommand,
          epGroupname, epNotification, epRuntime, etAppPkgActivity, etCommand, etGroupname, etLevel,
          etMaxrunningcount, etNotificationContent, etRuntime, etScriptDesc, etScriptMaxruntime,
          etScriptName, etScriptTimeRerun, etTts, imApppageSelect, imGroupSelect, launchBroadcast,
          launchDaytime, launchLoop, launchMessage, llAccessibility, llScriptTimeRerun,
          rbScriptRerunTypeCloseRerun, rbScriptRerunTypeNorun, rbScriptRerunTypeSupertimeRerun,
          rgScriptRerunType, swAccessibilityservice, swOpen, swTts);
    }
    // Reached only through a break, so id still holds the last id tried. getResourceName turns it
    // into the full name; a missing cb_loop, for example, gives a message ending in ":id/cb_loop"
    // after the resource package.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource name, so the failure names the absent view instead of
    // surfacing later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
