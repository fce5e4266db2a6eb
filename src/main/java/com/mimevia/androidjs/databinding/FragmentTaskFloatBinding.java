/*
 * Inflates the fragment_task_float layout into a given container and binds its three required
 * child views as typed, non-null fields. The container serves as the root view, and bind stops at
 * the first missing child with a NullPointerException carrying that view's resource name.
 */
package com.mimevia.androidjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimevia.androidjs.R;
import com.mimevia.core.widget.RunningTasksView;
import com.mimevia.core.widget.TaskListView;
import com.google.android.material.appbar.AppBarLayout;

import java.util.Objects;

public final class FragmentTaskFloatBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RunningTasksView runningtaskview;

  @NonNull
  public final TaskListView scripttasklist;

  private FragmentTaskFloatBinding(@NonNull View rootView, @NonNull AppBarLayout appbar,
      @NonNull RunningTasksView runningtaskview, @NonNull TaskListView scripttasklist) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.runningtaskview = runningtaskview;
    this.scripttasklist = scripttasklist;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskFloatBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is mandatory: the layout is added into it, and it becomes the binding's root.
    Objects.requireNonNull(parent, "parent");
    // No attach flag is passed; a non-null root means the inflated views are added to parent.
    inflater.inflate(R.layout.fragment_task_float, parent);
    return bind(parent);
  }

  @NonNull
  public static FragmentTaskFloatBinding bind(@NonNull View rootView) {
    int id;
    // Order is appbar, runningtaskview, scripttasklist; if appbar is found but runningtaskview is
    // not, scripttasklist is never searched and id ends as R.id.runningtaskview.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.runningtaskview;
      RunningTasksView runningtaskview = ViewBindings.findChildViewById(rootView, id);
      if (runningtaskview == null) {
        break missingId;
      }

      id = R.id.scripttasklist;
      TaskListView scripttasklist = ViewBindings.findChildViewById(rootView, id);
      if (scripttasklist == null) {
        break missingId;
      }

      // rootView is stored as a plain View, so no cast is needed and any container type is
      // accepted.
      return new FragmentTaskFloatBinding(rootView, appbar, runningtaskview, scripttasklist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
