// Stand-in for CalendarView 3.7 (com.haibin.calendarview): the month view used when none is
// configured: day numbers, today in the accent colour, the selected day on a filled circle.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

final class DefaultMonthView extends MonthView {
    private final CellPainter painter;

    DefaultMonthView(Context context) {
        super(context);
        painter = new CellPainter(context);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        painter.selected(canvas, x, y, itemWidth, itemHeight);
        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        painter.scheme(canvas, x, y, itemWidth, itemHeight);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        painter.text(canvas, calendar, x, y, itemWidth, itemHeight, isSelected);
    }
}
