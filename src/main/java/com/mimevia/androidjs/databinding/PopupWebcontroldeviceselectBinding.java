/*
 * Gives typed access to the views of the popup_webcontroldeviceselect layout: a RelativeLayout
 * root with a cancel button, an OK button and the LinearLayout ll_btn. Both inflate overloads
 * build the tree and pass its root to bind. bind finds each child by ID and returns one binding
 * holding them all. bind also works on its own for a tree inflated elsewhere.
 */
package com.mimevia.androidjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimevia.androidjs.R;

public final class PopupWebcontroldeviceselectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btCancel;

  @NonNull
  public final AppCompatButton btOk;

  @NonNull
  public final LinearLayout llBtn;

  private PopupWebcontroldeviceselectBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btCancel, @NonNull AppCompatButton btOk,
      @NonNull LinearLayout llBtn) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btOk = btOk;
    this.llBtn = llBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWebcontroldeviceselectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is detached and has no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWebcontroldeviceselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. The parent here only shapes the root's layout
    // parameters, and the root is added by hand below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.popup_webcontroldeviceselect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWebcontroldeviceselectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names the missing view. For example, if
      // bt_ok is absent the error cites bt_ok, and ll_btn is never searched.
      id = R.id.bt_cancel;
      AppCompatButton btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_ok;
      AppCompatButton btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new PopupWebcontroldeviceselectBinding((RelativeLayout) rootView, btCancel, btOk,
          llBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
