/*
 * Turns the activity_sign_manage layout into typed fields. inflate builds the tree and passes its
 * root to bind, which finds the app_bar view, wraps it in an AppbarBinding, and finds the
 * sign_key_recycle RecyclerView. An instance exists only when both are present; otherwise a
 * NullPointerException names the first missing id.
 */
package com.mimevia.androidjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimevia.androidjs.R;

public final class ActivitySignManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppbarBinding appBar;

  @NonNull
  public final RecyclerView signKeyRecycle;

  private ActivitySignManageBinding(@NonNull LinearLayout rootView, @NonNull AppbarBinding appBar,
      @NonNull RecyclerView signKeyRecycle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.signKeyRecycle = signKeyRecycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root. Attaching to parent, when asked
    // for, happens in the next step.
    View root = inflater.inflate(R.layout.activity_sign_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignManageBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Called only after app_bar is found; the binding stores this result, not the raw view.
      AppbarBinding binding_appBar = AppbarBinding.bind(appBar);

      id = R.id.sign_key_recycle;
      RecyclerView signKeyRecycle = ViewBindings.findChildViewById(rootView, id);
      if (signKeyRecycle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivitySignManageBinding((LinearLayout) rootView, binding_appBar, signKeyRecycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
