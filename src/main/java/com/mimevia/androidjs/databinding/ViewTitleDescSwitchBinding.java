/*
 * Binds the views of the view_title_desc_switch layout, which inflate adds directly into a
 * caller-supplied parent instead of returning a root of its own. inflate attaches the layout's
 * views to parent and then hands parent to bind. bind looks up the icon, switch, summary and title
 * by ID, and wraps them with parent as the root.
 */
package com.mimevia.androidjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimevia.androidjs.R;

public final class ViewTitleDescSwitchBinding implements ViewBinding {
  /**
   * Holds the view that bind received; when the binding comes from inflate, this is the caller's
   * parent, not a view built from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imIcon;

  @NonNull
  public final SwitchCompat swOpen;

  @NonNull
  public final AppCompatTextView tvSummary;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ViewTitleDescSwitchBinding(@NonNull View rootView, @NonNull ImageView imIcon,
      @NonNull SwitchCompat swOpen, @NonNull AppCompatTextView tvSummary,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imIcon = imIcon;
    this.swOpen = swOpen;
    this.tvSummary = tvSummary;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitleDescSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the inflated views are attached to it and bind then searches
    // it; without a parent there is no root to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_title_desc_switch, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTitleDescSwitchBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first view not found; for
    // example, if sw_open is absent, the exception names sw_open and tv_summary is never searched.
    missingId: {
      id = R.id.im_icon;
      ImageView imIcon = ViewBindings.findChildViewById(rootView, id);
      if (imIcon == null) {
        break missingId;
      }

      id = R.id.sw_open;
      SwitchCompat swOpen = ViewBindings.findChildViewById(rootView, id);
      if (swOpen == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      AppCompatTextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewTitleDescSwitchBinding(rootView, imIcon, swOpen, tvSummary, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
