/*
 * Binds the two required views of the view_script_usage layout, which is inflated into a given
 * parent that then becomes the root. bind throws a NullPointerException naming the first id it
 * cannot find.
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

public final class ViewScriptUsageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvClear;

  private ViewScriptUsageBinding(@NonNull View rootView, @NonNull RecyclerView rvData,
      @NonNull TextView tvClear) {
    this.rootView = rootView;
    this.rvData = rvData;
    this.tvClear = tvClear;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
  @NonNull
  public static ViewScriptUsageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejecting null here keeps the failure at the call site; the inflate call below attaches to
    // parent, and bind then searches under it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_script_usage, parent);
    return bind(parent);
  }
  @NonNull
  public static ViewScriptUsageBinding bind(@NonNull View rootView) {
    int id;
    // The ids are checked in the order rv_data, then tv_clear. If rv_data is absent, id stays
    // R.id.rv_data and tv_clear is never looked up.
    missingId: {
      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      // Both lookups succeeded; rootView is stored as given, without a cast.
      return new ViewScriptUsageBinding(rootView, rvData, tvClear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
