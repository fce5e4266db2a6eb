/*
 * Binds the three required views of the view_script_page layout after the layout is inflated into
 * a parent, which then serves as the root. inflate attaches the layout to the given parent. bind
 * then resolves each child by id and stops at the first one it cannot find.
 */
package com.mimevia.androidjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimevia.androidjs.R;
import com.mimevia.core.widget.SideBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.Objects;

public final class ViewScriptPageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SideBar bar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ViewScriptPageBinding(@NonNull View rootView, @NonNull SideBar bar,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.bar = bar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
  @NonNull
  public static ViewScriptPageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflating, since the layout's views are added to it and it
    // is then used as the root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_script_page, parent);
    return bind(parent);
  }
  @NonNull
  public static ViewScriptPageBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error path with id still
    // set. If bar and recyclerView are found but refreshLayout is not, the message names
    // refreshLayout.
    missingId: {
      id = R.id.bar;
      SideBar bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only with all three views non-null, which is what the constructor's NonNull
      // parameters expect.
      return new ViewScriptPageBinding(rootView, bar, recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
