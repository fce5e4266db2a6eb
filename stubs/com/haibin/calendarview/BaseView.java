// Stand-in for CalendarView 3.7 (com.haibin.calendarview): common part of the month and week
// views: lays the days out in a 7-column grid, draws each through the subclass hooks and turns a
// tap into a selection.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

abstract class BaseView extends View {
    private CalendarDelegate delegate;
    List<Calendar> items;
    int itemWidth;
    int itemHeight;
    private float downX, downY;

    BaseView(Context context) {
        super(context);
        itemHeight = Math.round(52 * getResources().getDisplayMetrics().density);
    }

    void setDelegate(CalendarDelegate delegate) {
        this.delegate = delegate;
        invalidate();
    }

    CalendarDelegate delegate() {
        if (delegate == null) {
            delegate = new CalendarDelegate();
            delegate.onChange = this::invalidate;
        }
        return delegate;
    }

    abstract List<Calendar> buildItems(CalendarDelegate delegate);

    /** Draws one cell through the subclass hooks. */
    abstract void drawItem(Canvas canvas, Calendar calendar, int index, int x, int y);

    int rowCount() {
        return 6;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = rowCount() * itemHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        items = buildItems(delegate());
        itemWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / 7;
        for (int i = 0; i < items.size(); i++) {
            int x = getPaddingLeft() + (i % 7) * itemWidth;
            int y = getPaddingTop() + (i / 7) * itemHeight;
            drawItem(canvas, items.get(i), i, x, y);
        }
    }

    boolean selectedAt(int index) {
        return index >= 0 && index < items.size() && delegate().isSelected(items.get(index));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float slop = 16 * getResources().getDisplayMetrics().density;
                if (Math.abs(event.getX() - downX) < slop && Math.abs(event.getY() - downY) < slop
                        && items != null && itemWidth > 0) {
                    int col = (int) ((event.getX() - getPaddingLeft()) / itemWidth);
                    int row = (int) ((event.getY() - getPaddingTop()) / itemHeight);
                    int index = row * 7 + col;
                    if (col >= 0 && col < 7 && index >= 0 && index < items.size()) {
                        delegate().click(items.get(index));
                        performClick();
                    }
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
