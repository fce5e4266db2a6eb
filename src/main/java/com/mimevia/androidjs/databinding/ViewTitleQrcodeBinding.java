/*
 * Finds and holds the thirteen child views of the view_title_qrcode layout, whose root is a
 * CardView. Either inflate overload creates the layout and passes its root to bind. bind looks up
 * each required child by ID in a fixed order and builds the binding only when all are present. The
 * binding keeps the root and children as final fields, so callers read views from it instead of
 * searching the tree themselves.
 */
package com.mimevia.androidjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimevia.androidjs.R;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;

public final class ViewTitleQrcodeBinding implements ViewBinding {
  /**
   * Typed as CardView, so getRoot returns the card without a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout back;

  @NonNull
  public final AppCompatButton btCancel;

  @NonNull
  public final AppCompatButton btConfirm;

  @NonNull
  public final Guideline guideline17;

  @NonNull
  public final ImageView imQrcode;

  @NonNull
  public final LinearLayout llTv;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * This field has the ExpandableTextView type from its own library rather than an Android
   * framework text view type.
   */
  @NonNull
  public final ExpandableTextView tvContent;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvShareImage;

  @NonNull
  public final TextView tvShareText;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ViewTitleQrcodeBinding(@NonNull CardView rootView, @NonNull ConstraintLayout back,
      @NonNull AppCompatButton btCancel, @NonNull AppCompatButton btConfirm,
      @NonNull Guideline guideline17, @NonNull ImageView imQrcode, @NonNull LinearLayout llTv,
      @NonNull ProgressBar progressBar, @NonNull ExpandableTextView tvContent,
      @NonNull TextView tvCopy, @NonNull TextView tvShareImage, @NonNull TextView tvShareText,
      @NonNull AppCompatTextView tvTip, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.back = back;
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
    this.guideline17 = guideline17;
    this.imQrcode = imQrcode;
    this.llTv = llTv;
    this.progressBar = progressBar;
    this.tvContent = tvContent;
    this.tvCopy = tvCopy;
    this.tvShareImage = tvShareImage;
    this.tvShareText = tvShareText;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and no attachment, so the root's layout params are not
   * built against a parent.
   */
  @NonNull
  public static ViewTitleQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTitleQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent, while leaving attachment to the next step.
    View root = inflater.inflate(R.layout.view_title_qrcode, parent, false);
    // parent must be non-null when attachToParent is true, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTitleQrcodeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id on the first missing
    // view; for example, if back, bt_cancel and bt_confirm are found but guideline17 is not, the
    // block exits with id equal to R.id.guideline17 and the later views are never searched.
    missingId: {
      id = R.id.back;
      ConstraintLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bt_cancel;
      AppCompatButton btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_confirm;
      AppCompatButton btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.guideline17;
      Guideline guideline17 = ViewBindings.findChildViewById(rootView, id);
      if (guideline17 == null) {
        break missingId;
      }

      id = R.id.im_qrcode;
      ImageView imQrcode = ViewBindings.findChildViewById(rootView, id);
      if (imQrcode == null) {
        break missingId;
      }

      id = R.id.ll_tv;
      LinearLayout llTv = ViewBindings.findChildViewById(rootView, id);
      if (llTv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      ExpandableTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_share_image;
      TextView tvShareImage = ViewBindings.findChildViewById(rootView, id);
      if (tvShareImage == null) {
        break missingId;
      }

      id = R.id.tv_share_text;
      TextView tvShareText = ViewBindings.findChildViewById(rootView, id);
      if (tvShareText == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to CardView runs only after every lookup has succeeded; a root of another type
      // then fails with ClassCastException instead of the missing-ID message.
      return new ViewTitleQrcodeBinding((CardView) rootView, back, btCancel, btConfirm, guideline17,
          imQrcode, llTv, progressBar, tvContent, tvCopy, tvShareImage, tvShareText, tvTip,
          tvTitle);
    }
    // getResourceName turns the ID into a name such as package:id/guideline17, so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
