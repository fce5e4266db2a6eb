/*
 * Gives typed access to the eight required children of the view_image_text layout: five
 * ConstraintLayout Guidelines, two image views and a title. inflate attaches the layout to the
 * caller's parent and binds against it, and bind can be applied to an existing tree. bind resolves
 * the children in a fixed order and throws on the first absent one, so no instance is built with a
 * null field.
 */
package com.mimevia.androidjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimevia.androidjs.R;

import java.util.Objects;

public final class ViewImageTextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Guideline guideline18;

  @NonNull
  public final Guideline guideline19;

  @NonNull
  public final Guideline guideline20;

  @NonNull
  public final Guideline guideline21;

  @NonNull
  public final Guideline guideline22;

  @NonNull
  public final AppCompatImageView imBack;

  @NonNull
  public final AppCompatImageView imFore;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ViewImageTextBinding(@NonNull View rootView, @NonNull Guideline guideline18,
      @NonNull Guideline guideline19, @NonNull Guideline guideline20, @NonNull Guideline guideline21,
      @NonNull Guideline guideline22, @NonNull AppCompatImageView imBack,
      @NonNull AppCompatImageView imFore, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.guideline18 = guideline18;
    this.guideline19 = guideline19;
    this.guideline20 = guideline20;
    this.guideline21 = guideline21;
    this.guideline22 = guideline22;
    this.imBack = imBack;
    this.imFore = imFore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message parent before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_image_text, parent);
    // The two-argument inflate attached the views to parent, so binding parent finds them and
    // getRoot returns it.
    return bind(parent);
  }

  @NonNull
  public static ViewImageTextBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out with its id.
    int id;
    missingId: {
      id = R.id.guideline18;
      // Guidelines are Views in the tree, so they are found and required like the visible
      // children, and a layout lacking any of the five fails bind.
      Guideline guideline18 = ViewBindings.findChildViewById(rootView, id);
      if (guideline18 == null) {
        break missingId;
      }

      id = R.id.guideline19;
      Guideline guideline19 = ViewBindings.findChildViewById(rootView, id);
      if (guideline19 == null) {
        break missingId;
      }

      id = R.id.guideline20;
      Guideline guideline20 = ViewBindings.findChildViewById(rootView, id);
      if (guideline20 == null) {
        break missingId;
      }

      id = R.id.guideline21;
      Guideline guideline21 = ViewBindings.findChildViewById(rootView, id);
      if (guideline21 == null) {
        break missingId;
      }

      id = R.id.guideline22;
      Guideline guideline22 = ViewBindings.findChildViewById(rootView, id);
      if (guideline22 == null) {
        break missingId;
      }

      id = R.id.im_back;
      // imBack and imFore share one type, so swapping their ids in the layout would not fail here;
      // only the id decides which field gets which view.
      AppCompatImageView imBack = ViewBindings.findChildViewById(rootView, id);
      if (imBack == null) {
        break missingId;
      }

      id = R.id.im_fore;
      AppCompatImageView imFore = ViewBindings.findChildViewById(rootView, id);
      if (imFore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewImageTextBinding(rootView, guideline18, guideline19, guideline20, guideline21,
          guideline22, imBack, imFore, tvTitle);
    }
    // For example, with guideline20 absent, the lookups for guideline18 and guideline19 succeed,
    // the third breaks, and the message ends in id/guideline20.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
