/*
 * Wraps the float_page_select layout in an object exposing its ten required child views as typed,
 * non-null fields, with the outer FrameLayout returned by getRoot. Either inflate overload creates
 * the tree and hands it to bind, and bind alone serves a tree inflated elsewhere from the same
 * layout. bind resolves the children in a fixed order starting with appinfo and ending with
 * tv_title, building the binding only after all ten succeed. The first one not found stops the
 * process with a NullPointerException naming that ID, so no instance is ever left half filled.
 */
package com.mimevia.androidjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimevia.androidjs.R;
import com.mimevia.core.analy.appinfo.AppDevelopInfoView;
import com.mimevia.core.widget.ScaleImage;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FloatPageSelectBinding implements ViewBinding {
  /**
   * Held privately and exposed only via getRoot, typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppDevelopInfoView appinfo;

  @NonNull
  public final RoundedImageView btShow;

  @NonNull
  public final FrameLayout container;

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

  @NonNull
  public final AppCompatButton tvTitle;

  private FloatPageSelectBinding(@NonNull FrameLayout rootView,
      @NonNull AppDevelopInfoView appinfo, @NonNull RoundedImageView btShow,
      @NonNull FrameLayout container, @NonNull AppCompatImageView imclose,
      @NonNull AppCompatImageView immin, @NonNull AppCompatImageView immove,
      @NonNull ScaleImage imscale, @NonNull RelativeLayout root, @NonNull AppCompatSeekBar sbal,
      @NonNull AppCompatButton tvTitle) {
    this.rootView = rootView;
    this.appinfo = appinfo;
    this.btShow = btShow;
    this.container = container;
    this.imclose = imclose;
    this.immin = immin;
    this.immove = immove;
    this.imscale = imscale;
    this.root = root;
    this.sbal = sbal;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatPageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a container; the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatPageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's root; with attachToRoot true the inflater
    // would return parent, and bind would receive parent instead of the layout's root.
    View root = inflater.inflate(R.layout.float_page_select, parent, false);
    // Attaching is manual and requires parent to be non-null in this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatPageSelectBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups share one exit: id is reassigned before each, so when appinfo, bt_show and
    // container resolve but imclose does not, the break leaves id equal to R.id.imclose.
    missingId: {
      id = R.id.appinfo;
      AppDevelopInfoView appinfo = ViewBindings.findChildViewById(rootView, id);
      if (appinfo == null) {
        break missingId;
      }

      id = R.id.bt_show;
      RoundedImageView btShow = ViewBindings.findChildViewById(rootView, id);
      if (btShow == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_title;
      AppCompatButton tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root must also be a FrameLayout or the cast
      // throws ClassCastException.
      return new FloatPageSelectBinding((FrameLayout) rootView, appinfo, btShow, container,
          imclose, immin, immove, imscale, root, sbal, tvTitle);
    }
    // Only a missing view leads here, and id then names it; the resource name makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
