/*
 * Binds the activity_log layout, a ConstraintLayout holding an included app bar, a ConsoleView,
 * two floating action buttons, a hide icon and a search row, into typed fields. The inflate
 * overloads build the tree and pass it to bind. bind resolves each child by id in a fixed order,
 * wraps the app bar with AppbarBinding.bind, and throws a NullPointerException naming the first
 * missing id. The private constructor is reached only with every view resolved.
 */
package com.mimevia.androidjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimevia.androidjs.R;
import com.mimevia.core.console.ConsoleView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityLogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the included app bar; its views are reached through its own fields.
   */
  @NonNull
  public final AppbarBinding appBar;

  /**
   * ConsoleView comes from com.mimevia.core.console and is bound like any other child.
   */
  @NonNull
  public final ConsoleView console;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final FloatingActionButton fabSearch;

  @NonNull
  public final ImageView imHide;

  /**
   * linearLayout is rootView itself, a ConstraintLayout, so it and getRoot() return the same
   * object.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final FrameLayout llSearch;

  /**
   * This is the AppCompat SearchView, not android.widget.SearchView; code using it must import the
   * androidx type.
   */
  @NonNull
  public final SearchView svHighlight;

  private ActivityLogBinding(@NonNull ConstraintLayout rootView, @NonNull AppbarBinding appBar,
      @NonNull ConsoleView console, @NonNull FloatingActionButton fab,
      @NonNull FloatingActionButton fabSearch, @NonNull ImageView imHide,
      @NonNull ConstraintLayout linearLayout, @NonNull FrameLayout llSearch,
      @NonNull SearchView svHighlight) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.console = console;
    this.fab = fab;
    this.fabSearch = fabSearch;
    this.imHide = imHide;
    this.linearLayout = linearLayout;
    this.llSearch = llSearch;
    this.svHighlight = svHighlight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView below does, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar;
      // Looked up as a plain View, because AppbarBinding.bind builds the typed wrapper from it on
      // the next step.
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      AppbarBinding binding_appBar = AppbarBinding.bind(appBar);

      id = R.id.console;
      ConsoleView console = ViewBindings.findChildViewById(rootView, id);
      if (console == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.fab_search;
      FloatingActionButton fabSearch = ViewBindings.findChildViewById(rootView, id);
      if (fabSearch == null) {
        break missingId;
      }

      id = R.id.im_hide;
      ImageView imHide = ViewBindings.findChildViewById(rootView, id);
      if (imHide == null) {
        break missingId;
      }

      // No lookup is needed for the root; if the top view is not a ConstraintLayout, this cast
      // throws ClassCastException.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      id = R.id.ll_search;
      FrameLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.sv_highlight;
      SearchView svHighlight = ViewBindings.findChildViewById(rootView, id);
      if (svHighlight == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; linearLayout and the first argument are the same
      // object.
      return new ActivityLogBinding((ConstraintLayout) rootView, binding_appBar, console, fab,
          fabSearch, imHide, linearLayout, llSearch, svHighlight);
    }
    // id holds the value of the lookup that failed, and getResourceName turns it into a readable
    // name such as package:id/sv_highlight.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
