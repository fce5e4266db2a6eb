/*
 * Binds the views of the view_app_develop_info layout to typed final fields, so callers reach each
 * button and text view without doing their own lookups. Callers either use inflate, which adds the
 * layout's views straight into a given parent and then binds against that parent, or call bind on
 * a view tree that already holds the views. bind looks up every id in a fixed order and builds the
 * object only when all 25 are found; otherwise it throws, naming the first absent id. The fields
 * never change after construction, so an instance stays tied to the views found at bind time.
 */
package com.mimevia.androidjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimevia.androidjs.R;

import java.util.Objects;

public final class ViewAppDevelopInfoBinding implements ViewBinding {
  /**
   * This is the root handed to bind. When the binding is created through inflate, it is the
   * caller's parent group rather than a view from the layout, so getRoot returns that parent.
   */
  @NonNull
  private final View rootView;

  /**
   * Each of the nine AppCompatButton fields must be an actual AppCompatButton or subclass in the
   * layout. The generic lookup in bind casts on assignment, so a plain Button under one of these
   * ids raises ClassCastException.
   */
  @NonNull
  public final AppCompatButton btAppHome;

  @NonNull
  public final AppCompatButton btAppSettings;

  @NonNull
  public final AppCompatButton btDismissFloat;

  @NonNull
  public final AppCompatButton btExportApk;

  @NonNull
  public final AppCompatButton btOpenAccessibiity;

  @NonNull
  public final AppCompatButton btSend;

  @NonNull
  public final AppCompatButton btStopScript;

  @NonNull
  public final AppCompatButton btToggleDebugService;

  @NonNull
  public final AppCompatButton btUiAnaly;

  @NonNull
  public final LinearLayoutCompat container;

  /**
   * This field is typed as the androidx.appcompat SearchView, so the layout must use that class
   * rather than android.widget.SearchView, or bind fails on assignment.
   */
  @NonNull
  public final SearchView etInput;

  @NonNull
  public final ImageView imIcon;

  @NonNull
  public final HorizontalScrollView llBottom;

  @NonNull
  public final AppCompatTextView tvAppActivity;

  @NonNull
  public final AppCompatTextView tvAppApkSize;

  @NonNull
  public final AppCompatTextView tvAppDataPath;

  @NonNull
  public final AppCompatTextView tvAppInstalltime;

  /**
   * Four text fields are plain TextView: this one, tvAppPkg, tvAppVersion and tvAppVersioni. Any
   * TextView subclass satisfies them, while the eight AppCompatTextView fields need
   * AppCompatTextView or a subclass.
   */
  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvAppPkg;

  @NonNull
  public final AppCompatTextView tvAppSignMd5;

  @NonNull
  public final AppCompatTextView tvAppSignSha1;

  @NonNull
  public final AppCompatTextView tvAppSignSha256;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvAppVersioni;

  @NonNull
  public final AppCompatTextView tvDeviceInfo;

  /**
   * The constructor is private, so instances come only from bind, which has already ensured every
   * argument is non-null. The constructor itself only stores the references and checks nothing.
   */
  private ViewAppDevelopInfoBinding(@NonNull View rootView, @NonNull AppCompatButton btAppHome,
      @NonNull AppCompatButton btAppSettings, @NonNull AppCompatButton btDismissFloat,
      @NonNull AppCompatButton btExportApk, @NonNull AppCompatButton btOpenAccessibiity,
      @NonNull AppCompatButton btSend, @NonNull AppCompatButton btStopScript,
      @NonNull AppCompatButton btToggleDebugService, @NonNull AppCompatButton btUiAnaly,
      @NonNull LinearLayoutCompat container, @NonNull SearchView etInput, @NonNull ImageView imIcon,
      @NonNull HorizontalScrollView llBottom, @NonNull AppCompatTextView tvAppActivity,
      @NonNull AppCompatTextView tvAppApkSize, @NonNull AppCompatTextView tvAppDataPath,
      @NonNull AppCompatTextView tvAppInstalltime, @NonNull TextView tvAppName,
      @NonNull TextView tvAppPkg, @NonNull AppCompatTextView tvAppSignMd5,
      @NonNull AppCompatTextView tvAppSignSha1, @NonNull AppCompatTextView tvAppSignSha256,
      @NonNull TextView tvAppVersion, @NonNull TextView tvAppVersioni,
      @NonNull AppCompatTextView tvDeviceInfo) {
    this.rootView = rootView;
    this.btAppHome = btAppHome;
    this.btAppSettings = btAppSettings;
    this.btDismissFloat = btDismissFloat;
    this.btExportApk = btExportApk;
    this.btOpenAccessibiity = btOpenAccessibiity;
    this.btSend = btSend;
    this.btStopScript = btStopScript;
    this.btToggleDebugService = btToggleDebugService;
    this.btUiAnaly = btUiAnaly;
    this.container = container;
    this.etInput = etInput;
    this.imIcon = imIcon;
    this.llBottom = llBottom;
    this.tvAppActivity = tvAppActivity;
    this.tvAppApkSize = tvAppApkSize;
    this.tvAppDataPath = tvAppDataPath;
    this.tvAppInstalltime = tvAppInstalltime;
    this.tvAppName = tvAppName;
    this.tvAppPkg = tvAppPkg;
    this.tvAppSignMd5 = tvAppSignMd5;
    this.tvAppSignSha1 = tvAppSignSha1;
    this.tvAppSignSha256 = tvAppSignSha256;
    this.tvAppVersion = tvAppVersion;
    this.tvAppVersioni = tvAppVersioni;
    this.tvDeviceInfo = tvDeviceInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates and attaches in one step: the two-argument LayoutInflater.inflate with a non-null
   * parent adds the inflated views to that parent, and bind then searches the parent. There is no
   * separate attach flag here.
   */
  @NonNull
  public static ViewAppDevelopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is parent, because bind needs the
    // parent as the root in which to find the inflated views.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_app_develop_info, parent);
    // If the parent already held views with these ids, the lookup returns the match under the
    // earliest child. Inflating twice into one parent therefore binds the first copy.
    return bind(parent);
  }

