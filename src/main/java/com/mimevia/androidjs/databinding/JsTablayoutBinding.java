/*
 * Binds the js_tablayout layout, whose root is a JsTabLayout and which exposes no child views.
 * inflate builds the tree, and bind only null-checks and casts the root, so getRoot is the sole
 * way to reach the view.
 */
package com.mimevia.androidjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevia.androidjs.R;
import com.mimevia.core.ui.widget.JsTabLayout;

/**
 * A view Binding class for the js_tablayout layout file.
 * <p>
 * Provides direct references to all views that have IDs.
 */
public final class JsTablayoutBinding implements ViewBinding {
  @NonNull
  private final JsTabLayout rootView;

  private JsTablayoutBinding(@NonNull JsTabLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public JsTabLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JsTablayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the root is added via addView after inflation, so parent must then be
   * non-null.
   */
  @NonNull
  public static JsTablayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.js_tablayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JsTablayoutBinding bind(@NonNull View rootView) {
    // A root that is not a JsTabLayout is not caught here; the cast below throws
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new JsTablayoutBinding((JsTabLayout) rootView);
  }
}
