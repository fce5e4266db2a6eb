/*
 * Binds the holder_data_manager layout to typed fields: a CardView root holding a TextView, a
 * delete ImageView, a Switch and a RelativeLayout. The inflate overloads create the tree and pass
 * it to bind. Bind resolves the four children by ID and throws on the first one that is absent, so
 * a returned instance always has every field set.
 */
package com.mimevia.androidjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimevia.androidjs.R;

public final class HolderDataManagerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView imDelete;

  @NonNull
  public final Switch open;

  /**
   * This is the child RelativeLayout with ID R.id.root, not the CardView returned by getRoot.
   */
  @NonNull
  public final RelativeLayout root;

  private HolderDataManagerBinding(@NonNull CardView rootView, @NonNull TextView content,
      @NonNull ImageView imDelete, @NonNull Switch open, @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.content = content;
    this.imDelete = imDelete;
    this.open = open;
    this.root = root;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderDataManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderDataManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This local root is the inflated CardView and is unrelated to the root field. Attaching is
    // done by hand, so a non-null parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.holder_data_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderDataManagerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run content, im_delete, open, root. For example, with content and im_delete
      // present but open missing, the exception names open and root is never searched.
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.im_delete;
      ImageView imDelete = ViewBindings.findChildViewById(rootView, id);
      if (imDelete == null) {
        break missingId;
      }

      id = R.id.open;
      Switch open = ViewBindings.findChildViewById(rootView, id);
      if (open == null) {
        break missingId;
      }

      id = R.id.root;
      RelativeLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a CardView, otherwise it throws
      // ClassCastException.
      return new HolderDataManagerBinding((CardView) rootView, content, imDelete, open, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
