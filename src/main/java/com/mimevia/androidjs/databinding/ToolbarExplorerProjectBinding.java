/*
 * Gives typed access to the views of the toolbar_explorer_project layout: a LinearLayout root with
 * the ImageViews build, im_icon, run and sync and the TextView project_name. inflate builds the
 * tree and passes its root to bind. bind finds the five children by ID in a fixed order and
 * returns one binding holding them, or throws a NullPointerException naming the first one that is
 * absent.
 */
package com.mimevia.androidjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimevia.androidjs.R;

public final class ToolbarExplorerProjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView build;

  @NonNull
  public final ImageView imIcon;

  @NonNull
  public final TextView projectName;

  @NonNull
  public final ImageView run;

  @NonNull
  public final ImageView sync;

  private ToolbarExplorerProjectBinding(@NonNull LinearLayout rootView, @NonNull ImageView build,
      @NonNull ImageView imIcon, @NonNull TextView projectName, @NonNull ImageView run,
      @NonNull ImageView sync) {
    this.rootView = rootView;
    this.build = build;
    this.imIcon = imIcon;
    this.projectName = projectName;
    this.run = run;
    this.sync = sync;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarExplorerProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, which leaves the root detached and without layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarExplorerProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A given parent only shapes the root's layout parameters, and
    // the addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_explorer_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarExplorerProjectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup sets id first. If project_name is missing, the break leaves id on
      // project_name, run and sync are not searched, and the message names project_name.
      id = R.id.build;
      ImageView build = ViewBindings.findChildViewById(rootView, id);
      if (build == null) {
        break missingId;
      }

      id = R.id.im_icon;
      ImageView imIcon = ViewBindings.findChildViewById(rootView, id);
      if (imIcon == null) {
        break missingId;
      }

      id = R.id.project_name;
      TextView projectName = ViewBindings.findChildViewById(rootView, id);
      if (projectName == null) {
        break missingId;
      }

      id = R.id.run;
      ImageView run = ViewBindings.findChildViewById(rootView, id);
      if (run == null) {
        break missingId;
      }

      id = R.id.sync;
      ImageView sync = ViewBindings.findChildViewById(rootView, id);
      if (sync == null) {
        break missingId;
      }

      // Reached only after all five views were found. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ToolbarExplorerProjectBinding((LinearLayout) rootView, build, imIcon, projectName,
          run, sync);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
