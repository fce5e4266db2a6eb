/*
 * Routes the painting of a multi-select week row to an outside MultiWeekDrawer by forwarding the
 * three MultiWeekView hooks with identical arguments. Unlike the month views, these hooks carry
 * only an x position and no y. With no drawer set, nothing custom is drawn and the selected hook
 * returns false.
 */
package com.mimevia.calendar.js;

import android.content.Context;
import android.graphics.Canvas;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MultiWeekView;

public class JsMultiWeekView extends MultiWeekView {

    /**
     * Package-private and null by default; it is checked before every forward, so setting it to
     * null switches custom drawing off.
     */
    MultiWeekDrawer multiWeekDrawer;

    public JsMultiWeekView(Context context) {
        super(context);
    }

    public MultiWeekDrawer getMultiWeekDrawer() {
        return multiWeekDrawer;
    }

    /**
     * Returns this so setup can be chained; it does not trigger a redraw by itself.
     */
    public JsMultiWeekView setMultiWeekDrawer(MultiWeekDrawer multiWeekDrawer) {
        this.multiWeekDrawer = multiWeekDrawer;
        return this;
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean isSelected, boolean isStart, boolean isEnd) {
        // Short-circuit: a null drawer yields false without being touched, otherwise the drawer's
        // result goes back to the base view.
        return multiWeekDrawer != null && multiWeekDrawer.onDrawSelected(canvas, calendar, x, isSelected, isStart, isEnd);
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, boolean isSelected) {
        if (multiWeekDrawer != null) {
            multiWeekDrawer.onDrawScheme(canvas, calendar, x, isSelected);
        }
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        if (multiWeekDrawer != null) {
            multiWeekDrawer.onDrawText(canvas, calendar, x, hasScheme, isSelected);
        }
    }

    public interface MultiWeekDrawer {

        boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean isSelected, boolean isStart, boolean isEnd);

        void onDrawScheme(Canvas canvas, Calendar calendar, int x, boolean isSelected);

        void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);
    }
}
