/*
 * Binds the js_calendarlayout layout, whose root view is itself a JsCalendarLayout and has no
 * child lookups. bind checks for a null root, casts it, and stores the same object twice, as
 * rootView and as calendarLayout.
 */
package com.mimevia.androidjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevia.androidjs.R;
import com.mimevia.core.ui.widget.JsCalendarLayout;

/**
 * A view Binding class for the js_calendarlayout layout file.
 * <p>
 * Provides direct references to all views that have IDs.
 */
public final class JsCalendarlayoutBinding implements ViewBinding {
  @NonNull
  private final JsCalendarLayout rootView;

  /**
   * Refers to the same object as rootView and getRoot, so changes made through either affect one
   * view.
   */
  @NonNull
  public final JsCalendarLayout calendarLayout;

  private JsCalendarlayoutBinding(@NonNull JsCalendarLayout rootView,
      @NonNull JsCalendarLayout calendarLayout) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
  }

  @Override
  @NonNull
  public JsCalendarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JsCalendarlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JsCalendarlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.js_calendarlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JsCalendarlayoutBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path. A null root is the only failure reported
    // as NullPointerException. A root of another type fails the cast below with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    JsCalendarLayout calendarLayout = (JsCalendarLayout) rootView;

    return new JsCalendarlayoutBinding((JsCalendarLayout) rootView, calendarLayout);
  }
}
