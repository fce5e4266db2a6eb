/*
 * Holds typed references to the twenty-two views of the view_invite_config layout. inflate adds
 * the layout's contents straight into a caller-supplied parent and then hands that same parent to
 * bind, so the parent becomes the root rather than a view from the layout. bind looks up each
 * required ID in a fixed order and builds the object only when every lookup succeeds. The first
 * missing ID aborts with an exception naming that resource. The constructor is private, so every
 * instance comes from bind.
 */
package com.mimevia.androidjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimevia.androidjs.R;
import com.supets.pet.jsonview.JSONEditView;

import java.util.Objects;

/**
 * Implements ViewBinding so that code accepting any binding can call getRoot; every field is final
 * and set once by the constructor.
 */
public final class ViewInviteConfigBinding implements ViewBinding {
  /**
   * Typed as a plain View because, when built through inflate, it is the caller's parent
   * container, whose concrete class this code does not fix.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatButton btCheck;

  @NonNull
  public final AppCompatButton btCopy;

  @NonNull
  public final AppCompatButton btReset;

  @NonNull
  public final AppCompatButton btSave;

  @NonNull
  public final TextView changejson;

  @NonNull
  public final TextView changeview;

  @NonNull
  public final ImageView imIcon;

  /**
   * Typed as the JSONEditView class from the imported jsonview library; the view under this ID
   * must be that class or a subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final JSONEditView jsoneditView;

  @NonNull
  public final EditText jsonresult;

  @NonNull
  public final LinearLayout llKeys;

  @NonNull
  public final Switch swBindPhone;

  @NonNull
  public final Switch swOpen;

  @NonNull
  public final TextView tvAppname;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvFirstTime;

  @NonNull
  public final TextView tvInvitetype;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvPerincome;

  @NonNull
  public final TextView tvPkg;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final TextView tvTomoneyType;

  /**
   * bind has already checked every argument for null before calling this, which is what makes the
   * NonNull annotations hold.
   */
  private ViewInviteConfigBinding(@NonNull View rootView, @NonNull AppCompatButton btCheck,
      @NonNull AppCompatButton btCopy, @NonNull AppCompatButton btReset,
      @NonNull AppCompatButton btSave, @NonNull TextView changejson, @NonNull TextView changeview,
      @NonNull ImageView imIcon, @NonNull JSONEditView jsoneditView, @NonNull EditText jsonresult,
      @NonNull LinearLayout llKeys, @NonNull Switch swBindPhone, @NonNull Switch swOpen,
      @NonNull TextView tvAppname, @NonNull TextView tvDesc, @NonNull TextView tvFirst,
      @NonNull TextView tvFirstTime, @NonNull TextView tvInvitetype, @NonNull TextView tvLevel,
      @NonNull TextView tvPerincome, @NonNull TextView tvPkg, @NonNull TextView tvSum,
      @NonNull TextView tvTomoneyType) {
    this.rootView = rootView;
    this.btCheck = btCheck;
    this.btCopy = btCopy;
    this.btReset = btReset;
    this.btSave = btSave;
    this.changejson = changejson;
    this.changeview = changeview;
    this.imIcon = imIcon;
    this.jsoneditView = jsoneditView;
    this.jsonresult = jsonresult;
    this.llKeys = llKeys;
    this.swBindPhone = swBindPhone;
    this.swOpen = swOpen;
    this.tvAppname = tvAppname;
    this.tvDesc = tvDesc;
    this.tvFirst = tvFirst;
    this.tvFirstTime = tvFirstTime;
    this.tvInvitetype = tvInvitetype;
    this.tvLevel = tvLevel;
    this.tvPerincome = tvPerincome;
    this.tvPkg = tvPkg;
    this.tvSum = tvSum;
    this.tvTomoneyType = tvTomoneyType;
  }

  @Override
  @NonNull
  public View getRoot() {
    // After inflate this is the parent passed in, so it may also hold children that did not come
    // from this layout.
    return rootView;
  }

