/*
 * Wraps the holder_button layout, whose entire tree is a single AppCompatButton, so the inflated
 * root and the button field refer to the same object.
 */
package com.mimevia.androidjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.mimevia.androidjs.R;

import java.util.Objects;

public final class HolderButtonBinding implements ViewBinding {
  @NonNull
  private final AppCompatButton rootView;

  @NonNull
  public final AppCompatButton button;

  private HolderButtonBinding(@NonNull AppCompatButton rootView, @NonNull AppCompatButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public AppCompatButton getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; a given parent only informs the layout parameters, and attachToParent
    // true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.holder_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderButtonBinding bind(@NonNull View rootView) {
    // There are no child lookups to fail, so a null root is rejected up front with the message
    // rootView.
    Objects.requireNonNull(rootView, "rootView");

    // The cast throws ClassCastException if the root view is not an AppCompatButton.
    AppCompatButton button = (AppCompatButton) rootView;

    return new HolderButtonBinding((AppCompatButton) rootView, button);
  }
}
