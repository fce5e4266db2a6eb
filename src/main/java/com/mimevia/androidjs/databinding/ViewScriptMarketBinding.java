/*
 * Binds the views of the view_script_market layout, which is inflated straight into a parent
 * supplied by the caller, so that parent becomes the binding's root. inflate adds the layout's
 * views to the parent and then calls bind on the parent. bind looks up eight required children by
 * id in a fixed order and fails on the first one that is absent. bind can also be used on any view
 * that already contains those ids.
 */
package com.mimevia.androidjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimevia.androidjs.R;
import com.mimevia.core.ui.widget.JsViewPager;
import com.mimevia.core.widget.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;

import java.util.Objects;

public final class ViewScriptMarketBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView history;

  @NonNull
  public final ImageView imsearch;

  @NonNull
  public final ImageView sign;

  @NonNull
  public final SlidingTabLayout tblType;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppBarLayout toolbar;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final JsViewPager viewpager;

  private ViewScriptMarketBinding(@NonNull View rootView, @NonNull ImageView history,
      @NonNull ImageView imsearch, @NonNull ImageView sign, @NonNull SlidingTabLayout tblType,
      @NonNull AppCompatTextView title, @NonNull AppBarLayout toolbar, @NonNull TextView tvClose,
      @NonNull JsViewPager viewpager) {
    this.rootView = rootView;
    this.history = history;
    this.imsearch = imsearch;
    this.sign = sign;
    this.tblType = tblType;
    this.title = title;
    this.toolbar = toolbar;
    this.tvClose = tvClose;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
  @NonNull
  public static ViewScriptMarketBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is always attached to a container here, so a null parent is rejected up front,
    // with the message "parent", before any inflation happens.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null root attaches the result to parent. Its return
    // value is not kept because bind works from parent.
    inflater.inflate(R.layout.view_script_market, parent);
    // Because the lookups start from parent, a child of parent that was already there and has a
    // matching id is found as well.
    return bind(parent);
  }
  @NonNull
  public static ViewScriptMarketBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so when a lookup returns null the break leaves it
    // naming the first missing view of the eight, in the order checked below.
    missingId: {
      id = R.id.history;
      ImageView history = ViewBindings.findChildViewById(rootView, id);
      if (history == null) {
        break missingId;
      }

      id = R.id.imsearch;
      ImageView imsearch = ViewBindings.findChildViewById(rootView, id);
      if (imsearch == null) {
        break missingId;
      }

      id = R.id.sign;
      ImageView sign = ViewBindings.findChildViewById(rootView, id);
      if (sign == null) {
        break missingId;
      }

      id = R.id.tbl_type;
      SlidingTabLayout tblType = ViewBindings.findChildViewById(rootView, id);
      if (tblType == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppBarLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.viewpager;
      JsViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // No cast is needed because the root is kept as a plain View, so any view type passed to
      // bind is accepted.
      return new ViewScriptMarketBinding(rootView, history, imsearch, sign, tblType, title, toolbar,
          tvClose, viewpager);
    }
    // The error is built only after the labelled block, from the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
