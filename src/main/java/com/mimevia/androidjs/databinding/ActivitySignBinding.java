/*
 * Turns the activity_sign layout into typed fields. inflate builds the tree and hands its root to
 * bind, which looks up seventeen children and returns an instance only when all are found. They
 * include a calendar layout and view, a usage history view, a scroll view, and several images and
 * texts. Callers then reach every child through the public final fields and show getRoot().
 * Binding is all or nothing: the first missing id stops the lookups and throws a
 * NullPointerException naming it, so no instance with a null field can exist.
 */
package com.mimevia.androidjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimevia.androidjs.R;
import com.mimevia.core.widget.ScriptHistoryUsageView;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

public final class ActivitySignBinding implements ViewBinding {
  /**
   * The layout root. It is kept private and returned by getRoot, and must be a LinearLayout for
   * bind to succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * calendarLayout and calendarView are separate views, each found by its own id; binding fails if
   * either is absent.
   */
  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final FrameLayout flCurrent;

  @NonNull
  public final ScriptHistoryUsageView history;

  @NonNull
  public final ImageView ibCalendar;

  @NonNull
  public final ImageView imBack;

  @NonNull
  public final ImageView ivFunc;

  @NonNull
  public final ImageView ivMore;

  /**
   * linearView is a child found by id, distinct from the LinearLayout root held in rootView.
   */
  @NonNull
  public final LinearLayout linearView;

  @NonNull
  public final LinearLayout llAdvice;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout rlTool;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCurrentDay;

  @NonNull
  public final TextView tvLunar;

  @NonNull
  public final TextView tvMonthDay;

  @NonNull
  public final TextView tvYear;

  /**
   * Private, so the seventeen non-null children can only arrive through bind's checks. The
   * parameter order matches the field order.
   */
  private ActivitySignBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarLayout calendarLayout, @NonNull CalendarView calendarView,
      @NonNull FrameLayout flCurrent, @NonNull ScriptHistoryUsageView history,
      @NonNull ImageView ibCalendar, @NonNull ImageView imBack, @NonNull ImageView ivFunc,
      @NonNull ImageView ivMore, @NonNull LinearLayout linearView, @NonNull LinearLayout llAdvice,
      @NonNull NestedScrollView nestedScrollView, @NonNull RelativeLayout rlTool,
      @NonNull TextView tvAll, @NonNull TextView tvCurrentDay, @NonNull TextView tvLunar,
      @NonNull TextView tvMonthDay, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.flCurrent = flCurrent;
    this.history = history;
    this.ibCalendar = ibCalendar;
    this.imBack = imBack;
    this.ivFunc = ivFunc;
    this.ivMore = ivMore;
    this.linearView = linearView;
    this.llAdvice = llAdvice;
    this.nestedScrollView = nestedScrollView;
    this.rlTool = rlTool;
    this.tvAll = tvAll;
    this.tvCurrentDay = tvCurrentDay;
    this.tvLunar = tvLunar;
    this.tvMonthDay = tvMonthDay;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without container layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false in this call on purpose, because with true LayoutInflater returns
    // the parent instead of the layout root. When attaching is asked for, the root is added to
    // parent after inflation.
    View root = inflater.inflate(R.layout.activity_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Each lookup sets id before searching, so on any break id names the failed view. Order
    // matters only for which missing view is reported. With both tv_lunar and tv_year absent, the
    // lookups stop at tv_lunar, tv_month_day and tv_year are never searched, and the message names
    // tv_lunar.
    missingId: {
      id = R.id.calendarLayout;
      CalendarLayout calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.fl_current;
      FrameLayout flCurrent = ViewBindings.findChildViewById(rootView, id);
      if (flCurrent == null) {
        break missingId;
      }

      id = R.id.history;
      ScriptHistoryUsageView history = ViewBindings.findChildViewById(rootView, id);
      if (history == null) {
        break missingId;
      }

      id = R.id.ib_calendar;
      ImageView ibCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ibCalendar == null) {
        break missingId;
      }

      id = R.id.im_back;
      ImageView imBack = ViewBindings.findChildViewById(rootView, id);
      if (imBack == null) {
        break missingId;
      }

      id = R.id.iv_func;
      ImageView ivFunc = ViewBindings.findChildViewById(rootView, id);
      if (ivFunc == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.linearView;
      LinearLayout linearView = ViewBindings.findChildViewById(rootView, id);
      if (linearView == null) {
        break missingId;
      }

      id = R.id.ll_advice;
      LinearLayout llAdvice = ViewBindings.findChildViewById(rootView, id);
      if (llAdvice == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rl_tool;
      RelativeLayout rlTool = ViewBindings.findChildViewById(rootView, id);
      if (rlTool == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_current_day;
      TextView tvCurrentDay = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDay == null) {
        break missingId;
      }

      id = R.id.tv_lunar;
      TextView tvLunar = ViewBindings.findChildViewById(rootView, id);
      if (tvLunar == null) {
        break missingId;
      }

      id = R.id.tv_month_day;
      TextView tvMonthDay = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthDay == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups returned non-null. The cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new ActivitySignBinding((LinearLayout) rootView, calendarLayout, calendarView,
          flCurrent, history, ibCalendar, imBack, ivFunc, ivMore, linearView, llAdvice,
          nestedScrollView, rlTool, tvAll, tvCurrentDay, tvLunar, tvMonthDay, tvYear);
    }
    // Turns the numeric id back into a name of the form package:id/entry, so the message points to
    // the missing view. For instance, a missing ib_calendar yields a message ending in
    // id/ib_calendar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
