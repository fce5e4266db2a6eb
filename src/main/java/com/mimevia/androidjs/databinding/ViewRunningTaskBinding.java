/*
 * Binds the view_running_task layout, whose RelativeLayout root holds an ExpandableItemIndicator,
 * a LinearLayout, a RecyclerView and an AppCompatTextView. The inflate methods create the tree and
 * hand its root to bind. bind looks up the four ids in that order and returns the binding only if
 * all of them exist. Otherwise it throws, naming the first missing id.
 */
package com.mimevia.androidjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimevia.androidjs.R;
import com.mimevia.core.widget.expandable.ExpandableItemIndicator;

public final class ViewRunningTaskBinding implements ViewBinding {
  /**
   * Private and typed as RelativeLayout, matching the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ExpandableItemIndicator indicator;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ViewRunningTaskBinding(@NonNull RelativeLayout rootView,
      @NonNull ExpandableItemIndicator indicator, @NonNull LinearLayout llButton,
      @NonNull RecyclerView rvData, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.llButton = llButton;
    this.rvData = rvData;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRunningTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRunningTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off here so the root stays the layout's own view. A true flag then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_running_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRunningTaskBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so a failure reports the right view.
    int id;
    missingId: {
      id = R.id.indicator;
      // Returns null when absent. The typed assignment throws ClassCastException if the view is
      // not an ExpandableItemIndicator.
      ExpandableItemIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four views were found. The cast requires rootView to be a
      // RelativeLayout.
      return new ViewRunningTaskBinding((RelativeLayout) rootView, indicator, llButton, rvData,
          tvTitle);
    }
    // Turns the failing id into its full resource name, such as one ending in id/rv_data when the
    // RecyclerView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
