/*
 * Binds the view_layout_tree layout, whose root must be a LinearLayout, to its four child views.
 * Here inflate creates a separate root and attaches it only on request, instead of merging into a
 * parent, and bind casts that root before building the object.
 */
package com.mimevia.androidjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimevia.androidjs.R;

public final class ViewLayoutTreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView hscroll;

  @NonNull
  public final LinearLayout hscrollContainer;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvContent;

  private ViewLayoutTreeBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView hscroll, @NonNull LinearLayout hscrollContainer,
      @NonNull RecyclerView rvData, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.hscroll = hscroll;
    this.hscrollContainer = hscrollContainer;
    this.rvData = rvData;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLayoutTreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLayoutTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from the parent while keeping it detached; attaching is done explicitly just below.
    View root = inflater.inflate(R.layout.view_layout_tree, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLayoutTreeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.hscroll;
      HorizontalScrollView hscroll = ViewBindings.findChildViewById(rootView, id);
      if (hscroll == null) {
        break missingId;
      }

      id = R.id.hscroll_container;
      LinearLayout hscrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (hscrollContainer == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root given to bind is not a LinearLayout, and
      // it runs only after all four children were found.
      return new ViewLayoutTreeBinding((LinearLayout) rootView, hscroll, hscrollContainer, rvData,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
