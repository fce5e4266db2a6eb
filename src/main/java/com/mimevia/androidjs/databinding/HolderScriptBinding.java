/*
 * Wraps the holder_script layout, a CardView holding twenty required child views of mixed types.
 * These include app-compat text and image views, linear containers, a RecyclerView, an
 * ExpandableTextView from an external library and five XXDrawableTextView widgets. The inflate
 * overloads build the view tree and delegate to bind. bind resolves every child by id in the order
 * the constructor takes them and aborts with a NullPointerException naming the first id it cannot
 * find. The private constructor runs only after all twenty are found, so a returned binding never
 * has a null field.
 */
package com.mimevia.androidjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimevia.androidjs.R;
import com.mimevia.core.widget.XXDrawableTextView;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;

public final class HolderScriptBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, typed as the layout's CardView root.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView api;

  @NonNull
  public final AppCompatTextView author;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final AppCompatTextView coin;

  @NonNull
  public final ExpandableTextView desc;

  /**
   * download, more, run, timer and video share the XXDrawableTextView type, so each must be that
   * class in the layout or bind fails with ClassCastException.
   */
  @NonNull
  public final XXDrawableTextView download;

  @NonNull
  public final AppCompatImageView imAppicon;

  @NonNull
  public final ImageView imBack;

  @NonNull
  public final LinearLayoutCompat llAdvice;

  @NonNull
  public final LinearLayoutCompat llInfo;

  @NonNull
  public final LinearLayoutCompat llPay;

  @NonNull
  public final AppCompatTextView makemoney;

  @NonNull
  public final AppCompatTextView money;

  @NonNull
  public final XXDrawableTextView more;

  @NonNull
  public final XXDrawableTextView run;

  /**
   * This binding sets no adapter or layout manager on rvTags; it only holds the reference.
   */
  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final XXDrawableTextView timer;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvFeature;

  @NonNull
  public final XXDrawableTextView video;

  private HolderScriptBinding(@NonNull CardView rootView, @NonNull AppCompatTextView api,
      @NonNull AppCompatTextView author, @NonNull ImageView avatar, @NonNull AppCompatTextView coin,
      @NonNull ExpandableTextView desc, @NonNull XXDrawableTextView download,
      @NonNull AppCompatImageView imAppicon, @NonNull ImageView imBack,
      @NonNull LinearLayoutCompat llAdvice, @NonNull LinearLayoutCompat llInfo,
      @NonNull LinearLayoutCompat llPay, @NonNull AppCompatTextView makemoney,
      @NonNull AppCompatTextView money, @NonNull XXDrawableTextView more,
      @NonNull XXDrawableTextView run, @NonNull RecyclerView rvTags, @NonNull XXDrawableTextView timer,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView tvFeature,
      @NonNull XXDrawableTextView video) {
    this.rootView = rootView;
    this.api = api;
    this.author = author;
    this.avatar = avatar;
    this.coin = coin;
    this.desc = desc;
    this.download = download;
    this.imAppicon = imAppicon;
    this.imBack = imBack;
    this.llAdvice = llAdvice;
    this.llInfo = llInfo;
    this.llPay = llPay;
    this.makemoney = makemoney;
    this.money = money;
    this.more = more;
    this.run = run;
    this.rvTags = rvTags;
    this.timer = timer;
    this.title = title;
    this.tvFeature = tvFeature;
    this.video = video;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderScriptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderScriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attachToRoot false lets the parent's LayoutParams apply
    // to the CardView. It also keeps the returned view the layout root that bind expects.
    View root = inflater.inflate(R.layout.holder_script, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderScriptBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The labeled block gives a single failure exit: each null result breaks out, skipping the
    // remaining lookups and the constructor call.
    missingId: {
      id = R.id.api;
      AppCompatTextView api = ViewBindings.findChildViewById(rootView, id);
      if (api == null) {
        break missingId;
      }

      id = R.id.author;
      AppCompatTextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.coin;
      AppCompatTextView coin = ViewBindings.findChildViewById(rootView, id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.desc;
      // Example: a view with id desc that is a plain TextView is found, but the implicit cast to
      // ExpandableTextView throws ClassCastException here, so no missing-id message is produced.
      ExpandableTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.download;
      XXDrawableTextView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.im_appicon;
      AppCompatImageView imAppicon = ViewBindings.findChildViewById(rootView, id);
      if (imAppicon == null) {
        break missingId;
      }

      id = R.id.im_back;
      ImageView imBack = ViewBindings.findChildViewById(rootView, id);
      if (imBack == null) {
        break missingId;
      }

      id = R.id.ll_advice;
      LinearLayoutCompat llAdvice = ViewBindings.findChildViewById(rootView, id);
      if (llAdvice == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayoutCompat llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_pay;
      LinearLayoutCompat llPay = ViewBindings.findChildViewById(rootView, id);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.makemoney;
      AppCompatTextView makemoney = ViewBindings.findChildViewById(rootView, id);
      if (makemoney == null) {
        break missingId;
      }

      id = R.id.money;
      AppCompatTextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.more;
      XXDrawableTextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.run;
      XXDrawableTextView run = ViewBindings.findChildViewById(rootView, id);
      if (run == null) {
        break missingId;
      }

      id = R.id.rv_tags;
      // Example: if everything from api through run is present but rv_tags is missing, id is
      // R.id.rv_tags at the break, and timer, title, tv_feature and video are not searched.
      RecyclerView rvTags = ViewBindings.findChildViewById(rootView, id);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.timer;
      XXDrawableTextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_feature;
      AppCompatTextView tvFeature = ViewBindings.findChildViewById(rootView, id);
      if (tvFeature == null) {
        break missingId;
      }

      id = R.id.video;
      XXDrawableTextView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // The root is cast to CardView only after every child lookup succeeds. A layout with a
      // different root type therefore fails with ClassCastException only when all children are
      // present; otherwise the missing-view exception comes first.
      return new HolderScriptBinding((CardView) rootView, api, author, avatar, coin, desc, download,
          imAppicon, imBack, llAdvice, llInfo, llPay, makemoney, money, more, run, rvTags, timer,
          title, tvFeature, video);
    }
    // The id is resolved through rootView's own resources, so the message shows the id's name
    // instead of its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
