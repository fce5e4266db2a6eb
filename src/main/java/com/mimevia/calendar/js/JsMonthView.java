/*
 * Lets a month grid's cells be painted by an outside object: the view holds one MonthDrawer and
 * hands each of the base MonthView's three cell hooks to it with the same arguments. With no
 * drawer set, nothing custom is painted and the selected hook reports false back to the base view.
 */
package com.mimevia.calendar.js;

import android.content.Context;
import android.graphics.Canvas;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

public class JsMonthView extends MonthView {

    /**
     * Package-private and null until set; every hook tests it first, so passing null to the setter
     * turns custom painting off without a null dereference.
     */
    MonthDrawer monthDrawer;

    public JsMonthView(Context context) {
        super(context);
    }

    public MonthDrawer getMonthDrawer() {
        return monthDrawer;
    }

    /**
     * Returns this so calls can be chained; no redraw is requested here, so a new drawer is used
     * only when the base view next runs its hooks.
     */
    public JsMonthView setMonthDrawer(MonthDrawer monthDrawer) {
        this.monthDrawer = monthDrawer;
        return this;
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // Short-circuits: a null drawer gives false without touching it, otherwise the drawer's
        // answer goes back to the base view unchanged.
        return monthDrawer != null && monthDrawer.onDrawSelected(canvas, calendar, x, y, hasScheme);
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        if (monthDrawer != null) {
            monthDrawer.onDrawScheme(canvas, calendar, x, y);
        }
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        if (monthDrawer != null) {
            monthDrawer.onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
        }
    }

    public interface MonthDrawer {

        boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

        void onDrawScheme(Canvas canvas, Calendar scheme, int x, int y);

        void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);
    }
}
