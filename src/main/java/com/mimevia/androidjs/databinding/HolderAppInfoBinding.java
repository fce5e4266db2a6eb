/*
 * Binds the holder_app_info layout, whose root is a CardView, to typed references for fourteen
 * child views so callers can read and set them without repeated lookups. Either inflate overload
 * builds the view tree and hands it to bind. Bind resolves every child by ID in a fixed order and
 * builds the holder through the private constructor. All fields are final and set once, so each
 * instance stays tied to the single tree it was bound from, and binding another tree needs a new
 * call to bind.
 */
package com.mimevia.androidjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimevia.androidjs.R;

public final class HolderAppInfoBinding implements ViewBinding {
  /**
   * The inflated root itself, kept private and exposed only through getRoot; the public fields
   * below are its descendants, found by ID.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final Guideline guideline17;

  @NonNull
  public final Guideline guideline23;

  @NonNull
  public final Guideline guideline24;

  @NonNull
  public final ImageView imIcon;

  @NonNull
  public final ImageView imMore;

  @NonNull
  public final LinearLayout llAdvice;

  @NonNull
  public final ConstraintLayout rlApp;

  @NonNull
  public final AppCompatTextView tvAppname;

  @NonNull
  public final AppCompatTextView tvLaunchactivity;

  @NonNull
  public final AppCompatTextView tvPackage;

  @NonNull
  public final AppCompatTextView tvType;

  @NonNull
  public final AppCompatTextView tvVersion;

  @NonNull
  public final AppCompatTextView tvVersioni;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every argument was found in the tree.
   */
  private HolderAppInfoBinding(@NonNull CardView rootView, @NonNull CheckBox cbSelect,
      @NonNull Guideline guideline17, @NonNull Guideline guideline23, @NonNull Guideline guideline24,
      @NonNull ImageView imIcon, @NonNull ImageView imMore, @NonNull LinearLayout llAdvice,
      @NonNull ConstraintLayout rlApp, @NonNull AppCompatTextView tvAppname,
      @NonNull AppCompatTextView tvLaunchactivity, @NonNull AppCompatTextView tvPackage,
      @NonNull AppCompatTextView tvType, @NonNull AppCompatTextView tvVersion,
      @NonNull AppCompatTextView tvVersioni) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.guideline17 = guideline17;
    this.guideline23 = guideline23;
    this.guideline24 = guideline24;
    this.imIcon = imIcon;
    this.imMore = imMore;
    this.llAdvice = llAdvice;
    this.rlApp = rlApp;
    this.tvAppname = tvAppname;
    this.tvLaunchactivity = tvLaunchactivity;
    this.tvPackage = tvPackage;
    this.tvType = tvType;
    this.tvVersion = tvVersion;
    this.tvVersioni = tvVersioni;
  }

  /**
   * Returns the CardView type rather than plain View, so callers can use card methods without a
   * cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent, so the inflater generates no container layout parameters for the
   * root and attaches it nowhere.
   */
  @NonNull
  public static HolderAppInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own CardView root
    // rather than the parent. Passing parent still lets it build suitable layout parameters;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.holder_app_info, parent, false);
    // attachToParent true requires a non-null parent, otherwise this addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so if a required child is missing the exception is
    // thrown after the root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static HolderAppInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Lookups run in this order and stop at the first missing one. For example, if cb_select is
    // found but guideline17 is not, id is left as R.id.guideline17 and the later IDs are never
    // checked.
    missingId: {
      id = R.id.cb_select;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.guideline17;
      Guideline guideline17 = ViewBindings.findChildViewById(rootView, id);
      if (guideline17 == null) {
        break missingId;
      }

      id = R.id.guideline23;
      Guideline guideline23 = ViewBindings.findChildViewById(rootView, id);
      if (guideline23 == null) {
        break missingId;
      }

      id = R.id.guideline24;
      Guideline guideline24 = ViewBindings.findChildViewById(rootView, id);
      if (guideline24 == null) {
        break missingId;
      }

      id = R.id.im_icon;
      ImageView imIcon = ViewBindings.findChildViewById(rootView, id);
      if (imIcon == null) {
        break missingId;
      }

      id = R.id.im_more;
      ImageView imMore = ViewBindings.findChildViewById(rootView, id);
      if (imMore == null) {
        break missingId;
      }

      id = R.id.ll_advice;
      LinearLayout llAdvice = ViewBindings.findChildViewById(rootView, id);
      if (llAdvice == null) {
        break missingId;
      }

      id = R.id.rl_app;
      ConstraintLayout rlApp = ViewBindings.findChildViewById(rootView, id);
      if (rlApp == null) {
        break missingId;
      }

      id = R.id.tv_appname;
      AppCompatTextView tvAppname = ViewBindings.findChildViewById(rootView, id);
      if (tvAppname == null) {
        break missingId;
      }

      id = R.id.tv_launchactivity;
      AppCompatTextView tvLaunchactivity = ViewBindings.findChildViewById(rootView, id);
      if (tvLaunchactivity == null) {
        break missingId;
      }

      id = R.id.tv_package;
      AppCompatTextView tvPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvPackage == null) {
        break missingId;
      }

      id = R.id.tv_type;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_version;
      AppCompatTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_versioni;
      AppCompatTextView tvVersioni = ViewBindings.findChildViewById(rootView, id);
      if (tvVersioni == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null. The cast assumes the layout root
      // is a CardView, so any other root type throws ClassCastException here even when every child
      // was found.
      return new HolderAppInfoBinding((CardView) rootView, cbSelect, guideline17, guideline23,
          guideline24, imIcon, imMore, llAdvice, rlApp, tvAppname, tvLaunchactivity, tvPackage,
          tvType, tvVersion, tvVersioni);
    }
    // Only reached by a break; getResourceName turns the numeric ID left in id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an exception rather than a partial binding, so every public
    // field is non-null once bind returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
