/*
 * Hands the painting of a multi-select month grid to an outside MultiMonthDrawer by forwarding
 * each of the three MultiMonthView hooks with its arguments unchanged, including the selection,
 * start and end flags the base view supplies. When no drawer is set, no custom painting happens
 * and the selected hook returns false.
 */
package com.mimevia.calendar.js;

import android.content.Context;
import android.graphics.Canvas;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MultiMonthView;

public class JsMultiMonthView extends MultiMonthView {

    /**
     * Package-private and null by default; each hook checks it before forwarding, so clearing it
     * with null stops custom painting without a null dereference.
     */
    MultiMonthDrawer multiMonthDrawer;

    public JsMultiMonthView(Context context) {
        super(context);
    }

    public MultiMonthDrawer getMultiMonthDrawer() {
        return multiMonthDrawer;
    }

    /**
     * Returns this for chaining and does not request a redraw, so the change shows only on the
     * base view's next paint.
     */
    public JsMultiMonthView setMultiMonthDrawer(MultiMonthDrawer multiMonthDrawer) {
        this.multiMonthDrawer = multiMonthDrawer;
        return this;
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected, boolean isStart, boolean isEnd) {
        // With a null drawer this is false and the drawer is never called; otherwise isStart and
        // isEnd pass through as given and the drawer's result is returned as is.
        return multiMonthDrawer != null && multiMonthDrawer.onDrawSelected(canvas, calendar, x, y, isSelected, isStart, isEnd);
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected) {
        if (multiMonthDrawer != null) {
            multiMonthDrawer.onDrawScheme(canvas, calendar, x, y, isSelected);
        }
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        if (multiMonthDrawer != null) {
            multiMonthDrawer.onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
        }
    }

    public interface MultiMonthDrawer {

        boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected, boolean isStart, boolean isEnd);

        void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected);

        void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);
    }
}
