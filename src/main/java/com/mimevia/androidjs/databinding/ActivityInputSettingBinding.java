/*
 * Binds the activity_input_setting layout, a ConstraintLayout holding several buttons, four
 * guidelines, a text input and a title, into one object with a typed field per view. The inflate
 * overloads build the tree and pass it to bind. bind looks up all fifteen children by id in one
 * fixed sequence and stops at the first one missing, reporting its resource name in a
 * NullPointerException. Only a fully resolved tree reaches the private constructor, so every field
 * of a returned instance is non-null.
 */
package com.mimevia.androidjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimevia.androidjs.R;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityInputSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton A;

  @NonNull
  public final AppCompatButton a;

  @NonNull
  public final AppCompatButton ceshi;

  @NonNull
  public final AppCompatButton ceshilong;

  @NonNull
  public final AppCompatButton delete;

  @NonNull
  public final AppCompatButton firststep;

  /**
   * The four Guideline fields are ConstraintLayout positioning helpers that other views are
   * constrained against; they are required exactly like the visible views.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final AppCompatButton n1;

  @NonNull
  public final AppCompatButton secondstep;

  /**
   * A Material TextInputLayout, looked up by its container id rather than by any inner edit field.
   */
  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatButton z;

  /**
   * Arguments are positional, and many share the type AppCompatButton, so swapping two in the call
   * inside bind would still compile but bind fields to the wrong views; keep the order in step
   * with the field list.
   */
  private ActivityInputSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton A, @NonNull AppCompatButton a, @NonNull AppCompatButton ceshi,
      @NonNull AppCompatButton ceshilong, @NonNull AppCompatButton delete,
      @NonNull AppCompatButton firststep, @NonNull Guideline guideline,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull Guideline guideline4,
      @NonNull AppCompatButton n1, @NonNull AppCompatButton secondstep,
      @NonNull TextInputLayout textInputLayout, @NonNull TextView title,
      @NonNull AppCompatButton z) {
    this.rootView = rootView;
    this.A = A;
    this.a = a;
    this.ceshi = ceshi;
    this.ceshilong = ceshilong;
    this.delete = delete;
    this.firststep = firststep;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.n1 = n1;
    this.secondstep = secondstep;
    this.textInputLayout = textInputLayout;
    this.title = title;
    this.z = z;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive layout params from, so the top
    // view's XML layout attributes are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching happens only through addView below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_input_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputSettingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for failures: any break skips the constructor call and
    // falls through to the throw after the block.
    missingId: {
      // Lookups run in this order, so if both A and z were missing, the error would name A, the
      // first one checked.
      id = R.id.A;
      AppCompatButton A = ViewBindings.findChildViewById(rootView, id);
      if (A == null) {
        break missingId;
      }

      id = R.id.a;
      AppCompatButton a = ViewBindings.findChildViewById(rootView, id);
      if (a == null) {
        break missingId;
      }

      id = R.id.ceshi;
      AppCompatButton ceshi = ViewBindings.findChildViewById(rootView, id);
      if (ceshi == null) {
        break missingId;
      }

      id = R.id.ceshilong;
      AppCompatButton ceshilong = ViewBindings.findChildViewById(rootView, id);
      if (ceshilong == null) {
        break missingId;
      }

      id = R.id.delete;
      AppCompatButton delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.firststep;
      AppCompatButton firststep = ViewBindings.findChildViewById(rootView, id);
      if (firststep == null) {
        break missingId;
      }

      // A Guideline is a View, so findChildViewById finds it like any other child.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.n1;
      AppCompatButton n1 = ViewBindings.findChildViewById(rootView, id);
      if (n1 == null) {
        break missingId;
      }

      id = R.id.secondstep;
      AppCompatButton secondstep = ViewBindings.findChildViewById(rootView, id);
      if (secondstep == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.z;
      AppCompatButton z = ViewBindings.findChildViewById(rootView, id);
      if (z == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast throws ClassCastException if the
      // top view is not a ConstraintLayout.
      return new ActivityInputSettingBinding((ConstraintLayout) rootView, A, a, ceshi, ceshilong,
          delete, firststep, guideline, guideline2, guideline3, guideline4, n1, secondstep,
          textInputLayout, title, z);
    }
    // id still holds the value set just before the failing lookup. getResourceName maps it to a
    // readable name such as package:id/secondstep for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
