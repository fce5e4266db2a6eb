/*
 * Binds the holder_manage_content layout, a CardView root, to two text views: a plain TextView and
 * an AppCompatTextView. Inflate builds the tree, and bind looks up both children by ID. It returns
 * a populated instance or throws with the name of whichever child is missing first.
 */
package com.mimevia.androidjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimevia.androidjs.R;

public final class HolderManageContentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as a plain TextView while tvName is an AppCompatTextView; the assignments in bind
   * enforce each declared type.
   */
  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final AppCompatTextView tvName;

  private HolderManageContentBinding(@NonNull CardView rootView, @NonNull TextView tvDelete,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.tvDelete = tvDelete;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderManageContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderManageContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the CardView itself is returned; addView needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.holder_manage_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderManageContentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      // tv_delete is checked before tv_name, so when both are missing only tv_delete is reported.
      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The CardView cast fails with ClassCastException for any other root type.
      return new HolderManageContentBinding((CardView) rootView, tvDelete, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
