// Stand-in for CalendarView 3.7 (com.haibin.calendarview): a weekday bar over a month grid (or a
// single week, when a CalendarLayout folds it). Swiping sideways turns the month (or week); a tap
// selects a day. The month/week view classes come from the layout attributes app:month_view /
// app:week_view (class names) or setMonthView/setWeekView; a MultiMonthView or RangeMonthView
// switches the selection to multi or range. Without them, built-in views draw the days.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class CalendarView extends FrameLayout {
    private static final String RES_AUTO = "http://schemas.android.com/apk/res-auto";

    private final CalendarDelegate delegate = new CalendarDelegate();
    private final LinearLayout column;
    private final FrameLayout pages;
    private BaseView monthView;
    private BaseView weekView;
    private boolean weekMode;
    private final int touchSlop;
    private float downX, downY;
    private boolean swiping;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        delegate.onChange = this::refresh;
        column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.addView(new WeekBar(context), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                Math.round(36 * getResources().getDisplayMetrics().density)));
        pages = new FrameLayout(context);
        column.addView(pages, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(column, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        String monthClass = attrs == null ? null : attrs.getAttributeValue(RES_AUTO, "month_view");
        String weekClass = attrs == null ? null : attrs.getAttributeValue(RES_AUTO, "week_view");
        setMonthView(load(monthClass));
        setWeekView(load(weekClass));
    }

    private Class<?> load(String className) {
        if (className == null || className.isEmpty()) return null;
        try {
            return Class.forName(className, true, getContext().getClassLoader());
        } catch (ClassNotFoundException e) {
            Log.w("CalendarView", "no view class " + className);
            return null;
        }
    }

    private BaseView create(Class<?> cls, Class<?> base, BaseView fallback) {
        if (cls != null && base.isAssignableFrom(cls)) {
            try {
                return (BaseView) cls.getConstructor(Context.class).newInstance(getContext());
            } catch (ReflectiveOperationException e) {
                Log.w("CalendarView", "cannot create " + cls.getName(), e);
            }
        }
        return fallback;
    }

    /** The month view class: a MonthView, MultiMonthView or RangeMonthView subclass with a (Context) constructor. */
    public void setMonthView(Class<?> cls) {
        BaseView view = create(cls, BaseMonthView.class, null);
        if (view == null) view = new DefaultMonthView(getContext());
        delegate.selectMode = view instanceof MultiMonthView ? CalendarDelegate.SELECT_MULTI
                : view instanceof RangeMonthView ? CalendarDelegate.SELECT_RANGE : CalendarDelegate.SELECT_SINGLE;
        if (monthView != null) pages.removeView(monthView);
        monthView = view;
        monthView.setDelegate(delegate);
        pages.addView(monthView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        refresh();
    }

    /** The week view class: a WeekView, MultiWeekView or RangeWeekView subclass with a (Context) constructor. */
    public void setWeekView(Class<?> cls) {
        BaseView view = create(cls, BaseWeekView.class, null);
        if (view == null) view = new DefaultWeekView(getContext());
        if (weekView != null) pages.removeView(weekView);
        weekView = view;
        weekView.setDelegate(delegate);
        pages.addView(weekView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        refresh();
    }

    /** Shows one week (true) or the whole month (false); used by CalendarLayout. */
    void setWeekMode(boolean weekMode) {
        if (this.weekMode == weekMode) return;
        this.weekMode = weekMode;
        if (!weekMode) {
            Calendar focus = delegate.weekFocus;
            delegate.year = focus.getYear();
            delegate.month = focus.getMonth();
        }
        refresh();
    }

    boolean isWeekMode() {
        return weekMode;
    }

    private void refresh() {
        if (monthView == null || weekView == null) return;
        monthView.setVisibility(weekMode ? GONE : VISIBLE);
        weekView.setVisibility(weekMode ? VISIBLE : GONE);
        monthView.invalidate();
        weekView.invalidate();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                swiping = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) swiping = true;
                break;
            default:
                break;
        }
        return swiping;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dx = ev.getX() - downX;
                if (Math.abs(dx) > getWidth() / 6f) {
                    int step = dx < 0 ? 1 : -1;
                    if (weekMode) delegate.shiftWeek(step); else delegate.shiftMonth(step);
                }
                swiping = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                swiping = false;
                return true;
            default:
                return true;
        }
    }

    /** Weekday names, Sunday first. */
    private static final class WeekBar extends View {
        private static final String[] NAMES = {"日", "一", "二", "三", "四", "五", "六"};
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        WeekBar(Context context) {
            super(context);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setColor(Color.parseColor("#FF666666"));
            paint.setTextSize(13 * context.getResources().getDisplayMetrics().scaledDensity);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            float cell = getWidth() / 7f;
            float baseline = getHeight() / 2f - (paint.descent() + paint.ascent()) / 2f;
            for (int i = 0; i < 7; i++) canvas.drawText(NAMES[i], cell * i + cell / 2f, baseline, paint);
        }
    }
}
