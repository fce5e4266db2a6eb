/*
 * Gives typed access to the six required views of the view_script_search layout. The layout is
 * inflated directly into a parent from the caller, and bind then runs on that parent, so getRoot
 * returns the parent rather than a newly created view. bind checks the ids in declaration order
 * and throws on the first one that is missing, so a binding exists only when every field is
 * non-null.
 */
package com.mimevia.androidjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimevia.androidjs.R;
import com.mimevia.core.widget.ScriptPlanetView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.Objects;

public final class ViewScriptSearchBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatButton btConfirm;

  @NonNull
  public final AppCompatButton btHot;

  @NonNull
  public final ScriptPlanetView hotscript;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final SearchView search;

  private ViewScriptSearchBinding(@NonNull View rootView, @NonNull AppCompatButton btConfirm,
      @NonNull AppCompatButton btHot, @NonNull ScriptPlanetView hotscript,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvData,
      @NonNull SearchView search) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.btHot = btHot;
    this.hotscript = hotscript;
    this.refresh = refresh;
    this.rvData = rvData;
    this.search = search;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
  @NonNull
  public static ViewScriptSearchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails fast here, because the two-argument inflate below needs it as the
    // container to attach to.
    Objects.requireNonNull(parent, "parent");
    // The return value is ignored: the inflated views end up under parent, and bind searches from
    // parent.
    inflater.inflate(R.layout.view_script_search, parent);
    return bind(parent);
  }
  @NonNull
  public static ViewScriptSearchBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to that view's id, so a break out of this block leaves id on
    // the missing view. The error message after the block is built from it.
    missingId: {
      id = R.id.bt_confirm;
      AppCompatButton btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.bt_hot;
      AppCompatButton btHot = ViewBindings.findChildViewById(rootView, id);
      if (btHot == null) {
        break missingId;
      }

      id = R.id.hotscript;
      ScriptPlanetView hotscript = ViewBindings.findChildViewById(rootView, id);
      if (hotscript == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.search;
      SearchView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      return new ViewScriptSearchBinding(rootView, btConfirm, btHot, hotscript, refresh, rvData,
          search);
    }
    // getResourceName gives the full name of the resource, in the form package:id/name, which
    // identifies the id that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
