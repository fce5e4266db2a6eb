/*
 * Binds the holder_event_state layout, whose root is a CardView, to five typed child references: a
 * ConstraintLayout, two ImageViews and two TextViews. The inflate overloads produce the tree and
 * delegate to bind. Bind resolves the children by ID one after another and either returns a fully
 * populated instance or throws, naming the first absent ID.
 */
package com.mimevia.androidjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimevia.androidjs.R;

public final class HolderEventStateBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A ConstraintLayout with ID R.id.container, a descendant of the CardView root rather than the
   * root itself.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imGo;

  /**
   * Bound from R.id.imicon; a separate ImageView from imGo, looked up independently.
   */
  @NonNull
  public final ImageView imicon;

  @NonNull
  public final TextView tvActionName;

  @NonNull
  public final TextView tvName;

  private HolderEventStateBinding(@NonNull CardView rootView, @NonNull ConstraintLayout container,
      @NonNull ImageView imGo, @NonNull ImageView imicon, @NonNull TextView tvActionName,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.container = container;
    this.imGo = imGo;
    this.imicon = imicon;
    this.tvActionName = tvActionName;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderEventStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderEventStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout root, so bind receives
    // the CardView rather than the parent. A true attachToParent needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.holder_event_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderEventStateBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The order is container, im_go, imicon, tv_action_name, tv_name; the first null stops the
      // search with id still holding that view's ID.
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.im_go;
      ImageView imGo = ViewBindings.findChildViewById(rootView, id);
      if (imGo == null) {
        break missingId;
      }

      id = R.id.imicon;
      ImageView imicon = ViewBindings.findChildViewById(rootView, id);
      if (imicon == null) {
        break missingId;
      }

      id = R.id.tv_action_name;
      TextView tvActionName = ViewBindings.findChildViewById(rootView, id);
      if (tvActionName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a CardView.
      return new HolderEventStateBinding((CardView) rootView, container, imGo, imicon, tvActionName,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failures surface as a NullPointerException carrying the resource name, never as a null
    // return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
