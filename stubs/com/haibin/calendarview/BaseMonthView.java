// Stand-in for CalendarView 3.7 (com.haibin.calendarview): a month grid (6 weeks).
package com.haibin.calendarview;

import android.content.Context;

import java.util.List;

abstract class BaseMonthView extends BaseView {
    BaseMonthView(Context context) {
        super(context);
    }

    @Override
    List<Calendar> buildItems(CalendarDelegate delegate) {
        return delegate.monthItems(delegate.year, delegate.month);
    }
}
