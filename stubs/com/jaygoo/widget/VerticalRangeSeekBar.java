// Stand-in for RangeSeekBar v3 fork (com.jaygoo.widget): the range seek bar turned upright.
// Orientation 1 (left): values grow upwards; 2 (right): values grow downwards.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class VerticalRangeSeekBar extends RangeSeekBar {
    static final int DIRECTION_LEFT = 1;
    static final int DIRECTION_RIGHT = 2;
    private int orientation = DIRECTION_LEFT;

    public VerticalRangeSeekBar(Context context) {
        super(context);
    }

    public VerticalRangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation == DIRECTION_RIGHT ? DIRECTION_RIGHT : DIRECTION_LEFT;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            height = Math.round(200 * getResources().getDisplayMetrics().density);
        }
        int width = contentThickness() + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), height);
    }

    private int length() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    private int thickness() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        if (orientation == DIRECTION_LEFT) {
            // track start at the bottom, bubbles towards the left
            canvas.translate(getPaddingLeft(), getHeight() - getPaddingBottom());
            canvas.rotate(-90);
        } else {
            // track start at the top, bubbles towards the right
            canvas.translate(getWidth() - getPaddingRight(), getPaddingTop());
            canvas.rotate(90);
        }
        drawBar(canvas, length(), thickness());
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        float position = orientation == DIRECTION_LEFT
                ? getHeight() - getPaddingBottom() - event.getY()
                : event.getY() - getPaddingTop();
        return touchAt(event.getActionMasked(), position, length()) || super.onTouchEvent(event);
    }
}
