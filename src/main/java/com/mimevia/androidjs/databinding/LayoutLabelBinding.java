/*
 * Binds the layout_label layout: a RelativeLayout root holding a LinearLayout box, a delete image
 * and a label text view. The inflate methods delegate to bind. bind finds the three children by id
 * in order and constructs the binding only when all exist; otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package com.mimevia.androidjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimevia.androidjs.R;

/**
 * A view Binding class for the layout_label layout file.
 * <p>
 * Provides direct references to all views that have IDs.
 */
public final class LayoutLabelBinding implements ViewBinding {
  /**
   * The root here is a RelativeLayout rather than a CardView. bind casts to it, so the layout's
   * root must be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout boxLabel;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final TextView txtLabel;

  private LayoutLabelBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout boxLabel,
      @NonNull ImageView imgDelete, @NonNull TextView txtLabel) {
    this.rootView = rootView;
    this.boxLabel = boxLabel;
    this.imgDelete = imgDelete;
    this.txtLabel = txtLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false so the parent only supplies layout params, then attaches
   * via addView if requested. The parent must be non-null in that case.
   */
  @NonNull
  public static LayoutLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLabelBinding bind(@NonNull View rootView) {
    int id;
    // box_label, img_delete and txt_label are checked in that order. For example, if img_delete is
    // missing, id equals R.id.img_delete at the break and txt_label is never looked up.
    missingId: {
      id = R.id.box_label;
      LinearLayout boxLabel = ViewBindings.findChildViewById(rootView, id);
      if (boxLabel == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.txt_label;
      TextView txtLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel == null) {
        break missingId;
      }

      return new LayoutLabelBinding((RelativeLayout) rootView, boxLabel, imgDelete, txtLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
