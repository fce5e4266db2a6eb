/*
 * Binds the float_nodeinfo layout to an object with typed, non-null references to its eight
 * required child views and keeps the outer FrameLayout for getRoot. The inflate overloads create
 * the tree and delegate to bind, which a caller holding an already inflated tree may use directly.
 * bind checks each child in turn, and the constructor runs only when all eight are present.
 * Otherwise a NullPointerException reports the first ID not found, so a partly filled binding
 * cannot exist.
 */
package com.mimevia.androidjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimevia.androidjs.R;
import com.mimevia.core.widget.ScaleImage;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FloatNodeinfoBinding implements ViewBinding {
  /**
   * Reached only through getRoot, which hands it back as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView btShow;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatImageView imclose;

  @NonNull
  public final AppCompatImageView immin;

  @NonNull
  public final AppCompatImageView immove;

  @NonNull
  public final ScaleImage imscale;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final AppCompatSeekBar sbal;

  private FloatNodeinfoBinding(@NonNull FrameLayout rootView, @NonNull RoundedImageView btShow,
      @NonNull LinearLayout container, @NonNull AppCompatImageView imclose,
      @NonNull AppCompatImageView immin, @NonNull AppCompatImageView immove,
      @NonNull ScaleImage imscale, @NonNull RelativeLayout root, @NonNull AppCompatSeekBar sbal) {
    this.rootView = rootView;
    this.btShow = btShow;
    this.container = container;
    this.imclose = imclose;
    this.immin = immin;
    this.immove = immove;
    this.imscale = imscale;
    this.root = root;
    this.sbal = sbal;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatNodeinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a tree with no parent, so the caller is responsible for adding getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatNodeinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs; passing
    // parent still lets its layout params be built.
    View root = inflater.inflate(R.layout.float_nodeinfo, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, where a null parent would make this call throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatNodeinfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss; id is overwritten before each one, so
    // on exit it holds exactly the failing ID, for example R.id.immove when bt_show through immin
    // all resolved.
    missingId: {
      id = R.id.bt_show;
      RoundedImageView btShow = ViewBindings.findChildViewById(rootView, id);
      if (btShow == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.imclose;
      AppCompatImageView imclose = ViewBindings.findChildViewById(rootView, id);
      if (imclose == null) {
        break missingId;
      }

      id = R.id.immin;
      AppCompatImageView immin = ViewBindings.findChildViewById(rootView, id);
      if (immin == null) {
        break missingId;
      }

      id = R.id.immove;
      AppCompatImageView immove = ViewBindings.findChildViewById(rootView, id);
      if (immove == null) {
        break missingId;
      }

      id = R.id.imscale;
      ScaleImage imscale = ViewBindings.findChildViewById(rootView, id);
      if (imscale == null) {
        break missingId;
      }

      id = R.id.root;
      RelativeLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.sbal;
      AppCompatSeekBar sbal = ViewBindings.findChildViewById(rootView, id);
      if (sbal == null) {
        break missingId;
      }

      // The cast means bind fails with ClassCastException if given a tree whose root is not a
      // FrameLayout.
      return new FloatNodeinfoBinding((FrameLayout) rootView, btShow, container, imclose, immin,
          immove, imscale, root, sbal);
    }
    // getResourceName gives a readable package:type/name string for the message instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
