// Stand-in for CalendarView 3.7 (com.haibin.calendarview): a whole year as 12 small months
// (3 columns x 4 rows). For each month the subclass draws the title (onDrawMonth), the weekday
// header (onDrawWeek) and the day cells; a tap on a day selects it.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

public abstract class YearView extends View {
    private final CalendarDelegate delegate = new CalendarDelegate();
    private final int titleHeight;
    private final int weekHeight;
    private final int dayHeight;
    private final int paddingHorizontal;
    private float downX, downY;

    public YearView(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        titleHeight = Math.round(28 * density);
        weekHeight = Math.round(18 * density);
        dayHeight = Math.round(20 * density);
        paddingHorizontal = Math.round(6 * density);
        delegate.onChange = this::invalidate;
    }

    protected abstract void onDrawMonth(Canvas canvas, int x, int y, int paddingHorizontal, int width, int height, int month);

    /** weekStart: 1 = the header starts on Sunday. */
    protected abstract void onDrawWeek(Canvas canvas, int x, int y, int w, int weekHeight, int weekStart);

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    private int panelHeight() {
        return titleHeight + weekHeight + 6 * dayHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(4 * panelHeight() + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    private int panelWidth() {
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / 3;
    }

    private int cellWidth() {
        return (panelWidth() - 2 * paddingHorizontal) / 7;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int panelWidth = panelWidth();
        int cellWidth = cellWidth();
        for (int month = 1; month <= 12; month++) {
            int px = getPaddingLeft() + ((month - 1) % 3) * panelWidth;
            int py = getPaddingTop() + ((month - 1) / 3) * panelHeight();
            onDrawMonth(canvas, px, py, paddingHorizontal, panelWidth, titleHeight, month);
            onDrawWeek(canvas, px + paddingHorizontal, py + titleHeight, panelWidth - 2 * paddingHorizontal, weekHeight, 1);
            List<Calendar> items = delegate.monthItems(delegate.year, month);
            int top = py + titleHeight + weekHeight;
            for (int i = 0; i < items.size(); i++) {
                Calendar day = items.get(i);
                if (!day.isCurrentMonth()) continue;
                int x = px + paddingHorizontal + (i % 7) * cellWidth;
                int y = top + (i / 7) * dayHeight;
                boolean hasScheme = day.hasScheme();
                boolean isSelected = delegate.isSelected(day);
                if (hasScheme) {
                    boolean drawn = isSelected && onDrawSelected(canvas, day, x, y, true);
                    if (drawn || !isSelected) onDrawScheme(canvas, day, x, y);
                } else if (isSelected) {
                    onDrawSelected(canvas, day, x, y, false);
                }
                onDrawText(canvas, day, x, y, hasScheme, isSelected);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            return true;
        }
        if (event.getActionMasked() != MotionEvent.ACTION_UP) return true;
        float slop = 16 * getResources().getDisplayMetrics().density;
        if (Math.abs(event.getX() - downX) > slop || Math.abs(event.getY() - downY) > slop) return true;
        int panelWidth = panelWidth();
        int cellWidth = cellWidth();
        if (panelWidth <= 0 || cellWidth <= 0) return true;
        int col = (int) ((event.getX() - getPaddingLeft()) / panelWidth);
        int row = (int) ((event.getY() - getPaddingTop()) / panelHeight());
        if (col < 0 || col > 2 || row < 0 || row > 3) return true;
        int month = row * 3 + col + 1;
        float inX = event.getX() - getPaddingLeft() - col * panelWidth - paddingHorizontal;
        float inY = event.getY() - getPaddingTop() - row * panelHeight() - titleHeight - weekHeight;
        if (inX < 0 || inY < 0) return true;
        int index = (int) (inY / dayHeight) * 7 + (int) (inX / cellWidth);
        List<Calendar> items = delegate.monthItems(delegate.year, month);
        if (index < items.size() && items.get(index).isCurrentMonth() && inX < 7 * cellWidth) {
            Calendar day = items.get(index);
            delegate.selected = day;
            delegate.weekFocus = day;
            invalidate();
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
