/*
 * Finds and holds the seventeen child views of the view_webcontrolconfig layout, whose root is a
 * LinearLayout. These are seven buttons, one EditText, five TextInputEditText fields, a
 * LinearLayout button row, a Switch and two TextViews. inflate builds the layout and hands its
 * root to bind. bind resolves every ID in a fixed order and returns a binding only when none is
 * missing; otherwise it throws an exception naming the first absent ID.
 */
package com.mimevia.androidjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimevia.androidjs.R;
import com.google.android.material.textfield.TextInputEditText;

public final class ViewWebcontrolconfigBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so getRoot can return it without a cast; bind performs that cast once.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btClose;

  @NonNull
  public final AppCompatButton btCreate;

  @NonNull
  public final AppCompatButton btJoin;

  @NonNull
  public final AppCompatButton btLeave;

  @NonNull
  public final AppCompatButton btOpen;

  @NonNull
  public final AppCompatButton btSend;

  @NonNull
  public final AppCompatButton btShare;

  @NonNull
  public final EditText etCommand;

  /**
   * etGroup through etWebcontrolUrl are Material TextInputEditText fields, while etCommand above
   * is a plain EditText, so code reading them must use the matching type.
   */
  @NonNull
  public final TextInputEditText etGroup;

  @NonNull
  public final TextInputEditText etGroupPwd;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etWebcontrolPassword;

  @NonNull
  public final TextInputEditText etWebcontrolUrl;

  @NonNull
  public final LinearLayout llBtn;

  /**
   * A framework Switch, not the SwitchCompat used by the title-desc-switch binding.
   */
  @NonNull
  public final Switch swWebcontrol;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvLog;

  private ViewWebcontrolconfigBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btClose, @NonNull AppCompatButton btCreate,
      @NonNull AppCompatButton btJoin, @NonNull AppCompatButton btLeave,
      @NonNull AppCompatButton btOpen, @NonNull AppCompatButton btSend,
      @NonNull AppCompatButton btShare, @NonNull EditText etCommand,
      @NonNull TextInputEditText etGroup, @NonNull TextInputEditText etGroupPwd,
      @NonNull TextInputEditText etName, @NonNull TextInputEditText etWebcontrolPassword,
      @NonNull TextInputEditText etWebcontrolUrl, @NonNull LinearLayout llBtn,
      @NonNull Switch swWebcontrol, @NonNull TextView tvHistory, @NonNull TextView tvLog) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.btCreate = btCreate;
    this.btJoin = btJoin;
    this.btLeave = btLeave;
    this.btOpen = btOpen;
    this.btSend = btSend;
    this.btShare = btShare;
    this.etCommand = etCommand;
    this.etGroup = etGroup;
    this.etGroupPwd = etGroupPwd;
    this.etName = etName;
    this.etWebcontrolPassword = etWebcontrolPassword;
    this.etWebcontrolUrl = etWebcontrolUrl;
    this.llBtn = llBtn;
    this.swWebcontrol = swWebcontrol;
    this.tvHistory = tvHistory;
    this.tvLog = tvLog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWebcontrolconfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout params are not built
    // against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWebcontrolconfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the addView below does the attaching, so the same root is
    // returned and bound either way.
    View root = inflater.inflate(R.layout.view_webcontrolconfig, parent, false);
    // With attachToParent true, a null parent causes a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWebcontrolconfigBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the ID being searched, and each null result breaks out with id still naming that
    // view; for example, if the seven buttons and et_command resolve but et_group does not, id
    // equals R.id.et_group and the remaining eight lookups are skipped.
    missingId: {
      id = R.id.bt_close;
      AppCompatButton btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.bt_create;
      AppCompatButton btCreate = ViewBindings.findChildViewById(rootView, id);
      if (btCreate == null) {
        break missingId;
      }

      id = R.id.bt_join;
      AppCompatButton btJoin = ViewBindings.findChildViewById(rootView, id);
      if (btJoin == null) {
        break missingId;
      }

      id = R.id.bt_leave;
      AppCompatButton btLeave = ViewBindings.findChildViewById(rootView, id);
      if (btLeave == null) {
        break missingId;
      }

      id = R.id.bt_open;
      AppCompatButton btOpen = ViewBindings.findChildViewById(rootView, id);
      if (btOpen == null) {
        break missingId;
      }

      id = R.id.bt_send;
      AppCompatButton btSend = ViewBindings.findChildViewById(rootView, id);
      if (btSend == null) {
        break missingId;
      }

      id = R.id.bt_share;
      AppCompatButton btShare = ViewBindings.findChildViewById(rootView, id);
      if (btShare == null) {
        break missingId;
      }

      id = R.id.et_command;
      EditText etCommand = ViewBindings.findChildViewById(rootView, id);
      if (etCommand == null) {
        break missingId;
      }

      id = R.id.et_group;
      TextInputEditText etGroup = ViewBindings.findChildViewById(rootView, id);
      if (etGroup == null) {
        break missingId;
      }

      id = R.id.et_group_pwd;
      TextInputEditText etGroupPwd = ViewBindings.findChildViewById(rootView, id);
      if (etGroupPwd == null) {
        break missingId;
      }

      id = R.id.et_name;
      TextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_webcontrol_password;
      TextInputEditText etWebcontrolPassword = ViewBindings.findChildViewById(rootView, id);
      if (etWebcontrolPassword == null) {
        break missingId;
      }

      id = R.id.et_webcontrol_url;
      TextInputEditText etWebcontrolUrl = ViewBindings.findChildViewById(rootView, id);
      if (etWebcontrolUrl == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.sw_webcontrol;
      Switch swWebcontrol = ViewBindings.findChildViewById(rootView, id);
      if (swWebcontrol == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_log;
      TextView tvLog = ViewBindings.findChildViewById(rootView, id);
      if (tvLog == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups return non-null; the cast assumes the layout's
      // root is a LinearLayout and throws ClassCastException otherwise.
      return new ViewWebcontrolconfigBinding((LinearLayout) rootView, btClose, btCreate, btJoin, btLeave, btOpen, btSend, btShare,
          etCommand, etGroup, etGroupPwd, etName, etWebcontrolPassword, etWebcontrolUrl, llBtn,
          swWebcontrol, tvHistory, tvLog);
    }
    // Reached only through a break out of the labeled block, so id always holds the ID that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
