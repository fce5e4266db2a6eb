/*
 * Turns the activity_project_config layout into typed fields. inflate builds the view tree and
 * passes its root to bind, which finds each required child by id and, only when all nine are
 * present, returns an instance holding them; callers then read the public final fields and show
 * getRoot(). The app_bar child is kept as the AppbarBinding made from it rather than as a raw
 * view. The first id not found stops the lookup with a NullPointerException naming it.
 */
package com.mimevia.androidjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimevia.androidjs.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityProjectConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Stores the binding built from the app_bar view, not the view itself, so that child's own views
   * are reached through it.
   */
  @NonNull
  public final AppbarBinding appBar;

  @NonNull
  public final AppCompatEditText appName;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final AppCompatEditText mainFileName;

  @NonNull
  public final AppCompatEditText packageName;

  @NonNull
  public final AppCompatEditText projectLocation;

  @NonNull
  public final AppCompatEditText versionCode;

  @NonNull
  public final AppCompatEditText versionName;

  /**
   * Private, so instances come only from bind, after every view is known to be non-null.
   */
  private ActivityProjectConfigBinding(@NonNull LinearLayout rootView, @NonNull AppbarBinding appBar,
      @NonNull AppCompatEditText appName, @NonNull FloatingActionButton fab,
      @NonNull ImageView icon, @NonNull AppCompatEditText mainFileName,
      @NonNull AppCompatEditText packageName, @NonNull AppCompatEditText projectLocation,
      @NonNull AppCompatEditText versionCode, @NonNull AppCompatEditText versionName) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.appName = appName;
    this.fab = fab;
    this.icon = icon;
    this.mainFileName = mainFileName;
    this.packageName = packageName;
    this.projectLocation = projectLocation;
    this.versionCode = versionCode;
    this.versionName = versionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is wanted. Passing true would make
    // LayoutInflater return the parent, and bind would then search and cast the wrong view. parent
    // is still passed so the root gets layout params from it.
    View root = inflater.inflate(R.layout.activity_project_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectConfigBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The lookups run in this order and stop at the first absent view. If fab is missing, id holds
    // R.id.fab, icon and the later views are never searched, and the message names fab.
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      AppbarBinding binding_appBar = AppbarBinding.bind(appBar);

      id = R.id.app_name;
      AppCompatEditText appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.main_file_name;
      AppCompatEditText mainFileName = ViewBindings.findChildViewById(rootView, id);
      if (mainFileName == null) {
        break missingId;
      }

      id = R.id.package_name;
      AppCompatEditText packageName = ViewBindings.findChildViewById(rootView, id);
      if (packageName == null) {
        break missingId;
      }

      id = R.id.project_location;
      AppCompatEditText projectLocation = ViewBindings.findChildViewById(rootView, id);
      if (projectLocation == null) {
        break missingId;
      }

      id = R.id.version_code;
      AppCompatEditText versionCode = ViewBindings.findChildViewById(rootView, id);
      if (versionCode == null) {
        break missingId;
      }

      id = R.id.version_name;
      AppCompatEditText versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException. The
      // children were searched below it, not on it.
      return new ActivityProjectConfigBinding((LinearLayout) rootView, binding_appBar, appName, fab,
          icon, mainFileName, packageName, projectLocation, versionCode, versionName);
    }
    // getResourceName gives a name of the form package:id/entry for the message. An id the
    // resources do not know would make this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
