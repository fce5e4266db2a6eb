/*
 * Binds the holder_historyusage layout to typed references. Under a CardView root it exposes a
 * delete image, a run button, a guideline, three AppCompatTextViews and an ExpandableTextView from
 * an external library. The inflate overloads create the tree and pass it to bind. Bind searches
 * for the seven children by ID in declaration order and stops at the first absent one, throwing
 * with its resource name; otherwise it constructs the instance with every field filled.
 */
package com.mimevia.androidjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimevia.androidjs.R;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;

public final class HolderHistoryusageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Declared as AppCompatImageView, so the lookup for R.id.bt_delete must find that type or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView btDelete;

  @NonNull
  public final AppCompatButton btRun;

  /**
   * A Guideline is a ConstraintLayout helper that draws nothing. It is still bound like the other
   * children, and bind fails if it is absent.
   */
  @NonNull
  public final Guideline guideline25;

  @NonNull
  public final AppCompatTextView tvDay;

  @NonNull
  public final ExpandableTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTime;

  private HolderHistoryusageBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView btDelete, @NonNull AppCompatButton btRun,
      @NonNull Guideline guideline25, @NonNull AppCompatTextView tvDay,
      @NonNull ExpandableTextView tvDesc, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.btDelete = btDelete;
    this.btRun = btRun;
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

  @NonNull
  public static HolderHistoryusageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflater generates no layout parameters for the root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderHistoryusageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so the returned view is the CardView itself; a
    // true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.holder_historyusage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderHistoryusageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      // If bt_delete, bt_run and guideline25 are found but tv_day is not, id holds R.id.tv_day at
      // the break and the message names it.
      id = R.id.bt_delete;
      AppCompatImageView btDelete = ViewBindings.findChildViewById(rootView, id);
      if (btDelete == null) {
        break missingId;
      }

      id = R.id.bt_run;
      AppCompatButton btRun = ViewBindings.findChildViewById(rootView, id);
      if (btRun == null) {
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

      // The cast requires the root to be a CardView, otherwise it throws ClassCastException.
      return new HolderHistoryusageBinding((CardView) rootView, btDelete, btRun, guideline25, tvDay,
          tvDesc, tvName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
