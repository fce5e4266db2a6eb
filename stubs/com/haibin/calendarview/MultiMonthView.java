// Stand-in for CalendarView 3.7 (com.haibin.calendarview): month view where any number of days can be picked;
// isSelectedPre/isSelectedNext tell whether the neighbouring cells are selected too.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class MultiMonthView extends BaseMonthView {
    public MultiMonthView(Context context) {
        super(context);
    }

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
                                              boolean isSelectedPre, boolean isSelectedNext);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    void setDelegate(CalendarDelegate delegate) {
        super.setDelegate(delegate);
        delegate.selectMode = CalendarDelegate.SELECT_MULTI;
    }

    @Override
    CalendarDelegate delegate() {
        CalendarDelegate delegate = super.delegate();
        delegate.selectMode = CalendarDelegate.SELECT_MULTI;
        return delegate;
    }

    @Override
    final void drawItem(Canvas canvas, Calendar calendar, int index, int x, int y) {
        boolean hasScheme = calendar.hasScheme();
        boolean isSelected = selectedAt(index);
        boolean pre = selectedAt(index - 1);
        boolean next = selectedAt(index + 1);
        if (hasScheme) {
            boolean drawn = isSelected && onDrawSelected(canvas, calendar, x, y, true, pre, next);
            if (drawn || !isSelected) onDrawScheme(canvas, calendar, x, y, isSelected);
        } else if (isSelected) {
            onDrawSelected(canvas, calendar, x, y, false, pre, next);
        }
        onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
    }
}
