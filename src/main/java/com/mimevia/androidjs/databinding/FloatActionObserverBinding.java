/*
 * Turns the float_action_observer layout into one object holding typed references to its nine
 * required child views, with the outer FrameLayout kept apart and returned by getRoot. Both
 * inflate overloads build the view tree and pass it to bind, and bind can also be called on a tree
 * already inflated from that layout. bind looks the children up in a fixed order and reaches the
 * private constructor only once all are found, so no public field is ever null. If one is absent,
 * no instance is made and a NullPointerException names the first missing ID.
 */
package com.mimevia.androidjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimevia.androidjs.R;
import com.mimevia.core.analy.appinfo.DevelopToolsView;
import com.mimevia.core.widget.ScaleImage;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FloatActionObserverBinding implements ViewBinding {
  /**
   * Private so callers reach the outer view only through getRoot, which returns it typed as
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView btShow;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final DevelopToolsView developtools;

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

  private FloatActionObserverBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView btShow, @NonNull LinearLayoutCompat container,
      @NonNull DevelopToolsView developtools, @NonNull AppCompatImageView imclose,
      @NonNull AppCompatImageView immin, @NonNull AppCompatImageView immove,
      @NonNull ScaleImage imscale, @NonNull RelativeLayout root, @NonNull AppCompatSeekBar sbal) {
    this.rootView = rootView;
    this.btShow = btShow;
    this.container = container;
    this.developtools = developtools;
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
  public static FloatActionObserverBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container, and the
    // tree stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatActionObserverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the call returns the layout's own root, not parent;
    // parent only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.float_action_observer, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatActionObserverBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the ID it was seeking; if
    // bt_show, container and developtools are found but imclose is not, id is R.id.imclose on
    // exit.
    missingId: {
      id = R.id.bt_show;
      RoundedImageView btShow = ViewBindings.findChildViewById(rootView, id);
      if (btShow == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.developtools;
      DevelopToolsView developtools = ViewBindings.findChildViewById(rootView, id);
      if (developtools == null) {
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

      // The root must itself be a FrameLayout, otherwise this cast throws ClassCastException even
      // though every child was found.
      return new FloatActionObserverBinding((FrameLayout) rootView, btShow, container, developtools,
          imclose, immin, immove, imscale, root, sbal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
