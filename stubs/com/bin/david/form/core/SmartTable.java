// Stand-in for SmartTable (com.bin.david.form): draws a TableData as a grid: the title, a header
// row with the column names and one row per item, each column as wide as its widest text. A table
// larger than the view scrolls by dragging and flinging.
package com.bin.david.form.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import com.bin.david.form.data.table.TableData;

public class SmartTable<T> extends View {
    private static final int MAX_CELL_CHARS = 60;

    private TableData<T> tableData;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final Paint fillPaint = new Paint();
    private final float density;
    private final OverScroller scroller;
    private final GestureDetector gestures;
    private int[] columnWidths = new int[0];
    private int rowHeight;
    private int contentWidth, contentHeight;
    private float scrollXf, scrollYf;

    public SmartTable(Context context) {
        this(context, null);
    }

    public SmartTable(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        textPaint.setTextSize(13 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setColor(Color.parseColor("#FF333333"));
        linePaint.setColor(Color.parseColor("#FFDDDDDD"));
        linePaint.setStrokeWidth(Math.max(1, density));
        fillPaint.setStyle(Paint.Style.FILL);
        scroller = new OverScroller(context);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                scrollContentTo(scrollXf + dx, scrollYf + dy);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                scroller.fling(Math.round(scrollXf), Math.round(scrollYf), Math.round(-vx), Math.round(-vy),
                        0, maxScrollX(), 0, maxScrollY());
                postInvalidateOnAnimation();
                return true;
            }
        });
    }

    public void setTableData(TableData<T> tableData) {
        this.tableData = tableData;
        scrollXf = scrollYf = 0;
        computeSizes();
        requestLayout();
        invalidate();
    }

    private String clip(String text) {
        return text.length() > MAX_CELL_CHARS ? text.substring(0, MAX_CELL_CHARS) + "…" : text.replace('\n', ' ');
    }

    private void computeSizes() {
        int pad = Math.round(10 * density);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        rowHeight = Math.round(fm.descent - fm.ascent) + pad;
        if (tableData == null) {
            columnWidths = new int[0];
            contentWidth = contentHeight = 0;
            return;
        }
        int columns = tableData.getColumnNames().size();
        columnWidths = new int[columns];
        for (int c = 0; c < columns; c++) {
            textPaint.setTypeface(Typeface.DEFAULT_BOLD);
            float w = textPaint.measureText(clip(tableData.getColumnNames().get(c)));
            textPaint.setTypeface(Typeface.DEFAULT);
            for (int r = 0; r < tableData.getRowCount(); r++) {
                w = Math.max(w, textPaint.measureText(clip(tableData.getCellText(r, c))));
            }
            columnWidths[c] = Math.round(w) + 2 * pad;
        }
        int width = 0;
        for (int w : columnWidths) width += w;
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        String title = tableData.getTableName();
        float titleWidth = title == null ? 0 : textPaint.measureText(title) + 2 * pad;
        textPaint.setTypeface(Typeface.DEFAULT);
        contentWidth = Math.max(width, Math.round(titleWidth));
        contentHeight = rowHeight * (tableData.getRowCount() + 1 + (hasTitle() ? 1 : 0));
    }

    private boolean hasTitle() {
        return tableData != null && tableData.getTableName() != null && !tableData.getTableName().isEmpty();
    }

    private int maxScrollX() {
        return Math.max(0, contentWidth - (getWidth() - getPaddingLeft() - getPaddingRight()));
    }

    private int maxScrollY() {
        return Math.max(0, contentHeight - (getHeight() - getPaddingTop() - getPaddingBottom()));
    }

    private void scrollContentTo(float x, float y) {
        scrollXf = x;
        scrollYf = y;
        clampScroll();
        invalidate();
    }

    private void clampScroll() {
        scrollXf = Math.max(0, Math.min(scrollXf, maxScrollX()));
        scrollYf = Math.max(0, Math.min(scrollYf, maxScrollY()));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = contentWidth + getPaddingLeft() + getPaddingRight();
        int h = contentHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollContentTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidateOnAnimation();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (tableData == null) return super.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && (maxScrollX() > 0 || maxScrollY() > 0)) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (tableData == null) return;
        clampScroll();
        canvas.save();
        canvas.clipRect(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        canvas.translate(getPaddingLeft() - scrollXf, getPaddingTop() - scrollYf);
        int pad = Math.round(10 * density);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float textOffset = rowHeight / 2f - (fm.ascent + fm.descent) / 2f;
        int top = 0;
        if (hasTitle()) {
            textPaint.setTypeface(Typeface.DEFAULT_BOLD);
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(tableData.getTableName(), contentWidth / 2f, top + textOffset, textPaint);
            textPaint.setTextAlign(Paint.Align.LEFT);
            top += rowHeight;
        }
        fillPaint.setColor(Color.parseColor("#FFF2F2F2"));
        canvas.drawRect(0, top, contentWidth, top + rowHeight, fillPaint);
        int x = 0;
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        for (int c = 0; c < columnWidths.length; c++) {
            canvas.drawText(clip(tableData.getColumnNames().get(c)), x + pad, top + textOffset, textPaint);
            x += columnWidths[c];
        }
        textPaint.setTypeface(Typeface.DEFAULT);
        int gridTop = top;
        top += rowHeight;
        for (int r = 0; r < tableData.getRowCount(); r++) {
            if (r % 2 == 1) {
                fillPaint.setColor(Color.parseColor("#FFFAFAFA"));
                canvas.drawRect(0, top, contentWidth, top + rowHeight, fillPaint);
            }
            x = 0;
            for (int c = 0; c < columnWidths.length; c++) {
                canvas.drawText(clip(tableData.getCellText(r, c)), x + pad, top + textOffset, textPaint);
                x += columnWidths[c];
            }
            top += rowHeight;
        }
        for (int y = gridTop; y <= top; y += rowHeight) canvas.drawLine(0, y, contentWidth, y, linePaint);
        x = 0;
        canvas.drawLine(0, gridTop, 0, top, linePaint);
        for (int w : columnWidths) {
            x += w;
            canvas.drawLine(x, gridTop, x, top, linePaint);
        }
        canvas.restore();
    }
}
