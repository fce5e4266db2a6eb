/*
 * Subclasses the third-party CalendarView, and each constructor passes through to it.
 */
package com.mimevia.core.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.haibin.calendarview.CalendarView;

public class JsCalendarView extends CalendarView {

    public JsCalendarView(Context context) {
        super(context);
    }

    public JsCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This routes through the two-argument constructor, so defStyle is never passed on.
     */
    public JsCalendarView(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs);
    }

}
