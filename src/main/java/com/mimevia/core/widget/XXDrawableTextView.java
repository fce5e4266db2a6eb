package com.mimevia.core.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView whose compound drawables (left, top, right, bottom) are scaled to the text height, so
 * icons of any size line up with their label in the script rows.
 */
public class XXDrawableTextView extends AppCompatTextView {

    private boolean scaling = false;

    public XXDrawableTextView(Context context) {
        this(context, null);
    }

    public XXDrawableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public XXDrawableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scaleDrawables();
    }

    @Override
    public void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        super.setCompoundDrawables(left, top, right, bottom);
        scaleDrawables();
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        scaleDrawables();
    }

    /**
     * Sizes every compound drawable to about 1.2 times the text size, keeping its aspect ratio.
     */
    private void scaleDrawables() {
        if (scaling) {
            return;
        }
        scaling = true;
        try {
            Drawable[] drawables = getCompoundDrawables();
            int size = Math.round(getTextSize() * 1.2f);
            boolean changed = false;
            for (Drawable drawable : drawables) {
                if (drawable == null) {
                    continue;
                }
                int w = drawable.getIntrinsicWidth();
                int h = drawable.getIntrinsicHeight();
                int width = size;
                int height = size;
                if (w > 0 && h > 0) {
                    width = Math.round(size * (float) w / h);
                }
                if (drawable.getBounds().width() != width || drawable.getBounds().height() != height) {
                    drawable.setBounds(0, 0, width, height);
                    changed = true;
                }
            }
            if (changed) {
                super.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
            }
        } finally {
            scaling = false;
        }
    }
}
