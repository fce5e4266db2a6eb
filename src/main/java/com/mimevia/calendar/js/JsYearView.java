/*
 * Lets an outside YearDrawer paint the year view: the five YearView hooks, the month-level hook,
 * the week hook and the three per-day cell hooks, are each forwarded with their arguments
 * unchanged. Only onDrawSelected returns a value, and it is false whenever no drawer is set; the
 * other hooks simply draw nothing then.
 */
package com.mimevia.calendar.js;

import android.content.Context;
import android.graphics.Canvas;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.YearView;

public class JsYearView extends YearView {

    /**
     * Package-private and null until set; every hook checks it, so clearing it with null turns all
     * custom painting off.
     */
    YearDrawer yearDrawer;

    public JsYearView(Context context) {
        super(context);
    }

    public YearDrawer getYearDrawer() {
        return yearDrawer;
    }

    /**
     * Returns this so setup can be chained; no redraw is requested, so a new drawer is used only
     * on the next paint.
     */
    public JsYearView setYearDrawer(YearDrawer yearDrawer) {
        this.yearDrawer = yearDrawer;
        return this;
    }

    @Override
    protected void onDrawMonth(Canvas canvas, int x, int y, int paddingHorizontal, int width, int height, int month) {
        // The x, y, padding, size and month values come from the base view and reach the drawer
        // exactly as received.
        if (yearDrawer != null) {
            yearDrawer.onDrawMonth(canvas, x, y, paddingHorizontal, width, height, month);
        }
    }

    @Override
    protected void onDrawWeek(Canvas canvas, int x, int y, int w, int wekHeight, int weekStart) {
        // Forwarded as given, including the wekHeight and weekStart values.
        if (yearDrawer != null) {
            yearDrawer.onDrawWeek(canvas, x, y, w, wekHeight, weekStart);
        }
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected) {
        // Short-circuit: a null drawer yields false without being called; otherwise its answer
        // goes back to the base view.
        return yearDrawer != null && yearDrawer.onDrawSelected(canvas, calendar, x, y, isSelected);
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        if (yearDrawer != null) {
            yearDrawer.onDrawScheme(canvas, calendar, x, y);
        }
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        if (yearDrawer != null) {
            yearDrawer.onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
        }
    }

    public interface YearDrawer {
        void onDrawMonth(Canvas canvas, int x, int y, int paddingHorizontal, int width, int height, int month);

        void onDrawWeek(Canvas canvas, int x, int y, int w, int wekHeight, int weekStart);

        boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected);

        void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

        void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);
    }


}
