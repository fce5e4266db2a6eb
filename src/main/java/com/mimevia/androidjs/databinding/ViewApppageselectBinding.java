/*
 * Binds the two RecyclerView children and the one TextView of the view_apppageselect layout.
 * inflate adds that layout into a caller's parent and then searches the parent, while bind works
 * on an existing tree. Construction succeeds only when all three ids are found.
 */
package com.mimevia.androidjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimevia.androidjs.R;

import java.util.Objects;

public final class ViewApppageselectBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView app;

  @NonNull
  public final RecyclerView apppage;

  @NonNull
  public final TextView tv;

  private ViewApppageselectBinding(@NonNull View rootView, @NonNull RecyclerView app,
      @NonNull RecyclerView apppage, @NonNull TextView tv) {
    this.rootView = rootView;
    this.app = app;
    this.apppage = apppage;
    this.tv = tv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewApppageselectBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front because the parent is both the root that bind searches
    // and the view that getRoot returns.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_apppageselect, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewApppageselectBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    // Checks app, then apppage, then tv. If several are missing, the message names the first in
    // that order, so a tree lacking both apppage and tv reports apppage.
    missingId: {
      id = R.id.app;
      RecyclerView app = ViewBindings.findChildViewById(rootView, id);
      if (app == null) {
        break missingId;
      }

      id = R.id.apppage;
      RecyclerView apppage = ViewBindings.findChildViewById(rootView, id);
      if (apppage == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new ViewApppageselectBinding(rootView, app, apppage, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
