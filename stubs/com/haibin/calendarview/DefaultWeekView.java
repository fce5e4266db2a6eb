// Stand-in for CalendarView 3.7 (com.haibin.calendarview): the week view used when none is
// configured; draws like DefaultMonthView.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

final class DefaultWeekView extends WeekView {
    private final CellPainter painter;

    DefaultWeekView(Context context) {
        super(context);
        painter = new CellPainter(context);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        painter.selected(canvas, x, 0, itemWidth, itemHeight);
        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        painter.scheme(canvas, x, 0, itemWidth, itemHeight);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        painter.text(canvas, calendar, x, 0, itemWidth, itemHeight, isSelected);
    }
}
