// Stand-in for RangeSeekBar v3 fork (com.jaygoo.widget): one thumb of a RangeSeekBar with its
// value bubble ("indicator"). Sizes are px; setters redraw the owning bar.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import java.text.DecimalFormat;

public class SeekBar {
    /** Indicator show modes: while touched, never, from the first touch on, always. */
    static final int INDICATOR_SHOW_WHEN_TOUCH = 0;
    static final int INDICATOR_ALWAYS_HIDE = 1;
    static final int INDICATOR_ALWAYS_SHOW_AFTER_TOUCH = 2;
    static final int INDICATOR_ALWAYS_SHOW = 3;

    private final RangeSeekBar owner;
    private final Context context;
    private final float density;
    float value;
    boolean active;
    private boolean touchedOnce;

    private int thumbWidth, thumbHeight;
    private Drawable thumbDrawable, thumbInactivatedDrawable;
    private float thumbScaleRatio = 1f;

    private int indicatorShowMode = INDICATOR_SHOW_WHEN_TOUCH;
    private Drawable indicatorDrawable;
    private int paddingLeft, paddingRight, paddingTop, paddingBottom;
    private float indicatorRadius;
    private int indicatorWidth, indicatorHeight, indicatorMargin, indicatorArrowSize;
    private int indicatorBackgroundColor = Color.parseColor("#FF3F7CF5");
    private int indicatorTextSize;
    private int indicatorTextColor = Color.WHITE;
    private String decimalFormat;
    private String stringFormat;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF rect = new RectF();

