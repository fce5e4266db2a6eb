/*
 * Wraps the holder_script_module layout, a CardView with nineteen required children. They are a
 * button, two image views, seven XXDrawableTextView items, two LinearLayoutCompat containers, an
 * ExpandableTextView and six app-compat text views. inflate resolves the layout against an
 * optional parent and hands the root to bind. bind looks the children up in constructor order and
 * leaves a labeled block at the first null, with that id recorded. It then throws a
 * NullPointerException carrying the id's resource name; only a complete set reaches the private
 * constructor, so no field of a returned binding is null.
 */
package com.mimevia.androidjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimevia.androidjs.R;
import com.mimevia.core.widget.XXDrawableTextView;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;

public final class HolderScriptModuleBinding implements ViewBinding {
  /**
   * The CardView root, reachable only through getRoot; the public fields are its descendants.
   */
  @NonNull
  private final CardView rootView;

  /**
   * btDownload and itDownload are separate views with distinct ids, bt_download and it_download,
   * and both must be present.
   */
  @NonNull
  public final AppCompatButton btDownload;

  @NonNull
  public final ImageView imBack;

  @NonNull
  public final AppCompatImageView imRun;

  /**
   * itCoin through itVideo are the seven XXDrawableTextView items, looked up consecutively from
   * it_coin to it_video.
   */
  @NonNull
  public final XXDrawableTextView itCoin;

  @NonNull
  public final XXDrawableTextView itComment;

  @NonNull
  public final XXDrawableTextView itDownload;

  @NonNull
  public final XXDrawableTextView itMore;

  @NonNull
  public final XXDrawableTextView itPassword;

  @NonNull
  public final XXDrawableTextView itTimer;

  @NonNull
  public final XXDrawableTextView itVideo;

  @NonNull
  public final LinearLayoutCompat llAdvice;

  @NonNull
  public final LinearLayoutCompat llTool;

  @NonNull
  public final AppCompatTextView tvAuthor;

  /**
   * tvDesc uses the external ExpandableTextView type, unlike the other tv-prefixed fields, so the
   * layout's tv_desc view must be that class or bind throws ClassCastException.
   */
  @NonNull
  public final ExpandableTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvLevel;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvScreen;

  @NonNull
  public final AppCompatTextView tvType;

  @NonNull
  public final AppCompatTextView tvUpdatetime;

  private HolderScriptModuleBinding(@NonNull CardView rootView, @NonNull AppCompatButton btDownload,
      @NonNull ImageView imBack, @NonNull AppCompatImageView imRun, @NonNull XXDrawableTextView itCoin,
      @NonNull XXDrawableTextView itComment, @NonNull XXDrawableTextView itDownload,
      @NonNull XXDrawableTextView itMore, @NonNull XXDrawableTextView itPassword,
      @NonNull XXDrawableTextView itTimer, @NonNull XXDrawableTextView itVideo,
      @NonNull LinearLayoutCompat llAdvice, @NonNull LinearLayoutCompat llTool,
      @NonNull AppCompatTextView tvAuthor, @NonNull ExpandableTextView tvDesc,
      @NonNull AppCompatTextView tvLevel, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvScreen, @NonNull AppCompatTextView tvType,
      @NonNull AppCompatTextView tvUpdatetime) {
    this.rootView = rootView;
    this.btDownload = btDownload;
    this.imBack = imBack;
    this.imRun = imRun;
    this.itCoin = itCoin;
    this.itComment = itComment;
    this.itDownload = itDownload;
    this.itMore = itMore;
    this.itPassword = itPassword;
    this.itTimer = itTimer;
    this.itVideo = itVideo;
    this.llAdvice = llAdvice;
    this.llTool = llTool;
    this.tvAuthor = tvAuthor;
    this.tvDesc = tvDesc;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvScreen = tvScreen;
    this.tvType = tvType;
    this.tvUpdatetime = tvUpdatetime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderScriptModuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view with no parent LayoutParams, and the caller adds getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderScriptModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because an attaching inflater would return the parent. bind
    // would then search for the children under the parent and cast the parent instead of the card.
    View root = inflater.inflate(R.layout.holder_script_module, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderScriptModuleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Example: a layout lacking it_password but holding every earlier view leaves id equal to
    // R.id.it_password at the break, and the eleven lookups after it are skipped.
    missingId: {
      id = R.id.bt_download;
      AppCompatButton btDownload = ViewBindings.findChildViewById(rootView, id);
      if (btDownload == null) {
        break missingId;
      }

      id = R.id.im_back;
      ImageView imBack = ViewBindings.findChildViewById(rootView, id);
      if (imBack == null) {
        break missingId;
      }

      id = R.id.im_run;
      AppCompatImageView imRun = ViewBindings.findChildViewById(rootView, id);
      if (imRun == null) {
        break missingId;
      }

      id = R.id.it_coin;
      XXDrawableTextView itCoin = ViewBindings.findChildViewById(rootView, id);
      if (itCoin == null) {
        break missingId;
      }

      id = R.id.it_comment;
      XXDrawableTextView itComment = ViewBindings.findChildViewById(rootView, id);
      if (itComment == null) {
        break missingId;
      }

      id = R.id.it_download;
      XXDrawableTextView itDownload = ViewBindings.findChildViewById(rootView, id);
      if (itDownload == null) {
        break missingId;
      }

      id = R.id.it_more;
      XXDrawableTextView itMore = ViewBindings.findChildViewById(rootView, id);
      if (itMore == null) {
        break missingId;
      }

      id = R.id.it_password;
      XXDrawableTextView itPassword = ViewBindings.findChildViewById(rootView, id);
      if (itPassword == null) {
        break missingId;
      }

      id = R.id.it_timer;
      XXDrawableTextView itTimer = ViewBindings.findChildViewById(rootView, id);
      if (itTimer == null) {
        break missingId;
      }

      id = R.id.it_video;
      XXDrawableTextView itVideo = ViewBindings.findChildViewById(rootView, id);
      if (itVideo == null) {
        break missingId;
      }

      id = R.id.ll_advice;
      LinearLayoutCompat llAdvice = ViewBindings.findChildViewById(rootView, id);
      if (llAdvice == null) {
        break missingId;
      }

      id = R.id.ll_tool;
      LinearLayoutCompat llTool = ViewBindings.findChildViewById(rootView, id);
      if (llTool == null) {
        break missingId;
      }

      id = R.id.tv_author;
      AppCompatTextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      ExpandableTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_level;
      AppCompatTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_screen;
      AppCompatTextView tvScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvScreen == null) {
        break missingId;
      }

      id = R.id.tv_type;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_updatetime;
      AppCompatTextView tvUpdatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatetime == null) {
        break missingId;
      }

      // The CardView cast happens only once all nineteen children are found, so a missing child is
      // reported before a wrong root type would be.
      return new HolderScriptModuleBinding((CardView) rootView, btDownload, imBack, imRun, itCoin,
          itComment, itDownload, itMore, itPassword, itTimer, itVideo, llAdvice, llTool, tvAuthor,
          tvDesc, tvLevel, tvName, tvScreen, tvType, tvUpdatetime);
    }
    // The message uses the resource name, of the form package:id/entry, rather than the integer
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
