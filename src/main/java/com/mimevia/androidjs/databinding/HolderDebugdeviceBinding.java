/*
 * Binds the holder_debugdevice layout, a CardView containing a CheckBox and five TextViews, to
 * typed public fields. Callers either use an inflate overload or pass an already inflated tree to
 * bind. Bind finds each child by ID in a fixed order and fails fast with the resource name of the
 * first missing one. Otherwise it builds the instance through the private constructor.
 */
package com.mimevia.androidjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimevia.androidjs.R;

public final class HolderDebugdeviceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final TextView tvControl;

  @NonNull
  public final TextView tvDebug;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvIp;

  @NonNull
  public final TextView tvName;

  /**
   * Private: instances come only from bind, which has already checked each argument for null.
   */
  private HolderDebugdeviceBinding(@NonNull CardView rootView, @NonNull CheckBox cbSelect,
      @NonNull TextView tvControl, @NonNull TextView tvDebug, @NonNull TextView tvInfo,
      @NonNull TextView tvIp, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.tvControl = tvControl;
    this.tvDebug = tvDebug;
    this.tvInfo = tvInfo;
    this.tvIp = tvIp;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderDebugdeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is inflated without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderDebugdeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false for the inflater and done manually afterwards; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.holder_debugdevice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderDebugdeviceBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      // If cb_select is present but tv_control is absent, the break leaves id at R.id.tv_control,
      // and tv_debug onward is never searched.
      id = R.id.cb_select;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.tv_control;
      TextView tvControl = ViewBindings.findChildViewById(rootView, id);
      if (tvControl == null) {
        break missingId;
      }

      id = R.id.tv_debug;
      TextView tvDebug = ViewBindings.findChildViewById(rootView, id);
      if (tvDebug == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_ip;
      TextView tvIp = ViewBindings.findChildViewById(rootView, id);
      if (tvIp == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the cast requires the root to be a
      // CardView.
      return new HolderDebugdeviceBinding((CardView) rootView, cbSelect, tvControl, tvDebug, tvInfo,
          tvIp, tvName);
    }
    // getResourceName yields the full package-qualified name, so the message identifies the exact
    // view ID that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