    SeekBar(RangeSeekBar owner) {
        this.owner = owner;
        this.context = owner.getContext();
        density = context.getResources().getDisplayMetrics().density;
        thumbWidth = thumbHeight = dp(26);
        paddingLeft = paddingRight = dp(6);
        paddingTop = paddingBottom = dp(3);
        indicatorRadius = dp(4);
        indicatorMargin = dp(4);
        indicatorArrowSize = dp(5);
        indicatorTextSize = Math.round(12 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    private int dp(float v) {
        return Math.round(v * density);
    }

    private Drawable drawable(int id) {
        return id == 0 || id == -1 ? null : ContextCompat.getDrawable(context, id);
    }

    private void changed() {
        owner.requestLayout();
        owner.invalidate();
    }

    // ---- thumb ----------------------------------------------------------------------------------

    public void setThumbDrawableId(int id) {
        thumbDrawable = drawable(id);
        changed();
    }

    public void setThumbInactivatedDrawableId(int id) {
        thumbInactivatedDrawable = drawable(id);
        changed();
    }

    public void setThumbBitmap(Bitmap bitmap) {
        thumbDrawable = bitmap == null ? null : new BitmapDrawable(context.getResources(), bitmap);
        changed();
    }

    public void setThumbInactivatedBitmap(Bitmap bitmap) {
        thumbInactivatedDrawable = bitmap == null ? null : new BitmapDrawable(context.getResources(), bitmap);
        changed();
    }

    public void setThumbWidth(int thumbWidth) {
        this.thumbWidth = thumbWidth;
        changed();
    }

    public void setThumbHeight(int thumbHeight) {
        this.thumbHeight = thumbHeight;
        changed();
    }

    /** Size factor of the thumb while it is touched. */
    public void setThumbScaleRatio(float thumbScaleRatio) {
        this.thumbScaleRatio = thumbScaleRatio <= 0 ? 1f : thumbScaleRatio;
        changed();
    }

    // ---- indicator ------------------------------------------------------------------------------

    public void setIndicatorShowMode(int mode) {
        indicatorShowMode = mode;
        changed();
    }

    public void setIndicatorDrawable(Drawable drawable) {
        indicatorDrawable = drawable;
        changed();
    }

    /** left, top, right, bottom; shorter arrays set the leading sides. */
    public void setIndicatorPadding(int[] padding) {
        if (padding == null) return;
        if (padding.length > 0) paddingLeft = padding[0];
        if (padding.length > 1) paddingTop = padding[1];
        if (padding.length > 2) paddingRight = padding[2];
        if (padding.length > 3) paddingBottom = padding[3];
        changed();
    }

    public void setIndicatorPaddingLeft(int padding) {
        paddingLeft = padding;
        changed();
    }

    public void setIndicatorPaddingRight(int padding) {
        paddingRight = padding;
        changed();
    }

    public void setIndicatorPaddingTop(int padding) {
        paddingTop = padding;
        changed();
    }

    public void setIndicatorPaddingBottom(int padding) {
        paddingBottom = padding;
        changed();
    }

    public void setIndicatorRadius(float radius) {
        indicatorRadius = radius;
        changed();
    }

    /** Fixed bubble width; 0 or less wraps the text. */
    public void setIndicatorWidth(int width) {
        indicatorWidth = width;
        changed();
    }

    /** Fixed bubble height; 0 or less wraps the text. */
    public void setIndicatorHeight(int height) {
        indicatorHeight = height;
        changed();
    }

    /** Gap between the bubble's arrow and the thumb. */
    public void setIndicatorMargin(int margin) {
        indicatorMargin = margin;
        changed();
    }

    public void setIndicatorArrowSize(int size) {
        indicatorArrowSize = size;
        changed();
    }

    public void setIndicatorBackgroundColor(int color) {
        indicatorBackgroundColor = color;
        changed();
    }

    public void setIndicatorTextSize(int size) {
        indicatorTextSize = size;
        changed();
    }

    public void setIndicatorTextColor(int color) {
        indicatorTextColor = color;
        changed();
    }

    /** java.text.DecimalFormat pattern of the value, e.g. "0.0". */
    public void setIndicatorTextDecimalFormat(String format) {
        decimalFormat = format;
        changed();
    }

    /** String.format pattern around the value text, e.g. "%s%%". */
    public void setIndicatorTextStringFormat(String format) {
        stringFormat = format;
        changed();
    }

    // ---- geometry and drawing (used by RangeSeekBar) --------------------------------------------

    int thumbWidth() {
        return thumbWidth;
    }

    int thumbHeight() {
        return thumbHeight;
    }

    private boolean indicatorVisible() {
        switch (indicatorShowMode) {
            case INDICATOR_ALWAYS_HIDE:
                return false;
            case INDICATOR_ALWAYS_SHOW:
                return true;
            case INDICATOR_ALWAYS_SHOW_AFTER_TOUCH:
                return touchedOnce || active;
            default:
                return active;
        }
    }

    /** Height the bubble (with arrow and margin) needs above the thumb; 0 when it never shows. */
    int indicatorSpace() {
        if (indicatorShowMode == INDICATOR_ALWAYS_HIDE) return 0;
        return bubbleHeight() + indicatorArrowSize + indicatorMargin;
    }

    private int bubbleHeight() {
        if (indicatorHeight > 0) return indicatorHeight;
        paint.setTextSize(indicatorTextSize);
        Paint.FontMetrics fm = paint.getFontMetrics();
        return Math.round(fm.descent - fm.ascent) + paddingTop + paddingBottom;
    }

    void setActive(boolean active) {
        this.active = active;
        if (active) touchedOnce = true;
    }

    String valueText() {
        String text;
        try {
            text = new DecimalFormat(decimalFormat == null || decimalFormat.isEmpty() ? "0" : decimalFormat).format(value);
        } catch (IllegalArgumentException e) {
            text = String.valueOf(value);
        }
        if (stringFormat != null && !stringFormat.isEmpty()) {
            try {
                text = String.format(stringFormat, text);
            } catch (java.util.IllegalFormatException ignored) {
                // keep the plain number
            }
        }
        return text;
    }

    /** Draws the thumb centred on (cx, cy) and, when due, its bubble above. */
    void draw(Canvas canvas, float cx, float cy) {
        float scale = active ? thumbScaleRatio : 1f;
        float w = thumbWidth * scale, h = thumbHeight * scale;
        Drawable d = !active && thumbInactivatedDrawable != null ? thumbInactivatedDrawable : thumbDrawable;
        if (d != null) {
            d.setBounds(Math.round(cx - w / 2), Math.round(cy - h / 2), Math.round(cx + w / 2), Math.round(cy + h / 2));
            d.draw(canvas);
        } else {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.WHITE);
            paint.setShadowLayer(dp(2), 0, dp(1), 0x40000000);
            canvas.drawOval(cx - w / 2 + dp(2), cy - h / 2 + dp(2), cx + w / 2 - dp(2), cy + h / 2 - dp(2), paint);
            paint.clearShadowLayer();
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(1));
            paint.setColor(Color.parseColor("#FFD7D7D7"));
            canvas.drawOval(cx - w / 2 + dp(2), cy - h / 2 + dp(2), cx + w / 2 - dp(2), cy + h / 2 - dp(2), paint);
        }
        if (indicatorVisible()) drawIndicator(canvas, cx, cy - h / 2 - indicatorMargin);
    }

    private void drawIndicator(Canvas canvas, float cx, float bottom) {
        String text = valueText();
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(indicatorTextSize);
        float textWidth = paint.measureText(text);
        float width = indicatorWidth > 0 ? indicatorWidth : textWidth + paddingLeft + paddingRight;
        float height = bubbleHeight();
        float arrowTop = bottom - indicatorArrowSize;
        rect.set(cx - width / 2, arrowTop - height, cx + width / 2, arrowTop);
        if (indicatorDrawable != null) {
            indicatorDrawable.setBounds(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(bottom));
            indicatorDrawable.draw(canvas);
        } else {
            paint.setColor(indicatorBackgroundColor);
            canvas.drawRoundRect(rect, indicatorRadius, indicatorRadius, paint);
            if (indicatorArrowSize > 0) {
                path.reset();
                path.moveTo(cx - indicatorArrowSize, arrowTop);
                path.lineTo(cx + indicatorArrowSize, arrowTop);
                path.lineTo(cx, bottom);
                path.close();
                canvas.drawPath(path, paint);
            }
        }
        paint.setColor(indicatorTextColor);
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float baseline = rect.centerY() - (fm.ascent + fm.descent) / 2;
        canvas.drawText(text, cx, baseline, paint);
        paint.setTextAlign(Paint.Align.LEFT);
    }
}
