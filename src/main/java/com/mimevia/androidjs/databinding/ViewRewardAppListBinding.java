/*
 * Binds the view_reward_app_list layout without creating a separate root. inflate writes the
 * layout's views straight into a parent the caller supplies and then binds against that parent, so
 * the binding's root is the parent itself. bind resolves ten child ids: a RecyclerView, three
 * AppCompatButton views, two check boxes and four TextView labels. It throws on the first id it
 * does not find.
 */
package com.mimevia.androidjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimevia.androidjs.R;

public final class ViewRewardAppListBinding implements ViewBinding {
  /**
   * Typed as plain View because bind stores the view it receives without a cast. After inflate,
   * this is the parent ViewGroup.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView applist;

  @NonNull
  public final AppCompatButton btClear;

  @NonNull
  public final AppCompatButton btStart;

  @NonNull
  public final AppCompatCheckBox cbAll;

  @NonNull
  public final CheckBox cbSort;

  @NonNull
  public final TextView sumincome;

  @NonNull
  public final TextView sumtime;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvConfig;

  /**
   * Named like a text view but bound as an AppCompatButton, so the element with id tv_fan must be
   * that class or the bind assignment throws ClassCastException.
   */
  @NonNull
  public final AppCompatButton tvFan;

  /**
   * Private, so instances come only from bind after every lookup has returned a non-null view.
   */
  private ViewRewardAppListBinding(@NonNull View rootView, @NonNull RecyclerView applist,
      @NonNull AppCompatButton btClear, @NonNull AppCompatButton btStart,
      @NonNull AppCompatCheckBox cbAll, @NonNull CheckBox cbSort, @NonNull TextView sumincome,
      @NonNull TextView sumtime, @NonNull TextView textView6, @NonNull TextView tvConfig,
      @NonNull AppCompatButton tvFan) {
    this.rootView = rootView;
    this.applist = applist;
    this.btClear = btClear;
    this.btStart = btStart;
    this.cbAll = cbAll;
    this.cbSort = cbSort;
    this.sumincome = sumincome;
    this.sumtime = sumtime;
    this.textView6 = textView6;
    this.tvConfig = tvConfig;
    this.tvFan = tvFan;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the container passed to inflate or bind. That container can hold children besides
    // the ones this layout added.
    return rootView;
  }

  @NonNull
  public static ViewRewardAppListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // No parent-free inflate exists for this layout, and a null parent is rejected here with a
    // NullPointerException whose message is "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent, so its views become children of
    // parent. The returned view is the parent and is ignored.
    inflater.inflate(R.layout.view_reward_app_list, parent);
    // Binds against parent, which now contains the inflated views, so the id lookups can find
    // them.
    return bind(parent);
  }

  @NonNull
  public static ViewRewardAppListBinding bind(@NonNull View rootView) {
    // Holds the id being tried, so the exception after the labeled block names the first view that
    // was not found.
    int id;
    missingId: {
      id = R.id.applist;
      // Returns null when no child under rootView has this id. The typed assignment throws
      // ClassCastException if the view found has a different class.
      RecyclerView applist = ViewBindings.findChildViewById(rootView, id);
      if (applist == null) {
        break missingId;
      }

      id = R.id.bt_clear;
      AppCompatButton btClear = ViewBindings.findChildViewById(rootView, id);
      if (btClear == null) {
        break missingId;
      }

      id = R.id.bt_start;
      AppCompatButton btStart = ViewBindings.findChildViewById(rootView, id);
      if (btStart == null) {
        break missingId;
      }

      id = R.id.cb_all;
      AppCompatCheckBox cbAll = ViewBindings.findChildViewById(rootView, id);
      if (cbAll == null) {
        break missingId;
      }

      id = R.id.cb_sort;
      CheckBox cbSort = ViewBindings.findChildViewById(rootView, id);
      if (cbSort == null) {
        break missingId;
      }

      id = R.id.sumincome;
      TextView sumincome = ViewBindings.findChildViewById(rootView, id);
      if (sumincome == null) {
        break missingId;
      }

      id = R.id.sumtime;
      TextView sumtime = ViewBindings.findChildViewById(rootView, id);
      if (sumtime == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tv_config;
      TextView tvConfig = ViewBindings.findChildViewById(rootView, id);
      if (tvConfig == null) {
        break missingId;
      }

      id = R.id.tv_fan;
      AppCompatButton tvFan = ViewBindings.findChildViewById(rootView, id);
      if (tvFan == null) {
        break missingId;
      }

      // No cast is applied to rootView, so any View that contains these ten ids can be bound.
      return new ViewRewardAppListBinding(rootView, applist, btClear, btStart, cbAll, cbSort,
          sumincome, sumtime, textView6, tvConfig, tvFan);
    }
    // Converts the failing id to its full resource name for the exception message, such as one
    // ending in id/bt_start.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
