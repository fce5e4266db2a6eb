/*
 * Binds the editor_view layout, rooted at a RelativeLayout, to typed fields for its twelve child
 * views: app bar, toolbar and its menu, drawer, code editor, completion and symbol bars, input
 * method enhance bar, debug bar, docs web view, and the functions keyboard and button. inflate
 * produces the root detached, optionally adds it to parent, then hands it to bind. bind looks up
 * each child by id in a fixed order and either returns a binding with every field set or throws
 * naming the first id that was absent.
 */
package com.mimevia.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimevia.core.widget.EWebView;
import com.mimevia.editor.R;
import com.mimevia.editor.completion.CodeCompletionBar;
import com.mimevia.editor.editor.CodeEditor;
import com.mimevia.editor.keyboard.FunctionsKeyboardView;
import com.mimevia.rhino.debug.DebugBar;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Every view field is final and set once in the private constructor, so instances come only from
 * bind.
 */
public final class EditorViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CodeCompletionBar codeCompletionBar;

  @NonNull
  public final DebugBar debugBar;

  @NonNull
  public final EWebView docs;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final CodeEditor editor;

  @NonNull
  public final ImageView functions;

  @NonNull
  public final FunctionsKeyboardView functionsKeyboard;

  @NonNull
  public final RelativeLayout inputMethodEnhanceBar;

  @NonNull
  public final CodeCompletionBar symbolBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout toolbarMenu;

  private EditorViewBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CodeCompletionBar codeCompletionBar, @NonNull DebugBar debugBar,
      @NonNull EWebView docs, @NonNull DrawerLayout drawerLayout, @NonNull CodeEditor editor,
      @NonNull ImageView functions, @NonNull FunctionsKeyboardView functionsKeyboard,
      @NonNull RelativeLayout inputMethodEnhanceBar, @NonNull CodeCompletionBar symbolBar,
      @NonNull Toolbar toolbar, @NonNull FrameLayout toolbarMenu) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.codeCompletionBar = codeCompletionBar;
    this.debugBar = debugBar;
    this.docs = docs;
    this.drawerLayout = drawerLayout;
    this.editor = editor;
    this.functions = functions;
    this.functionsKeyboard = functionsKeyboard;
    this.inputMethodEnhanceBar = inputMethodEnhanceBar;
    this.symbolBar = symbolBar;
    this.toolbar = toolbar;
    this.toolbarMenu = toolbarMenu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the call returns the layout root itself; the parent, when given,
    // still supplies layout params for that root.
    View root = inflater.inflate(R.layout.editor_view, parent, false);
    // Attaching happens separately through parent.addView, which throws if parent is null while
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditorViewBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the view id that was not found.
    int id;
    // The labeled block lets each failed lookup break out to one shared error path instead of
    // repeating the throw twelve times.
    missingId: {
      id = R.id.app_bar;
      // findChildViewById searches below rootView, not the root itself; any null result ends the
      // block, and the lookups after it are not tried.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.code_completion_bar;
      CodeCompletionBar codeCompletionBar = ViewBindings.findChildViewById(rootView, id);
      if (codeCompletionBar == null) {
        break missingId;
      }

      id = R.id.debug_bar;
      DebugBar debugBar = ViewBindings.findChildViewById(rootView, id);
      if (debugBar == null) {
        break missingId;
      }

      id = R.id.docs;
      EWebView docs = ViewBindings.findChildViewById(rootView, id);
      if (docs == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.editor;
      CodeEditor editor = ViewBindings.findChildViewById(rootView, id);
      if (editor == null) {
        break missingId;
      }

      id = R.id.functions;
      ImageView functions = ViewBindings.findChildViewById(rootView, id);
      if (functions == null) {
        break missingId;
      }

      id = R.id.functions_keyboard;
      FunctionsKeyboardView functionsKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (functionsKeyboard == null) {
        break missingId;
      }

      id = R.id.input_method_enhance_bar;
      RelativeLayout inputMethodEnhanceBar = ViewBindings.findChildViewById(rootView, id);
      if (inputMethodEnhanceBar == null) {
        break missingId;
      }

      id = R.id.symbol_bar;
      CodeCompletionBar symbolBar = ViewBindings.findChildViewById(rootView, id);
      if (symbolBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_menu;
      FrameLayout toolbarMenu = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMenu == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast assumes the inflated root is a
      // RelativeLayout and throws ClassCastException otherwise.
      return new EditorViewBinding((RelativeLayout) rootView, appBar, codeCompletionBar, debugBar,
          docs, drawerLayout, editor, functions, functionsKeyboard, inputMethodEnhanceBar,
          symbolBar, toolbar, toolbarMenu);
    }
    // getResourceName turns the failing int id into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
