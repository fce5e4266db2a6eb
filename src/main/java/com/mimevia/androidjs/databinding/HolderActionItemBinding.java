/*
 * Binds the holder_action_item layout, whose root is a CardView, to typed references for its four
 * required child views. The inflate overloads build the tree and pass it to bind, which can also
 * wrap a tree inflated elsewhere. An instance exists only after all four lookups succeed;
 * otherwise a NullPointerException names the first missing ID.
 */
package com.mimevia.androidjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimevia.androidjs.R;

public final class HolderActionItemBinding implements ViewBinding {
  /**
   * The CardView root, exposed through getRoot with that type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatCheckBox cbSelect;

  @NonNull
  public final ImageView imIcon;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvName;

  private HolderActionItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatCheckBox cbSelect, @NonNull ImageView imIcon,
      @NonNull RelativeLayout root, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.imIcon = imIcon;
    this.root = root;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderActionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives an unattached tree; the caller must place getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root comes back for bind; parent, if any, only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.holder_action_item, parent, false);
    // A true flag needs a non-null parent, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderActionItemBinding bind(@NonNull View rootView) {
    int id;
    // Checks run cb_select, im_icon, root, tv_name; a miss at im_icon, for example, leaves id as
    // R.id.im_icon for the message below.
    missingId: {
      id = R.id.cb_select;
      AppCompatCheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.im_icon;
      ImageView imIcon = ViewBindings.findChildViewById(rootView, id);
      if (imIcon == null) {
        break missingId;
      }

      id = R.id.root;
      RelativeLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // A root that is not a CardView makes this cast throw ClassCastException.
      return new HolderActionItemBinding((CardView) rootView, cbSelect, imIcon, root, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
