package com.mimevia.core.widget.shapeloadingview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws one of three shapes (circle, square, triangle), each in its own colour; changeShape moves
 * on to the next one.
 */
public class ShapeView extends View {

    public enum Shape {
        SHAPE_TRIANGLE, SHAPE_RECT, SHAPE_CIRCLE
    }

    private static final int COLOR_TRIANGLE = 0xFFE9B437;
    private static final int COLOR_RECT = 0xFF3C91E6;
    private static final int COLOR_CIRCLE = 0xFFE8474A;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private Shape shape = Shape.SHAPE_CIRCLE;

    public ShapeView(Context context) {
        this(context, null);
    }

    public ShapeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Shape getShape() {
        return shape;
    }

    public void changeShape() {
        switch (shape) {
            case SHAPE_CIRCLE:
                shape = Shape.SHAPE_RECT;
                break;
            case SHAPE_RECT:
                shape = Shape.SHAPE_TRIANGLE;
                break;
            default:
                shape = Shape.SHAPE_CIRCLE;
                break;
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = Math.round(20 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float left = getPaddingLeft();
        float top = getPaddingTop();
        switch (shape) {
            case SHAPE_TRIANGLE:
                paint.setColor(COLOR_TRIANGLE);
                path.reset();
                path.moveTo(left + w / 2f, top);
                path.lineTo(left + w, top + h * 0.87f);
                path.lineTo(left, top + h * 0.87f);
                path.close();
                canvas.drawPath(path, paint);
                break;
            case SHAPE_RECT:
                paint.setColor(COLOR_RECT);
                canvas.drawRect(left, top, left + w, top + h, paint);
                break;
            default:
                paint.setColor(COLOR_CIRCLE);
                canvas.drawCircle(left + w / 2f, top + h / 2f, Math.min(w, h) / 2f, paint);
                break;
        }
    }
}
