/*
 * Binds the activity_invite_code_config layout: a RelativeLayout with an included app bar, an add
 * button, a sort row of radio controls, a refresh container and a RecyclerView. The inflate
 * overloads build the tree and pass it to bind, which resolves each child by id in a fixed order.
 * The app bar is wrapped by AppbarBinding.bind, so this binding nests that one as a field. The
 * first missing id stops bind with a NullPointerException carrying its resource name. Only a fully
 * resolved tree reaches the private constructor.
 */
package com.mimevia.androidjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimevia.androidjs.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityInviteCodeConfigBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding rather than a view; reach the included layout's views through appBar's
   * own fields.
   */
  @NonNull
  public final AppbarBinding appBar;

  @NonNull
  public final AppCompatButton btAdd;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbFirst;

  /**
   * rbSort is the RadioGroup, while rbAll and rbFirst are the RadioButtons.
   */
  @NonNull
  public final RadioGroup rbSort;

  /**
   * SmartRefreshLayout comes from the scwang refresh library; rvData is looked up separately by
   * its own id.
   */
  @NonNull
  public final SmartRefreshLayout refreshlayout;

  @NonNull
  public final RecyclerView rvData;

  private ActivityInviteCodeConfigBinding(@NonNull RelativeLayout rootView,
      @NonNull AppbarBinding appBar, @NonNull AppCompatButton btAdd, @NonNull LinearLayout llSort,
      @NonNull RadioButton rbAll, @NonNull RadioButton rbFirst, @NonNull RadioGroup rbSort,
      @NonNull SmartRefreshLayout refreshlayout, @NonNull RecyclerView rvData) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btAdd = btAdd;
    this.llSort = llSort;
    this.rbAll = rbAll;
    this.rbFirst = rbFirst;
    this.rbSort = rbSort;
    this.refreshlayout = refreshlayout;
    this.rvData = rvData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteCodeConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteCodeConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; addView below does that, so attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_invite_code_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteCodeConfigBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar;
      // Found as a plain View because its typed wrapper is built next by AppbarBinding.bind from
      // this view.
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any failure inside AppbarBinding.bind surfaces ahead
      // of a missing bt_add or later id.
      AppbarBinding binding_appBar = AppbarBinding.bind(appBar);

      id = R.id.bt_add;
      AppCompatButton btAdd = ViewBindings.findChildViewById(rootView, id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.ll_sort;
      LinearLayout llSort = ViewBindings.findChildViewById(rootView, id);
      if (llSort == null) {
        break missingId;
      }

      id = R.id.rb_all;
      RadioButton rbAll = ViewBindings.findChildViewById(rootView, id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rb_first;
      RadioButton rbFirst = ViewBindings.findChildViewById(rootView, id);
      if (rbFirst == null) {
        break missingId;
      }

      // A RadioGroup is a ViewGroup, so its RadioButtons rb_all and rb_first may sit inside it and
      // still be found by their own ids under rootView.
      id = R.id.rb_sort;
      RadioGroup rbSort = ViewBindings.findChildViewById(rootView, id);
      if (rbSort == null) {
        break missingId;
      }

      id = R.id.refreshlayout;
      SmartRefreshLayout refreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshlayout == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the top
      // view is not a RelativeLayout.
      return new ActivityInviteCodeConfigBinding((RelativeLayout) rootView, binding_appBar, btAdd,
          llSort, rbAll, rbFirst, rbSort, refreshlayout, rvData);
    }
    // getResourceName maps the id of the first missing view to a readable name such as
    // package:id/rv_data for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
