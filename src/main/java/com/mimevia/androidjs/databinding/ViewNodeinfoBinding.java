/*
 * Gives typed, non-null access to the views of the view_nodeinfo layout. The root is a
 * RelativeLayout holding three AppCompatButton controls, two CheckBox views, a nested
 * RelativeLayout, a RecyclerView, a HorizontalScrollView and a TextView. Both inflate paths build
 * the view tree and pass its root to bind. bind looks up each child by id and either returns a
 * filled binding or throws an exception naming the first id it could not find. Every field is
 * final, so the binding keeps the references it was built with.
 */
package com.mimevia.androidjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimevia.androidjs.R;

public final class ViewNodeinfoBinding implements ViewBinding {
  /**
   * Kept private so callers reach the root through getRoot. It is typed as RelativeLayout because
   * bind casts the view it is given to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btSelectCopy;

  @NonNull
  public final AppCompatButton btSelectFind;

  @NonNull
  public final AppCompatButton btSelectFindScreen;

  @NonNull
  public final CheckBox cbMarkEdit;

  @NonNull
  public final CheckBox cbSelectEdit;

  @NonNull
  public final RelativeLayout rlSelect;

  @NonNull
  public final RecyclerView rvNodeinfo;

  @NonNull
  public final HorizontalScrollView selectbtns;

  @NonNull
  public final TextView tvSelect;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private ViewNodeinfoBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btSelectCopy, @NonNull AppCompatButton btSelectFind,
      @NonNull AppCompatButton btSelectFindScreen, @NonNull CheckBox cbMarkEdit,
      @NonNull CheckBox cbSelectEdit, @NonNull RelativeLayout rlSelect,
      @NonNull RecyclerView rvNodeinfo, @NonNull HorizontalScrollView selectbtns,
      @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.btSelectCopy = btSelectCopy;
    this.btSelectFind = btSelectFind;
    this.btSelectFindScreen = btSelectFindScreen;
    this.cbMarkEdit = cbMarkEdit;
    this.cbSelectEdit = cbSelectEdit;
    this.rlSelect = rlSelect;
    this.rvNodeinfo = rvNodeinfo;
    this.selectbtns = selectbtns;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNodeinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no LayoutParams from its layout attributes, and the caller must
    // add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNodeinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachment off, so the parent only supplies LayoutParams. That keeps
    // the returned view the layout's own root rather than the parent, which bind needs for its
    // cast.
    View root = inflater.inflate(R.layout.view_nodeinfo, parent, false);
    // A true flag needs a non-null parent; with a null parent this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNodeinfoBinding bind(@NonNull View rootView) {
    // Holds the id being tried. When a lookup fails, the block is left with id still set to that
    // view, so the message after the block names exactly the missing one.
    int id;
    missingId: {
      id = R.id.bt_select_copy;
      // Returns null when no child under rootView has this id. The result is cast to the local's
      // type, so a view of another class fails here with ClassCastException rather than reaching
      // the missing-id message.
      AppCompatButton btSelectCopy = ViewBindings.findChildViewById(rootView, id);
      if (btSelectCopy == null) {
        break missingId;
      }

      id = R.id.bt_select_find;
      AppCompatButton btSelectFind = ViewBindings.findChildViewById(rootView, id);
      if (btSelectFind == null) {
        break missingId;
      }

      id = R.id.bt_select_find_screen;
      AppCompatButton btSelectFindScreen = ViewBindings.findChildViewById(rootView, id);
      if (btSelectFindScreen == null) {
        break missingId;
      }

      id = R.id.cb_mark_edit;
      CheckBox cbMarkEdit = ViewBindings.findChildViewById(rootView, id);
      if (cbMarkEdit == null) {
        break missingId;
      }

      id = R.id.cb_select_edit;
      CheckBox cbSelectEdit = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectEdit == null) {
        break missingId;
      }

      id = R.id.rl_select;
      RelativeLayout rlSelect = ViewBindings.findChildViewById(rootView, id);
      if (rlSelect == null) {
        break missingId;
      }

      id = R.id.rv_nodeinfo;
      RecyclerView rvNodeinfo = ViewBindings.findChildViewById(rootView, id);
      if (rvNodeinfo == null) {
        break missingId;
      }

      id = R.id.selectbtns;
      HorizontalScrollView selectbtns = ViewBindings.findChildViewById(rootView, id);
      if (selectbtns == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast requires the bound view to be a
      // RelativeLayout.
      return new ViewNodeinfoBinding((RelativeLayout) rootView, btSelectCopy, btSelectFind,
          btSelectFindScreen, cbMarkEdit, cbSelectEdit, rlSelect, rvNodeinfo, selectbtns,
          tvSelect);
    }
    // Converts the numeric id to its full resource name, so a missing tv_select gives a message
    // ending in id/tv_select.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
