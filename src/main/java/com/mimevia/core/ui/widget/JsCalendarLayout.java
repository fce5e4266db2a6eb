/*
 * Wraps the calendar library's CalendarLayout so it can be built from code or from layout
 * attributes. The three-argument constructor passes only context and attributes to super.
 */
package com.mimevia.core.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.haibin.calendarview.CalendarLayout;

public class JsCalendarLayout extends CalendarLayout {
    public JsCalendarLayout(Context context, AttributeSet attributeSet,int defStyleAttr) {
        super(context, attributeSet);
    }

    public JsCalendarLayout(Context context) {
        super(context,null);
    }

    public JsCalendarLayout(Context context, AttributeSet attributeSet){
        super(context,attributeSet);
    }
}
