/*
 * Binds the views of the ac_accessibilit_open_alter layout into one object whose public fields
 * give typed access to them. Both inflate overloads build the view tree and hand it to bind. bind
 * looks up each required child by id in a fixed order and throws as soon as one is absent. The
 * private constructor is called only from bind, so every instance holds non-null views.
 */
package com.mimevia.androidjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimevia.androidjs.R;
import com.mimevia.core.widget.shapeloadingview.ShapeLoadingView;

public final class AcAccessibilitOpenAlterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView im;

  /**
   * root is not looked up; it is rootView itself, so root and getRoot() return the same
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ShapeLoadingView tvLog;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvVideo;

  private AcAccessibilitOpenAlterBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView im, @NonNull FrameLayout root,
      @NonNull ShapeLoadingView tvLog, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvVideo) {
    this.rootView = rootView;
    this.im = im;
    this.root = root;
    this.tvLog = tvLog;
    this.tvTitle = tvTitle;
    this.tvVideo = tvVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcAccessibilitOpenAlterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcAccessibilitOpenAlterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the inflater use parent to build layout params, and the explicit
    // addView below does the attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ac_accessibilit_open_alter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcAccessibilitOpenAlterBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching, so a break leaves id naming the first missing
    // view, which the code after the block reports.
    missingId: {
      id = R.id.im;
      AppCompatImageView im = ViewBindings.findChildViewById(rootView, id);
      if (im == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a FrameLayout.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.tv_log;
      ShapeLoadingView tvLog = ViewBindings.findChildViewById(rootView, id);
      if (tvLog == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_video;
      AppCompatTextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      return new AcAccessibilitOpenAlterBinding((FrameLayout) rootView, im, root, tvLog, tvTitle,
          tvVideo);
    }
    // getResourceName turns the int id into its full resource name, such as package:id/tv_log, so
    // the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
