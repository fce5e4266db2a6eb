/*
 * Gives typed access to the list and add button of the view_edit_tag layout, either by inflating
 * the layout into a caller's parent or by binding an existing tree. Both paths end in bind, which
 * throws rather than build a binding with a missing child.
 */
package com.mimevia.androidjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimevia.androidjs.R;

import java.util.Objects;

public final class ViewEditTagBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final AppCompatButton tvAdd;

  private ViewEditTagBinding(@NonNull View rootView, @NonNull RecyclerView rvData,
      @NonNull AppCompatButton tvAdd) {
    this.rootView = rootView;
    this.rvData = rvData;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEditTagBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_edit_tag, parent);
    // bind searches the parent the layout was just attached to, so getRoot returns that parent.
    return bind(parent);
  }

  @NonNull
  public static ViewEditTagBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out with its id.
    int id;
    missingId: {
      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      // Reached only when rv_data was found, so if both children are missing the error names
      // rv_data.
      id = R.id.tv_add;
      AppCompatButton tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      return new ViewEditTagBinding(rootView, rvData, tvAdd);
    }
    // The error shows the resource name held in id, for example the package followed by id/tv_add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
