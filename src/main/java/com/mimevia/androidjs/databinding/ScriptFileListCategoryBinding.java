/*
 * Gives typed access to the views of the script_file_list_category layout. The LinearLayout root
 * holds the title TextView and its LinearLayout container, a RecyclerView path, a FrameLayout
 * pathff and seven ImageViews: add, back, collapse, home, order, recentPathBtn and sort. inflate
 * builds the tree and passes its root to bind, which finds all eleven children by ID and returns
 * one binding holding them. The binding only keeps references; it sets no listeners, text or
 * adapter, so any adapter for path is set by the caller.
 */
package com.mimevia.androidjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimevia.androidjs.R;

public final class ScriptFileListCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView collapse;

  @NonNull
  public final ImageView home;

  @NonNull
  public final ImageView order;

  @NonNull
  public final RecyclerView path;

  @NonNull
  public final FrameLayout pathff;

  @NonNull
  public final ImageView recentPathBtn;

  @NonNull
  public final ImageView sort;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleContainer;

  private ScriptFileListCategoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView add,
      @NonNull ImageView back, @NonNull ImageView collapse, @NonNull ImageView home,
      @NonNull ImageView order, @NonNull RecyclerView path, @NonNull FrameLayout pathff,
      @NonNull ImageView recentPathBtn, @NonNull ImageView sort, @NonNull TextView title,
      @NonNull LinearLayout titleContainer) {
    this.rootView = rootView;
    this.add = add;
    this.back = back;
    this.collapse = collapse;
    this.home = home;
    this.order = order;
    this.path = path;
    this.pathff = pathff;
    this.recentPathBtn = recentPathBtn;
    this.sort = sort;
    this.title = title;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScriptFileListCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates detached: with no parent, the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScriptFileListCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A given parent only shapes the root's layout
    // parameters, and the addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.script_file_list_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScriptFileListCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The eleven lookups run in declaration order and stop at the first null, with id left on
      // that view's ID. For example, if sort is absent, title and title_container are never
      // searched and the message names sort.
      id = R.id.add;
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.collapse;
      ImageView collapse = ViewBindings.findChildViewById(rootView, id);
      if (collapse == null) {
        break missingId;
      }

      id = R.id.home;
      ImageView home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.order;
      ImageView order = ViewBindings.findChildViewById(rootView, id);
      if (order == null) {
        break missingId;
      }

      id = R.id.path;
      RecyclerView path = ViewBindings.findChildViewById(rootView, id);
      if (path == null) {
        break missingId;
      }

      id = R.id.pathff;
      FrameLayout pathff = ViewBindings.findChildViewById(rootView, id);
      if (pathff == null) {
        break missingId;
      }

      id = R.id.recentPathBtn;
      ImageView recentPathBtn = ViewBindings.findChildViewById(rootView, id);
      if (recentPathBtn == null) {
        break missingId;
      }

      id = R.id.sort;
      ImageView sort = ViewBindings.findChildViewById(rootView, id);
      if (sort == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_container;
      // titleContainer is found among the root's descendants, so it is a separate view from the
      // root.
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      // Reached only after all eleven views were found. The cast fails with ClassCastException if
      // the root is not a LinearLayout.
      return new ScriptFileListCategoryBinding((LinearLayout) rootView, add, back, collapse, home,
          order, path, pathff, recentPathBtn, sort, title, titleContainer);
    }
    // The int ID is turned into its package:type/entry resource name, so the exception says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
