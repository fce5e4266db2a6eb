/*
 * Passes the painting of a range-selection week row to an outside RangeWeekDrawer by forwarding
 * the three RangeWeekView hooks with their arguments unchanged. Like the other week views, the
 * hooks take only an x position. With no drawer, nothing custom is drawn and the selected hook
 * returns false.
 */
package com.mimevia.calendar.js;

import android.content.Context;
import android.graphics.Canvas;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.RangeWeekView;

public class JsRangeWeekView extends RangeWeekView {
    public JsRangeWeekView(Context context) {
        super(context);
    }

    public RangeWeekDrawer getRangeWeekDrawer() {
        return rangeWeekDrawer;
    }

    /**
     * Returns this for chaining; no redraw is requested, so the drawer takes effect on the next
     * paint.
     */
    public JsRangeWeekView setRangeWeekDrawer(RangeWeekDrawer rangeWeekDrawer) {
        this.rangeWeekDrawer = rangeWeekDrawer;
        return this;
    }

    /**
     * Public, so it can also be assigned directly without the setter; it is null until set, and
     * each hook checks it before forwarding.
     */
    public RangeWeekDrawer rangeWeekDrawer;

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean isSelected, boolean isStart, boolean isEnd) {
        // Short-circuit: a null drawer gives false without a call; otherwise the drawer's answer
        // is handed back to the base view.
        return rangeWeekDrawer != null && rangeWeekDrawer.onDrawSelected(canvas, calendar, x, isSelected, isStart, isEnd);
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, boolean isSelected) {
        if (rangeWeekDrawer != null) {
            rangeWeekDrawer.onDrawScheme(canvas, calendar, x, isSelected);
        }
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        if (rangeWeekDrawer != null) {
            rangeWeekDrawer.onDrawText(canvas, calendar, x, hasScheme, isSelected);
        }
    }

    public interface RangeWeekDrawer {
        boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean isSelected, boolean isStart, boolean isEnd);

        void onDrawScheme(Canvas canvas, Calendar calendar, int x, boolean isSelected);

        void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);
    }
}
