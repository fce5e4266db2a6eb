/*
 * Binds the code_editor layout, whose root view is itself a CodeEditText, so no child lookup is
 * done. Both inflate overloads end in bind, which only casts the root, and the binding then
 * exposes that one view as both root and codeEditText.
 */
package com.mimevia.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevia.editor.R;
import com.mimevia.editor.editor.CodeEditText;

public final class CodeEditorBinding implements ViewBinding {
  @NonNull
  private final CodeEditText rootView;

  @NonNull
  public final CodeEditText codeEditText;

  private CodeEditorBinding(@NonNull CodeEditText rootView, @NonNull CodeEditText codeEditText) {
    this.rootView = rootView;
    this.codeEditText = codeEditText;
  }

  @Override
  @NonNull
  public CodeEditText getRoot() {
    return rootView;
  }

  @NonNull
  public static CodeEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CodeEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the layout's own root rather than the
    // parent; when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.code_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CodeEditorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CodeEditText codeEditText = (CodeEditText) rootView;

    return new CodeEditorBinding((CodeEditText) rootView, codeEditText);
  }
}
