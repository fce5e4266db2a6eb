/*
 * Binds the fragment_my_script_list layout to typed references for its two required child views,
 * after inflating that layout directly into the container the caller passes. The container, not a
 * new view, becomes the root that getRoot returns, and bind reports the first absent child ID
 * through a NullPointerException.
 */
package com.mimevia.androidjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimevia.androidjs.R;
import com.mimevia.core.widget.ActionRecycleView;
import com.mimevia.ui.explorer.ExplorerView;

import java.util.Objects;

public final class FragmentMyScriptListBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ExplorerView scriptFileList;

  @NonNull
  public final ActionRecycleView scriptTool;

  private FragmentMyScriptListBinding(@NonNull View rootView,
      @NonNull ExplorerView scriptFileList, @NonNull ActionRecycleView scriptTool) {
    this.rootView = rootView;
    this.scriptFileList = scriptFileList;
    this.scriptTool = scriptTool;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyScriptListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws here with the message "parent" rather than failing later inside
    // inflation.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the layout's content to parent because a root is given.
    inflater.inflate(R.layout.fragment_my_script_list, parent);
    // Binding parent lets the child lookups search everything just added to it.
    return bind(parent);
  }

  @NonNull
  public static FragmentMyScriptListBinding bind(@NonNull View rootView) {
    int id;
    // script_file_list is checked before script_tool, so if both are absent the message names
    // script_file_list.
    missingId: {
      id = R.id.script_file_list;
      ExplorerView scriptFileList = ViewBindings.findChildViewById(rootView, id);
      if (scriptFileList == null) {
        break missingId;
      }

      id = R.id.script_tool;
      ActionRecycleView scriptTool = ViewBindings.findChildViewById(rootView, id);
      if (scriptTool == null) {
        break missingId;
      }

      return new FragmentMyScriptListBinding(rootView, scriptFileList, scriptTool);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
