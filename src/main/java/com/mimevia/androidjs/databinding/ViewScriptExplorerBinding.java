/*
 * Holds typed references to the views of the view_script_explorer layout so callers need not look
 * them up again. Either inflate overload creates the layout and passes its root to bind, which
 * looks up six required children by id and builds the binding only if every one is present. bind
 * can also be called directly on a view that was already inflated. The fields are final and are
 * set once in the private constructor, so each binding points at the live views found at bind
 * time.
 */
package com.mimevia.androidjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimevia.androidjs.R;
import com.mimevia.ui.explorer.FloatingActionMenu;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ViewScriptExplorerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final FloatingActionMenu floatingActionMenu;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvDir;

  @NonNull
  public final RecyclerView rvFile;

  @NonNull
  public final Toolbar tools;

  private ViewScriptExplorerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fab, @NonNull FloatingActionMenu floatingActionMenu,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvDir,
      @NonNull RecyclerView rvFile, @NonNull Toolbar tools) {
    this.rootView = rootView;
    this.fab = fab;
    this.floatingActionMenu = floatingActionMenu;
    this.refreshLayout = refreshLayout;
    this.rvDir = rvDir;
    this.rvFile = rvFile;
    this.tools = tools;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
  @NonNull
  public static ViewScriptExplorerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root element's layout
    // parameters against, and the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }
  @NonNull
  public static ViewScriptExplorerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachRoot is always false here, so parent only supplies layout parameters and root stays
    // the inflated view rather than the parent; the view is added by hand below. If attachToParent
    // is true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_script_explorer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  @NonNull
  public static ViewScriptExplorerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, and the first missing view breaks out of
    // this labelled block with id still naming it. For example, if fab is found but
    // floating_action_menu is not, id is R.id.floating_action_menu at the break and the later ids
    // are never searched.
    missingId: {
      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.floating_action_menu;
      FloatingActionMenu floatingActionMenu = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionMenu == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_dir;
      RecyclerView rvDir = ViewBindings.findChildViewById(rootView, id);
      if (rvDir == null) {
        break missingId;
      }

      id = R.id.rv_file;
      RecyclerView rvFile = ViewBindings.findChildViewById(rootView, id);
      if (rvFile == null) {
        break missingId;
      }

      id = R.id.tools;
      Toolbar tools = ViewBindings.findChildViewById(rootView, id);
      if (tools == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new ViewScriptExplorerBinding((ConstraintLayout) rootView, fab, floatingActionMenu,
          refreshLayout, rvDir, rvFile, tools);
    }
    // Turns the numeric id into its full resource name so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
