/*
 * Gives typed access to the seven required children of the view_explorer layout, including the
 * project toolbar, the item list and the selection counter. inflate attaches the layout to the
 * caller's parent and binds against that parent, and bind also accepts a tree built elsewhere.
 * bind checks each child in a fixed order and throws on the first one absent, so every public
 * field is non-null on a built instance.
 */
package com.mimevia.androidjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimevia.androidjs.R;
import com.mimevia.core.widget.SelectRecyclerView;
import com.mimevia.ui.explorer.ExplorerProjectToolbar;

import java.util.Objects;

public final class ViewExplorerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SelectRecyclerView edittools;

  @NonNull
  public final RecyclerView explorerItemList;

  @NonNull
  public final FrameLayout flRequest;

  @NonNull
  public final CardView llBottom;

  @NonNull
  public final ExplorerProjectToolbar projectToolbar;

  @NonNull
  public final TextView tvRequest;

  @NonNull
  public final AppCompatTextView tvSelectNumber;

  private ViewExplorerBinding(@NonNull View rootView, @NonNull SelectRecyclerView edittools,
      @NonNull RecyclerView explorerItemList, @NonNull FrameLayout flRequest,
      @NonNull CardView llBottom, @NonNull ExplorerProjectToolbar projectToolbar,
      @NonNull TextView tvRequest, @NonNull AppCompatTextView tvSelectNumber) {
    this.rootView = rootView;
    this.edittools = edittools;
    this.explorerItemList = explorerItemList;
    this.flRequest = flRequest;
    this.llBottom = llBottom;
    this.projectToolbar = projectToolbar;
    this.tvRequest = tvRequest;
    this.tvSelectNumber = tvSelectNumber;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExplorerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here with the message parent, before inflation could run with
    // nowhere to attach the views.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_explorer, parent);
    // Binding against parent works because the two-argument inflate added the layout's views under
    // it.
    return bind(parent);
  }

  @NonNull
  public static ViewExplorerBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out with its id.
    int id;
    missingId: {
      id = R.id.edittools;
      // SelectRecyclerView and ExplorerProjectToolbar are custom types, and the lookup casts to
      // the declared type. An id bound to a view of another class therefore fails with
      // ClassCastException instead of the missing-view error.
      SelectRecyclerView edittools = ViewBindings.findChildViewById(rootView, id);
      if (edittools == null) {
        break missingId;
      }

      id = R.id.explorer_item_list;
      RecyclerView explorerItemList = ViewBindings.findChildViewById(rootView, id);
      if (explorerItemList == null) {
        break missingId;
      }

      id = R.id.fl_request;
      FrameLayout flRequest = ViewBindings.findChildViewById(rootView, id);
      if (flRequest == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      CardView llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.project_toolbar;
      ExplorerProjectToolbar projectToolbar = ViewBindings.findChildViewById(rootView, id);
      if (projectToolbar == null) {
        break missingId;
      }

      id = R.id.tv_request;
      TextView tvRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvRequest == null) {
        break missingId;
      }

      id = R.id.tv_select_number;
      AppCompatTextView tvSelectNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectNumber == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null, which is what lets the constructor's
      // NonNull parameters hold.
      return new ViewExplorerBinding(rootView, edittools, explorerItemList, flRequest, llBottom,
          projectToolbar, tvRequest, tvSelectNumber);
    }
    // If, say, fl_request is missing, the lookups for edittools and explorer_item_list succeed and
    // the third breaks with id still equal to R.id.fl_request. This line turns that id into a name
    // ending in id/fl_request for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
