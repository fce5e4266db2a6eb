/*
 * Wraps the holder_runningtask layout, whose root is a CardView, and exposes eight child views as
 * final fields: five text views, two image views and a RelativeLayout. inflate resolves the layout
 * against an optional parent and forwards the view to bind. bind searches for the children in a
 * fixed order, stops at the first missing one and throws a NullPointerException carrying its
 * resource name; otherwise it builds the holder. Fields are assigned once in the private
 * constructor, so a binding always refers to the view tree it was created from.
 */
package com.mimevia.androidjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimevia.androidjs.R;

public final class HolderRunningtaskBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView group;

  @NonNull
  public final ImageView imClose;

  @NonNull
  public final ImageView imInfo;

  @NonNull
  public final AppCompatTextView level;

  /**
   * rlRoot is looked up beneath the CardView like the other children, so it is a descendant
   * distinct from the view returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final AppCompatTextView starttime;

  @NonNull
  public final AppCompatTextView stoptime;

  @NonNull
  public final AppCompatTextView title;

  private HolderRunningtaskBinding(@NonNull CardView rootView, @NonNull AppCompatTextView group,
      @NonNull ImageView imClose, @NonNull ImageView imInfo, @NonNull AppCompatTextView level,
      @NonNull RelativeLayout rlRoot, @NonNull AppCompatTextView starttime,
      @NonNull AppCompatTextView stoptime, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.group = group;
    this.imClose = imClose;
    this.imInfo = imInfo;
    this.level = level;
    this.rlRoot = rlRoot;
    this.starttime = starttime;
    this.stoptime = stoptime;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderRunningtaskBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form yields a detached view with no parent layout parameters, and the
    // caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderRunningtaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that bind runs on the inflated layout root. If the
    // inflater attached the view, it would return the parent instead.
    View root = inflater.inflate(R.layout.holder_runningtask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderRunningtaskBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Example: if group and im_close exist but im_info does not, id equals R.id.im_info at the
    // break, and the remaining five ids are never looked up.
    missingId: {
      id = R.id.group;
      AppCompatTextView group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.im_close;
      ImageView imClose = ViewBindings.findChildViewById(rootView, id);
      if (imClose == null) {
        break missingId;
      }

      id = R.id.im_info;
      ImageView imInfo = ViewBindings.findChildViewById(rootView, id);
      if (imInfo == null) {
        break missingId;
      }

      id = R.id.level;
      AppCompatTextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.rl_root;
      RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.starttime;
      AppCompatTextView starttime = ViewBindings.findChildViewById(rootView, id);
      if (starttime == null) {
        break missingId;
      }

      id = R.id.stoptime;
      AppCompatTextView stoptime = ViewBindings.findChildViewById(rootView, id);
      if (stoptime == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new HolderRunningtaskBinding((CardView) rootView, group, imClose, imInfo, level,
          rlRoot, starttime, stoptime, title);
    }
    // getResourceName yields a package:type/entry string, so for the example above the message
    // ends in id/im_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
