/*
 * Binds the fragment_debug_toolbar layout, a LinearLayout root holding five ToolbarMenuItem
 * children for resume, stop, step into, step over and step out. inflate builds the root detached
 * and attaches it to parent only on request, then bind finds the five items by id in a fixed order
 * and throws on the first missing one, so a returned binding has no null field.
 */
package com.mimevia.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimevia.core.widget.ToolbarMenuItem;
import com.mimevia.editor.R;

public final class FragmentDebugToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarMenuItem resumeScript;

  @NonNull
  public final ToolbarMenuItem stepInto;

  @NonNull
  public final ToolbarMenuItem stepOut;

  @NonNull
  public final ToolbarMenuItem stepOver;

  @NonNull
  public final ToolbarMenuItem stopScript;

  private FragmentDebugToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarMenuItem resumeScript, @NonNull ToolbarMenuItem stepInto,
      @NonNull ToolbarMenuItem stepOut, @NonNull ToolbarMenuItem stepOver,
      @NonNull ToolbarMenuItem stopScript) {
    this.rootView = rootView;
    this.resumeScript = resumeScript;
    this.stepInto = stepInto;
    this.stepOut = stepOut;
    this.stepOver = stepOver;
    this.stopScript = stopScript;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDebugToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDebugToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root stays the LinearLayout and bind can cast it;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_debug_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDebugToolbarBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the view id that was not found.
    int id;
    missingId: {
      // Each lookup that returns null skips every lookup after it, so only the first absent item
      // is reported.
      id = R.id.resume_script;
      ToolbarMenuItem resumeScript = ViewBindings.findChildViewById(rootView, id);
      if (resumeScript == null) {
        break missingId;
      }

      id = R.id.step_into;
      ToolbarMenuItem stepInto = ViewBindings.findChildViewById(rootView, id);
      if (stepInto == null) {
        break missingId;
      }

      id = R.id.step_out;
      ToolbarMenuItem stepOut = ViewBindings.findChildViewById(rootView, id);
      if (stepOut == null) {
        break missingId;
      }

      id = R.id.step_over;
      ToolbarMenuItem stepOver = ViewBindings.findChildViewById(rootView, id);
      if (stepOver == null) {
        break missingId;
      }

      id = R.id.stop_script;
      ToolbarMenuItem stopScript = ViewBindings.findChildViewById(rootView, id);
      if (stopScript == null) {
        break missingId;
      }

      // All five items were found; the root cast throws ClassCastException if the layout root is
      // not a LinearLayout.
      return new FragmentDebugToolbarBinding((LinearLayout) rootView, resumeScript, stepInto,
          stepOut, stepOver, stopScript);
    }
    // Converts the int id to its package:type/entry resource name so the exception names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
