/*
 * Turns the activity_scripts_select layout into typed fields. inflate builds the tree and passes
 * its root to bind, which finds the five required children in a fixed order and returns an
 * instance only when every one is present. The app_bar child is wrapped in an AppbarBinding. A
 * missing id raises a NullPointerException naming it, and the root must be a ConstraintLayout.
 */
package com.mimevia.androidjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimevia.androidjs.R;

public final class ActivityScriptsSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppbarBinding appBar;

  @NonNull
  public final AppCompatButton btCancel;

  @NonNull
  public final AppCompatButton btOk;

  /**
   * The Guideline must be found by id like any other view; binding fails without it.
   */
  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final RecyclerView rvData;

  private ActivityScriptsSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppbarBinding appBar, @NonNull AppCompatButton btCancel,
      @NonNull AppCompatButton btOk, @NonNull Guideline guideline9, @NonNull RecyclerView rvData) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btCancel = btCancel;
    this.btOk = btOk;
    this.guideline9 = guideline9;
    this.rvData = rvData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScriptsSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the inflated root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScriptsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params. Attaching is done separately below, so bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_scripts_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScriptsSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Made only once app_bar is known to exist; its result, not the view, goes into the binding.
      AppbarBinding binding_appBar = AppbarBinding.bind(appBar);

      id = R.id.bt_cancel;
      AppCompatButton btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_ok;
      AppCompatButton btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = ViewBindings.findChildViewById(rootView, id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast requires a ConstraintLayout root.
      return new ActivityScriptsSelectBinding((ConstraintLayout) rootView, binding_appBar, btCancel,
          btOk, guideline9, rvData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
