// Stand-in for CalendarView 3.7 (com.haibin.calendarview): one week row.
package com.haibin.calendarview;

import android.content.Context;

import java.util.List;

abstract class BaseWeekView extends BaseView {
    BaseWeekView(Context context) {
        super(context);
    }

    @Override
    int rowCount() {
        return 1;
    }

    @Override
    List<Calendar> buildItems(CalendarDelegate delegate) {
        return delegate.weekItems();
    }
}
