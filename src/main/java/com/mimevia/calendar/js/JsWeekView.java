/*
 * Hands the painting of a week row's cells to an outside WeekDrawer by forwarding the three
 * WeekView hooks with identical arguments. These hooks take an x position only. If no drawer is
 * set, nothing custom is painted and the selected hook returns false.
 */
package com.mimevia.calendar.js;

import android.content.Context;
import android.graphics.Canvas;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;

public class JsWeekView extends WeekView {
    public JsWeekView(Context context) {
        super(context);
    }

    public WeekDrawer getWeekDrawer() {
        return weekDrawer;
    }

    /**
     * Returns this for chaining and requests no redraw itself.
     */
    public JsWeekView setWeekDrawer(WeekDrawer weekDrawer) {
        this.weekDrawer = weekDrawer;
        return this;
    }

    /**
     * Public, so callers may assign it directly instead of using the setter; null by default and
     * checked by each hook.
     */
    public WeekDrawer weekDrawer;

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        // False with no drawer and no call made; otherwise the drawer's result is returned to the
        // base view unchanged.
        return weekDrawer != null && weekDrawer.onDrawSelected(canvas, calendar, x, hasScheme);
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        if (weekDrawer != null) {
            weekDrawer.onDrawScheme(canvas, calendar, x);
        }
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        if (weekDrawer != null) {
            weekDrawer.onDrawText(canvas, calendar, x, hasScheme, isSelected);
        }
    }


    public interface WeekDrawer {
        boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme);

        void onDrawScheme(Canvas canvas, Calendar calendar, int x);

        void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);
    }
}
