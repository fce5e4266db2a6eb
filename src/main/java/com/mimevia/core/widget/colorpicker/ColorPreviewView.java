package com.mimevia.core.widget.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Rounded swatch of the picked colour, drawn over a checkerboard so the transparency shows.
 */
public class ColorPreviewView extends View {

    private final Paint colorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint checkPaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int color = Color.WHITE;

    public ColorPreviewView(Context context) {
        this(context, null);
    }

    public ColorPreviewView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorPreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        checkPaint.setColor(Color.LTGRAY);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.GRAY);
        borderPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    public int getColor() {
        return color;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = Math.round(40 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        rect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        float radius = Math.min(rect.width(), rect.height()) / 6f;
        int save = canvas.save();
        android.graphics.Path clip = new android.graphics.Path();
        clip.addRoundRect(rect, radius, radius, android.graphics.Path.Direction.CW);
        canvas.clipPath(clip);
        canvas.drawColor(Color.WHITE);
        float cell = 6 * getResources().getDisplayMetrics().density;
        for (int row = 0; rect.top + row * cell < rect.bottom; row++) {
            for (int col = 0; rect.left + col * cell < rect.right; col++) {
                if ((row + col) % 2 == 0) {
                    canvas.drawRect(rect.left + col * cell, rect.top + row * cell,
                            rect.left + (col + 1) * cell, rect.top + (row + 1) * cell, checkPaint);
                }
            }
        }
        colorPaint.setColor(color);
        canvas.drawRect(rect, colorPaint);
        canvas.restoreToCount(save);
        canvas.drawRoundRect(rect, radius, radius, borderPaint);
    }
}
