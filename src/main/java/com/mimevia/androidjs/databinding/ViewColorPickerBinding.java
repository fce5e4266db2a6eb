/*
 * Binds the view_color_picker layout, whose top view is a LinearLayout that becomes the binding's
 * root, to ten typed fields including a ColorPreviewView. Here inflate creates a detached tree,
 * attaches it only when asked, and bind then searches that new root rather than any parent. bind
 * looks up all ten ids in order and throws naming the first absent one. It casts the root to
 * LinearLayout only once every lookup has passed.
 */
package com.mimevia.androidjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimevia.androidjs.R;
import com.mimevia.core.widget.colorpicker.ColorPreviewView;

public final class ViewColorPickerBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so getRoot can return it without a cast; bind enforces the type with an
   * explicit cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ColorPreviewView cpvColorPreview;

  @NonNull
  public final RelativeLayout flColor;

  @NonNull
  public final LinearLayout llColorProgress;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final RelativeLayout rlColorBar;

  @NonNull
  public final RelativeLayout rlTransBar;

  /**
   * Three fields are plain View: this one, viewLocation and viewTransBar. Any view class satisfies
   * them, so bind only checks that something exists under each id.
   */
  @NonNull
  public final View viewColorBar;

  @NonNull
  public final View viewLocation;

  @NonNull
  public final View viewTransBar;

  @NonNull
  public final ImageView viewTransPreview;

  private ViewColorPickerBinding(@NonNull LinearLayout rootView,
      @NonNull ColorPreviewView cpvColorPreview, @NonNull RelativeLayout flColor,
      @NonNull LinearLayout llColorProgress, @NonNull LinearLayout llProgress,
      @NonNull RelativeLayout rlColorBar, @NonNull RelativeLayout rlTransBar,
      @NonNull View viewColorBar, @NonNull View viewLocation, @NonNull View viewTransBar,
      @NonNull ImageView viewTransPreview) {
    this.rootView = rootView;
    this.cpvColorPreview = cpvColorPreview;
    this.flColor = flColor;
    this.llColorProgress = llColorProgress;
    this.llProgress = llProgress;
    this.rlColorBar = rlColorBar;
    this.rlTransBar = rlTransBar;
    this.viewColorBar = viewColorBar;
    this.viewLocation = viewLocation;
    this.viewTransBar = viewTransBar;
    this.viewTransPreview = viewTransPreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach. With a null parent, LayoutInflater creates no LayoutParams
    // for the root, and the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets LayoutInflater build the root's LayoutParams from
    // that parent while keeping the tree detached. As a result, bind always receives the inflated
    // root, not the parent.
    View root = inflater.inflate(R.layout.view_color_picker, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it. With a null
    // parent and attachToParent false, this step is skipped.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewColorPickerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.cpv_color_preview;
      ColorPreviewView cpvColorPreview = ViewBindings.findChildViewById(rootView, id);
      if (cpvColorPreview == null) {
        break missingId;
      }

      id = R.id.fl_color;
      RelativeLayout flColor = ViewBindings.findChildViewById(rootView, id);
      if (flColor == null) {
        break missingId;
      }

      id = R.id.ll_color_progress;
      LinearLayout llColorProgress = ViewBindings.findChildViewById(rootView, id);
      if (llColorProgress == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.rl_color_bar;
      RelativeLayout rlColorBar = ViewBindings.findChildViewById(rootView, id);
      if (rlColorBar == null) {
        break missingId;
      }

      id = R.id.rl_trans_bar;
      RelativeLayout rlTransBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTransBar == null) {
        break missingId;
      }

      id = R.id.view_color_bar;
      View viewColorBar = ViewBindings.findChildViewById(rootView, id);
      if (viewColorBar == null) {
        break missingId;
      }

      id = R.id.view_location;
      View viewLocation = ViewBindings.findChildViewById(rootView, id);
      if (viewLocation == null) {
        break missingId;
      }

      id = R.id.view_trans_bar;
      View viewTransBar = ViewBindings.findChildViewById(rootView, id);
      if (viewTransBar == null) {
        break missingId;
      }

      id = R.id.view_trans_preview;
      ImageView viewTransPreview = ViewBindings.findChildViewById(rootView, id);
      if (viewTransPreview == null) {
        break missingId;
      }

      // The cast comes after all the lookups. A root that contains every id but is not a
      // LinearLayout passes the checks and then throws ClassCastException here, not the
      // missing-view exception.
      return new ViewColorPickerBinding((LinearLayout) rootView, cpvColorPreview, flColor,
          llColorProgress, llProgress, rlColorBar, rlTransBar, viewColorBar, viewLocation,
          viewTransBar, viewTransPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
