// Stand-in for CalendarView 3.7 (com.haibin.calendarview): a vertical layout holding a CalendarView
// and the content below it. Dragging up folds the calendar to the selected week; dragging down
// while the content is at its top unfolds the month again.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {
    private final int touchSlop;
    private float downX, downY;

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private CalendarView findCalendar(View view) {
        if (view instanceof CalendarView) return (CalendarView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                CalendarView found = findCalendar(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Whether some child below the calendar can still scroll towards its top. */
    private boolean contentScrolled(CalendarView calendar) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != calendar && findCalendar(child) == null && scrolledDown(child)) return true;
        }
        return false;
    }

    private boolean scrolledDown(View view) {
        if (view.canScrollVertically(-1)) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (scrolledDown(group.getChildAt(i))) return true;
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        CalendarView calendar = findCalendar(this);
        if (calendar == null) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (Math.abs(dy) <= touchSlop || Math.abs(dy) <= Math.abs(ev.getX() - downX)) return false;
                if (dy < 0 && !calendar.isWeekMode()) {
                    calendar.setWeekMode(true);
                    return true;
                }
                if (dy > 0 && calendar.isWeekMode() && !contentScrolled(calendar)) {
                    calendar.setWeekMode(false);
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // the fold switch already happened in onInterceptTouchEvent; the rest of the gesture ends here
        return ev.getActionMasked() != MotionEvent.ACTION_DOWN || super.onTouchEvent(ev);
    }
}
