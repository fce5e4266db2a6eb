// Stand-in for CalendarView 3.7 (com.haibin.calendarview): state shared by a CalendarView and its
// month/week views: the month and week on show, and the selection (single, multi or range).
package com.haibin.calendarview;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

final class CalendarDelegate {
    static final int SELECT_SINGLE = 0;
    static final int SELECT_MULTI = 1;
    static final int SELECT_RANGE = 2;

    int selectMode = SELECT_SINGLE;
    /** Shown month. */
    int year, month;
    /** A day inside the shown week. */
    Calendar weekFocus;
    Calendar selected;
    final Set<Calendar> multiSelected = new LinkedHashSet<>();
    Calendar rangeStart, rangeEnd;
    Runnable onChange;

    CalendarDelegate() {
        Calendar today = today();
        year = today.getYear();
        month = today.getMonth();
        selected = today;
        weekFocus = today;
    }

    static Calendar today() {
        return Calendar.of(java.util.Calendar.getInstance());
    }

    boolean isSelected(Calendar c) {
        switch (selectMode) {
            case SELECT_MULTI:
                return multiSelected.contains(c);
            case SELECT_RANGE:
                if (rangeStart == null) return false;
                if (rangeEnd == null) return rangeStart.equals(c);
                return c.compareTo(rangeStart) >= 0 && c.compareTo(rangeEnd) <= 0;
            default:
                return c.equals(selected);
        }
    }

    void click(Calendar c) {
        switch (selectMode) {
            case SELECT_MULTI:
                if (!multiSelected.remove(c)) multiSelected.add(c);
                break;
            case SELECT_RANGE:
                if (rangeStart == null || rangeEnd != null || c.compareTo(rangeStart) < 0) {
                    rangeStart = c;
                    rangeEnd = null;
                } else {
                    rangeEnd = c;
                }
                break;
            default:
                selected = c;
                break;
        }
        weekFocus = c;
        if (c.getYear() != year || c.getMonth() != month) {
            year = c.getYear();
            month = c.getMonth();
        }
        changed();
    }

    void shiftMonth(int months) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        c.add(java.util.Calendar.MONTH, months);
        year = c.get(java.util.Calendar.YEAR);
        month = c.get(java.util.Calendar.MONTH) + 1;
        weekFocus = Calendar.of(c);
        changed();
    }

    void shiftWeek(int weeks) {
        java.util.Calendar c = weekFocus.toJava();
        c.add(java.util.Calendar.DAY_OF_MONTH, 7 * weeks);
        weekFocus = Calendar.of(c);
        year = weekFocus.getYear();
        month = weekFocus.getMonth();
        changed();
    }

    private void changed() {
        if (onChange != null) onChange.run();
    }

    /** The 6 weeks x 7 days grid of the shown month, starting on Sunday. */
    List<Calendar> monthItems(int year, int month) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        c.add(java.util.Calendar.DAY_OF_MONTH, -(c.get(java.util.Calendar.DAY_OF_WEEK) - 1));
        return items(c, 42, year, month);
    }

    /** The 7 days of the week holding weekFocus, starting on Sunday. */
    List<Calendar> weekItems() {
        java.util.Calendar c = weekFocus.toJava();
        c.add(java.util.Calendar.DAY_OF_MONTH, -(c.get(java.util.Calendar.DAY_OF_WEEK) - 1));
        return items(c, 7, -1, -1);
    }

    private static List<Calendar> items(java.util.Calendar start, int count, int year, int month) {
        Calendar today = today();
        List<Calendar> list = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            Calendar day = Calendar.of(start);
            day.currentMonth = year < 0 || (day.getYear() == year && day.getMonth() == month);
            day.currentDay = day.equals(today);
            list.add(day);
            start.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return list;
    }
}
