package com.mimevia.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * File-type icon of the file lists: the image is drawn inside a filled circle. The circle colour
 * and the icon tint can be set per file type.
 */
public class IconImageView extends AppCompatImageView {

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public IconImageView(Context context) {
        this(context, null);
    }

    public IconImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IconImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        circlePaint.setColor(Color.TRANSPARENT);
        setScaleType(ScaleType.CENTER_INSIDE);
    }

    public void setCircleColor(int color) {
        circlePaint.setColor(color);
        invalidate();
    }

    public int getCircleColor() {
        return circlePaint.getColor();
    }

    public void setIconColor(int color) {
        setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    public void setIcon(int resId) {
        setImageResource(resId);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (Color.alpha(circlePaint.getColor()) != 0) {
            float r = Math.min(getWidth(), getHeight()) / 2f;
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r, circlePaint);
        }
        super.onDraw(canvas);
    }
}