  /**
   * Each id is looked up with ViewBindings.findChildViewById, which searches the subtrees of
   * rootView's children. rootView itself is never matched, and a rootView that is not a ViewGroup
   * fails at the first id.
   */
  @NonNull
  public static ViewAppDevelopInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    // Lookups run in a fixed order, so only the first absent id is reported. If both bt_send and
    // tv_app_pkg are missing, bt_send is checked earlier and ends up in the message, and
    // tv_app_pkg is never reached.
    missingId: {
      // id is assigned before each lookup, not after, and that is what lets the code below name
      // the failing view. Moving the assignment after the null check would report the previous id
      // instead.
      id = R.id.bt_app_home;
      AppCompatButton btAppHome = ViewBindings.findChildViewById(rootView, id);
      if (btAppHome == null) {
        break missingId;
      }

      id = R.id.bt_app_settings;
      AppCompatButton btAppSettings = ViewBindings.findChildViewById(rootView, id);
      if (btAppSettings == null) {
        break missingId;
      }

      id = R.id.bt_dismiss_float;
      AppCompatButton btDismissFloat = ViewBindings.findChildViewById(rootView, id);
      if (btDismissFloat == null) {
        break missingId;
      }

      id = R.id.bt_export_apk;
      AppCompatButton btExportApk = ViewBindings.findChildViewById(rootView, id);
      if (btExportApk == null) {
        break missingId;
      }

      id = R.id.bt_open_accessibiity;
      AppCompatButton btOpenAccessibiity = ViewBindings.findChildViewById(rootView, id);
      if (btOpenAccessibiity == null) {
        break missingId;
      }

      id = R.id.bt_send;
      AppCompatButton btSend = ViewBindings.findChildViewById(rootView, id);
      if (btSend == null) {
        break missingId;
      }

      id = R.id.bt_stop_script;
      AppCompatButton btStopScript = ViewBindings.findChildViewById(rootView, id);
      if (btStopScript == null) {
        break missingId;
      }

      id = R.id.bt_toggle_debug_service;
      AppCompatButton btToggleDebugService = ViewBindings.findChildViewById(rootView, id);
      if (btToggleDebugService == null) {
        break missingId;
      }

      id = R.id.bt_ui_analy;
      AppCompatButton btUiAnaly = ViewBindings.findChildViewById(rootView, id);
      if (btUiAnaly == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.et_input;
      SearchView etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.im_icon;
      ImageView imIcon = ViewBindings.findChildViewById(rootView, id);
      if (imIcon == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      HorizontalScrollView llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tv_app_activity;
      AppCompatTextView tvAppActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvAppActivity == null) {
        break missingId;
      }

      id = R.id.tv_app_apk_size;
      AppCompatTextView tvAppApkSize = ViewBindings.findChildViewById(rootView, id);
      if (tvAppApkSize == null) {
        break missingId;
      }

      id = R.id.tv_app_data_path;
      AppCompatTextView tvAppDataPath = ViewBindings.findChildViewById(rootView, id);
      if (tvAppDataPath == null) {
        break missingId;
      }

      id = R.id.tv_app_installtime;
      AppCompatTextView tvAppInstalltime = ViewBindings.findChildViewById(rootView, id);
      if (tvAppInstalltime == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_app_pkg;
      TextView tvAppPkg = ViewBindings.findChildViewById(rootView, id);
      if (tvAppPkg == null) {
        break missingId;
      }

      id = R.id.tv_app_sign_md5;
      AppCompatTextView tvAppSignMd5 = ViewBindings.findChildViewById(rootView, id);
      if (tvAppSignMd5 == null) {
        break missingId;
      }

      id = R.id.tv_app_sign_sha1;
      AppCompatTextView tvAppSignSha1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAppSignSha1 == null) {
        break missingId;
      }

      id = R.id.tv_app_sign_sha256;
      AppCompatTextView tvAppSignSha256 = ViewBindings.findChildViewById(rootView, id);
      if (tvAppSignSha256 == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_app_versioni;
      TextView tvAppVersioni = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersioni == null) {
        break missingId;
      }

      id = R.id.tv_device_info;
      AppCompatTextView tvDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceInfo == null) {
        break missingId;
      }

      // This line is reached only when all 25 lookups returned non-null, which is what makes the
      // @NonNull fields hold. Argument order must match the constructor's parameter list, since
      // neighbouring parameters often share a type and a swap would still compile.
      return new ViewAppDevelopInfoBinding(rootView, btAppHome, btAppSettings, btDismissFloat,
          btExportApk, btOpenAccessibiity, btSend, btStopScript, btToggleDebugService, btUiAnaly,
          container, etInput, imIcon, llBottom, tvAppActivity, tvAppApkSize, tvAppDataPath,
          tvAppInstalltime, tvAppName, tvAppPkg, tvAppSignMd5, tvAppSignSha1, tvAppSignSha256,
          tvAppVersion, tvAppVersioni, tvDeviceInfo);
    }
    // getResourceName returns the full package:type/entry form. A missing bt_app_home therefore
    // yields a message ending in the app's package followed by :id/bt_app_home.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers are not forced to catch it. A view tree
    // lacking any of these ids fails here at runtime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