  @NonNull
  public static ViewInviteConfigBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent", because the layout is attached directly to it and this
    // class has no detached mode.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the new contents to parent, which is why bind below
    // searches parent rather than a returned view.
    inflater.inflate(R.layout.view_invite_config, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewInviteConfigBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks straight out of this labeled block with id still set to the
    // missing resource, so a single exit path builds the error.
    missingId: {
      // Lookups run in this fixed order, so if several views are absent the error names the
      // earliest one: with bt_copy and tv_sum both missing, the message reports bt_copy.
      id = R.id.bt_check;
      // The generic result is assigned without a check, so a view with this ID but another class
      // throws ClassCastException here instead of taking the missing-ID path.
      AppCompatButton btCheck = ViewBindings.findChildViewById(rootView, id);
      if (btCheck == null) {
        break missingId;
      }

      id = R.id.bt_copy;
      AppCompatButton btCopy = ViewBindings.findChildViewById(rootView, id);
      if (btCopy == null) {
        break missingId;
      }

      id = R.id.bt_reset;
      AppCompatButton btReset = ViewBindings.findChildViewById(rootView, id);
      if (btReset == null) {
        break missingId;
      }

      id = R.id.bt_save;
      AppCompatButton btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.changejson;
      TextView changejson = ViewBindings.findChildViewById(rootView, id);
      if (changejson == null) {
        break missingId;
      }

      id = R.id.changeview;
      TextView changeview = ViewBindings.findChildViewById(rootView, id);
      if (changeview == null) {
        break missingId;
      }

      id = R.id.im_icon;
      ImageView imIcon = ViewBindings.findChildViewById(rootView, id);
      if (imIcon == null) {
        break missingId;
      }

      id = R.id.jsoneditView;
      JSONEditView jsoneditView = ViewBindings.findChildViewById(rootView, id);
      if (jsoneditView == null) {
        break missingId;
      }

      id = R.id.jsonresult;
      EditText jsonresult = ViewBindings.findChildViewById(rootView, id);
      if (jsonresult == null) {
        break missingId;
      }

      id = R.id.ll_keys;
      LinearLayout llKeys = ViewBindings.findChildViewById(rootView, id);
      if (llKeys == null) {
        break missingId;
      }

      id = R.id.sw_bind_phone;
      Switch swBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (swBindPhone == null) {
        break missingId;
      }

      id = R.id.sw_open;
      Switch swOpen = ViewBindings.findChildViewById(rootView, id);
      if (swOpen == null) {
        break missingId;
      }

      id = R.id.tv_appname;
      TextView tvAppname = ViewBindings.findChildViewById(rootView, id);
      if (tvAppname == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_first;
      TextView tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tv_first_time;
      TextView tvFirstTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstTime == null) {
        break missingId;
      }

      id = R.id.tv_invitetype;
      TextView tvInvitetype = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitetype == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_perincome;
      TextView tvPerincome = ViewBindings.findChildViewById(rootView, id);
      if (tvPerincome == null) {
        break missingId;
      }

      id = R.id.tv_pkg;
      TextView tvPkg = ViewBindings.findChildViewById(rootView, id);
      if (tvPkg == null) {
        break missingId;
      }

      id = R.id.tv_sum;
      TextView tvSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSum == null) {
        break missingId;
      }

      id = R.id.tv_tomoney_type;
      TextView tvTomoneyType = ViewBindings.findChildViewById(rootView, id);
      if (tvTomoneyType == null) {
        break missingId;
      }

      return new ViewInviteConfigBinding(rootView, btCheck, btCopy, btReset, btSave, changejson,
          changeview, imIcon, jsoneditView, jsonresult, llKeys, swBindPhone, swOpen, tvAppname,
          tvDesc, tvFirst, tvFirstTime, tvInvitetype, tvLevel, tvPerincome, tvPkg, tvSum,
          tvTomoneyType);
    }
    // getResourceName gives the ID's full resource name, so the message shows a readable entry
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
