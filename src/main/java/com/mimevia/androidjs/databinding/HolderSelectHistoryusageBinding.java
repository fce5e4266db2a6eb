/*
 * Binds the holder_select_historyusage layout: a CardView root with a check box, a constraint
 * Guideline, an expandable description and three text views. The inflate methods build the tree
 * and delegate to bind. bind resolves all six ids in order and constructs the binding only if none
 * is missing; otherwise it throws with the missing view's name.
 */
package com.mimevia.androidjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimevia.androidjs.R;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;

/**
 * A view Binding class for the holder_select_historyusage layout file.
 * <p>
 * Provides direct references to all views that have IDs.
 */
public final class HolderSelectHistoryusageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatCheckBox cbSelect;

  /**
   * The Guideline is a required lookup too, so removing or renaming guideline25 in the layout
   * makes bind throw even though a Guideline is only a positioning aid.
   */
  @NonNull
  public final Guideline guideline25;

  @NonNull
  public final AppCompatTextView tvDay;

  /**
   * Uses the library's ExpandableTextView type, not AppCompatTextView, so it must match the view
   * class under tv_desc.
   */
  @NonNull
  public final ExpandableTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTime;

  private HolderSelectHistoryusageBinding(@NonNull CardView rootView,
      @NonNull AppCompatCheckBox cbSelect, @NonNull Guideline guideline25,
      @NonNull AppCompatTextView tvDay, @NonNull ExpandableTextView tvDesc,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.guideline25 = guideline25;
    this.tvDay = tvDay;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static HolderSelectHistoryusageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to inflate only for layout params. With attachToParent true it must be
   * non-null, because addView is called on it.
   */
  @NonNull
  public static HolderSelectHistoryusageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_select_historyusage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderSelectHistoryusageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go cb_select, guideline25, tv_day, tv_desc, tv_name, tv_time. A null result breaks
    // out with id set to that entry, so only the first missing view is reported.
    missingId: {
      id = R.id.cb_select;
      AppCompatCheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.guideline25;
      Guideline guideline25 = ViewBindings.findChildViewById(rootView, id);
      if (guideline25 == null) {
        break missingId;
      }

      id = R.id.tv_day;
      AppCompatTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      ExpandableTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new HolderSelectHistoryusageBinding((CardView) rootView, cbSelect, guideline25, tvDay,
          tvDesc, tvName, tvTime);
    }
    // The resource name rather than the raw integer goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
