/*
 * Lets an outside RangeMonthDrawer paint a range-selection month grid: the three RangeMonthView
 * hooks are forwarded one to one with the same arguments, including the isStart and isEnd flags
 * the base view passes for range ends. Without a drawer, no custom painting is done and the
 * selected hook returns false.
 */
package com.mimevia.calendar.js;

import android.content.Context;
import android.graphics.Canvas;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.RangeMonthView;

public class JsRangeMonthView extends RangeMonthView {

    /**
     * Package-private, null until set; every hook guards against null, so the drawer can be
     * cleared to stop custom painting.
     */
    RangeMonthDrawer rangeMonthDrawer;

    public JsRangeMonthView(Context context) {
        super(context);
    }

    public RangeMonthDrawer getRangeMonthDrawer() {
        return rangeMonthDrawer;
    }

    /**
     * Returns this for chaining; it stores the drawer only and requests no redraw, so the change
     * appears on the next paint pass.
     */
    public JsRangeMonthView setRangeMonthDrawer(RangeMonthDrawer rangeMonthDrawer) {
        this.rangeMonthDrawer = rangeMonthDrawer;
        return this;
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected, boolean isStart, boolean isEnd) {
        // False when no drawer is set, with no call made; otherwise the flags are passed through
        // and the drawer's boolean is returned unchanged.
        return rangeMonthDrawer != null && rangeMonthDrawer.onDrawSelected(canvas, calendar, x, y, isSelected, isStart, isEnd);
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected) {
        if (rangeMonthDrawer != null) {
            rangeMonthDrawer.onDrawScheme(canvas, calendar, x, y, isSelected);
        }
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        if (rangeMonthDrawer != null) {
            rangeMonthDrawer.onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
        }
    }

    public interface RangeMonthDrawer {

        boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected, boolean isStart, boolean isEnd);

        void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected);

        void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);
    }
}
