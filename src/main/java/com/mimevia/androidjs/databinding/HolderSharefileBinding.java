/*
 * Binds the holder_sharefile layout, a CardView root with a delete text view and a name text view.
 * Inflation goes through bind. bind returns a binding only when both ids are found and otherwise
 * throws naming the missing one.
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

/**
 * A view Binding class for the holder_sharefile layout file.
 * <p>
 * Provides direct references to all views that have IDs.
 */
public final class HolderSharefileBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is a plain TextView, while tvName is an AppCompatTextView. Each lookup casts to its own
   * declared type.
   */
  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final AppCompatTextView tvName;

  private HolderSharefileBinding(@NonNull CardView rootView, @NonNull TextView tvDelete,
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
  public static HolderSharefileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since attaching is done by addView after
   * inflating with false.
   */
  @NonNull
  public static HolderSharefileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_sharefile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderSharefileBinding bind(@NonNull View rootView) {
    int id;
    // tv_delete is checked before tv_name, so if both are missing the exception names tv_delete.
    missingId: {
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

      return new HolderSharefileBinding((CardView) rootView, tvDelete, tvName);
    }
    // Converts the id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
