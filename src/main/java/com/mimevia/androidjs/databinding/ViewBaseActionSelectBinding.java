/*
 * Binds six views of the view_base_action_select layout into final fields: an EditText, an
 * ImageView, a RelativeLayout, a SmartRefreshLayout, a RecyclerView and a TextView. inflate adds
 * the layout's views straight into the given parent and then binds against that parent, so getRoot
 * returns the caller's group. bind can also be pointed at any tree that already holds the six ids.
 * A missing id stops binding with a NullPointerException that names it.
 */
package com.mimevia.androidjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimevia.androidjs.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.Objects;

public final class ViewBaseActionSelectBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imSearch;

  @NonNull
  public final RelativeLayout llSearch;

  /**
   * SmartRefreshLayout comes from an outside library, so the element with id refreshlayout must be
   * of that class or a subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshlayout;

  @NonNull
  public final RecyclerView rvSelect;

  @NonNull
  public final TextView tvSearch;

  private ViewBaseActionSelectBinding(@NonNull View rootView, @NonNull EditText etSearch,
      @NonNull ImageView imSearch, @NonNull RelativeLayout llSearch,
      @NonNull SmartRefreshLayout refreshlayout, @NonNull RecyclerView rvSelect,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.imSearch = imSearch;
    this.llSearch = llSearch;
    this.refreshlayout = refreshlayout;
    this.rvSelect = rvSelect;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBaseActionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent must be non-null because it becomes the root that bind searches and getRoot
    // returns.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_base_action_select, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBaseActionSelectBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    // The lookup order is et_search, im_search, ll_search, refreshlayout, rv_select, tv_search. A
    // tree missing both ll_search and rv_select reports ll_search, since the first failure ends
    // the block.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.im_search;
      ImageView imSearch = ViewBindings.findChildViewById(rootView, id);
      if (imSearch == null) {
        break missingId;
      }

      id = R.id.ll_search;
      RelativeLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.refreshlayout;
      SmartRefreshLayout refreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshlayout == null) {
        break missingId;
      }

      id = R.id.rv_select;
      RecyclerView rvSelect = ViewBindings.findChildViewById(rootView, id);
      if (rvSelect == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed, so every field is non-null once the object is
      // constructed.
      return new ViewBaseActionSelectBinding(rootView, etSearch, imSearch, llSearch, refreshlayout,
          rvSelect, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
