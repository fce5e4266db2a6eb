/*
 * Binds the activity_base_web layout, whose only exposed view is its top-level LinearLayoutCompat.
 * inflate builds the tree and passes it to bind, which does no child lookups and only wraps
 * rootView.
 */
package com.mimevia.androidjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.mimevia.androidjs.R;

public final class ActivityBaseWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * container is rootView itself, so it and getRoot() return the same object.
   */
  @NonNull
  public final LinearLayoutCompat container;

  private ActivityBaseWebBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the view, and addView below does it instead, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_base_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseWebBinding bind(@NonNull View rootView) {
    // In Java, casting null succeeds, so without this check bind would return a binding whose two
    // fields are null; throwing here keeps both fields non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's top view is not a LinearLayoutCompat.
    LinearLayoutCompat container = (LinearLayoutCompat) rootView;

    return new ActivityBaseWebBinding((LinearLayoutCompat) rootView, container);
  }
}
