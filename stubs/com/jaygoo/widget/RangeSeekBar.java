// Stand-in for RangeSeekBar v3 fork (com.jaygoo.widget): a slider with one (single mode) or two
// (range mode) thumbs over a track, optional step marks, tick texts and value bubbles. Dragging a
// thumb changes its value within [min, max]; range thumbs keep at least the minimum interval.
// The thumb/indicator setters on the bar apply to both thumbs.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class RangeSeekBar extends View {
    static final int SEEKBAR_MODE_SINGLE = 1;
    static final int SEEKBAR_MODE_RANGE = 2;

    private final SeekBar leftSeekBar;
    private final SeekBar rightSeekBar;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float density;

    private int seekBarMode = SEEKBAR_MODE_RANGE;
    private float minProgress = 0, maxProgress = 100, minInterval = 0;

    private int progressHeight;
    private float progressRadius;
    private int progressColor = Color.parseColor("#FF3F7CF5");
    private int progressDefaultColor = Color.parseColor("#FFD7D7D7");
    private Drawable progressDrawable, progressDefaultDrawable;

    private int steps;
    private int stepsColor = Color.parseColor("#FF9E9E9E");
    private float stepsWidth, stepsHeight, stepsRadius;
    private boolean stepsAutoBonding;
    private Drawable stepsDrawable;
    private final List<Drawable> stepsDrawables = new ArrayList<>();

    private int tickMarkMode = 0;
    private int tickMarkGravity = 1;
    private int tickMarkLayoutGravity = 1;
    private CharSequence[] tickMarkTextArray;
    private int tickMarkTextMargin;
    private int tickMarkTextSize;
    private int tickMarkTextColor = Color.parseColor("#FF9E9E9E");
    private int tickMarkInRangeTextColor = Color.parseColor("#FF3F7CF5");

    private SeekBar touching;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        leftSeekBar = new SeekBar(this);
        rightSeekBar = new SeekBar(this);
        progressHeight = dp(2);
        progressRadius = dp(1);
        stepsWidth = dp(1);
        stepsHeight = dp(8);
        tickMarkTextMargin = dp(6);
        tickMarkTextSize = Math.round(12 * getResources().getDisplayMetrics().scaledDensity);
        leftSeekBar.value = minProgress;
        rightSeekBar.value = maxProgress;
    }

    private int dp(float v) {
        return Math.round(v * density);
    }

    private Drawable drawable(int id) {
        return id == 0 || id == -1 ? null : ContextCompat.getDrawable(getContext(), id);
    }

    private void changed() {
        requestLayout();
        invalidate();
    }

    public SeekBar getLeftSeekBar() {
        return leftSeekBar;
    }

    public SeekBar getRightSeekBar() {
        return rightSeekBar;
    }

    // ---- values ---------------------------------------------------------------------------------

    public void setProgress(float value) {
        setProgress(value, rightSeekBar.value);
    }

    public void setProgress(float leftValue, float rightValue) {
        float left = clamp(Math.min(leftValue, rightValue));
        float right = clamp(Math.max(leftValue, rightValue));
        if (seekBarMode == SEEKBAR_MODE_RANGE && right - left < minInterval) {
            right = Math.min(maxProgress, left + minInterval);
            left = Math.max(minProgress, right - minInterval);
        }
        leftSeekBar.value = left;
        rightSeekBar.value = right;
        invalidate();
    }

    public void setRange(float min, float max) {
        setRange(min, max, minInterval);
    }

    public void setRange(float min, float max, float minInterval) {
        this.minProgress = Math.min(min, max);
        this.maxProgress = Math.max(min, max);
        this.minInterval = Math.max(0, Math.min(minInterval, maxProgress - minProgress));
        setProgress(leftSeekBar.value, rightSeekBar.value);
    }

    public void setMinProgress(float min) {
        setRange(min, maxProgress, minInterval);
    }

    public void setMaxProgress(float max) {
        setRange(minProgress, max, minInterval);
    }

    public void setMinInterval(float minInterval) {
        setRange(minProgress, maxProgress, minInterval);
    }

    private float clamp(float v) {
        return Math.max(minProgress, Math.min(maxProgress, v));
    }

    /** 1 = one thumb, 2 = two thumbs. */
    public void setSeekBarMode(int mode) {
        seekBarMode = mode == SEEKBAR_MODE_SINGLE ? SEEKBAR_MODE_SINGLE : SEEKBAR_MODE_RANGE;
        changed();
    }

    // ---- track ----------------------------------------------------------------------------------

    public void setProgressHeight(int height) {
        progressHeight = height;
        changed();
    }

    public void setProgressRadius(float radius) {
        progressRadius = radius;
        changed();
    }

    /** Colour of the selected part of the track. */
    public void setProgressColor(int color) {
        progressColor = color;
        changed();
    }

    /** Colour of the rest of the track. */
    public void setProgressDefaultColor(int color) {
        progressDefaultColor = color;
        changed();
    }

    public void setProgressDrawableId(int id) {
        progressDrawable = drawable(id);
        changed();
    }

    public void setProgressDefaultDrawableId(int id) {
        progressDefaultDrawable = drawable(id);
        changed();
    }

    public void setProgressBitmap(Bitmap bitmap) {
        progressDrawable = bitmap == null ? null : new BitmapDrawable(getResources(), bitmap);
        changed();
    }

    public void setProgressBitmapDefault(Bitmap bitmap) {
        progressDefaultDrawable = bitmap == null ? null : new BitmapDrawable(getResources(), bitmap);
        changed();
    }

    // ---- steps ----------------------------------------------------------------------------------

    /** Number of equal steps; step marks are drawn at their ends. */
    public void setSteps(int steps) {
        this.steps = Math.max(0, steps);
        changed();
    }

    public void setStepsColor(int color) {
        stepsColor = color;
        changed();
    }

    public void setStepsWidth(float width) {
        stepsWidth = width;
        changed();
    }

    public void setStepsHeight(float height) {
        stepsHeight = height;
        changed();
    }

    public void setStepsRadius(float radius) {
        stepsRadius = radius;
        changed();
    }

    /** Released thumbs snap to the nearest step. */
    public void setStepsAutoBonding(boolean autoBonding) {
        stepsAutoBonding = autoBonding;
        changed();
    }

    public void setStepsDrawableId(int id) {
        stepsDrawable = drawable(id);
        changed();
    }

    /** One drawable per step mark (the last one repeats). */
    public void setStepsDrawable(List<Integer> ids) {
        stepsDrawables.clear();
        if (ids != null) {
            for (Integer id : ids) {
                Drawable d = id == null ? null : drawable(id);
                if (d != null) stepsDrawables.add(d);
            }
        }
        changed();
    }

    // ---- tick marks -----------------------------------------------------------------------------

    /** 0: the texts spread evenly over the track; 1: they sit on the step marks. */
    public void setTickMarkMode(int mode) {
        tickMarkMode = mode;
        changed();
    }

    /** 0 left, 1 centre, 2 right of each mark. */
    public void setTickMarkGravity(int gravity) {
        tickMarkGravity = gravity;
        changed();
    }

    /** 0 above the track, 1 below. */
    public void setTickMarkLayoutGravity(int gravity) {
        tickMarkLayoutGravity = gravity;
        changed();
    }

    public void setTickMarkTextArray(CharSequence[] texts) {
        tickMarkTextArray = texts;
        changed();
    }

    public void setTickMarkTextMargin(int margin) {
        tickMarkTextMargin = margin;
        changed();
    }

    public void setTickMarkTextSize(int size) {
        tickMarkTextSize = size;
        changed();
    }

    public void setTickMarkTextColor(int color) {
        tickMarkTextColor = color;
        changed();
    }

    public void setTickMarkInRangeTextColor(int color) {
        tickMarkInRangeTextColor = color;
        changed();
    }

    // ---- both thumbs ----------------------------------------------------------------------------

    public void setThumbBitmap(Bitmap bitmap) {
        leftSeekBar.setThumbBitmap(bitmap);
        rightSeekBar.setThumbBitmap(bitmap);
    }

    public void setThumbInactivatedBitmap(Bitmap bitmap) {
        leftSeekBar.setThumbInactivatedBitmap(bitmap);
        rightSeekBar.setThumbInactivatedBitmap(bitmap);
    }

    public void setThumbDrawableId(int id) {
        leftSeekBar.setThumbDrawableId(id);
        rightSeekBar.setThumbDrawableId(id);
    }

    public void setThumbInactivatedDrawableId(int id) {
        leftSeekBar.setThumbInactivatedDrawableId(id);
        rightSeekBar.setThumbInactivatedDrawableId(id);
    }

    public void setThumbWidth(int width) {
        leftSeekBar.setThumbWidth(width);
        rightSeekBar.setThumbWidth(width);
    }

    public void setThumbHeight(int height) {
        leftSeekBar.setThumbHeight(height);
        rightSeekBar.setThumbHeight(height);
    }

    public void setThumbScaleRatio(float ratio) {
        leftSeekBar.setThumbScaleRatio(ratio);
        rightSeekBar.setThumbScaleRatio(ratio);
    }

    public void setIndicatorDrawable(Drawable drawable) {
        leftSeekBar.setIndicatorDrawable(drawable);
        rightSeekBar.setIndicatorDrawable(drawable);
    }

    public void setIndicatorShowMode(int mode) {
        leftSeekBar.setIndicatorShowMode(mode);
        rightSeekBar.setIndicatorShowMode(mode);
    }

    public void setIndicatorPadding(int[] padding) {
        leftSeekBar.setIndicatorPadding(padding);
        rightSeekBar.setIndicatorPadding(padding);
    }

    public void setIndicatorPaddingLeft(int padding) {
        leftSeekBar.setIndicatorPaddingLeft(padding);
        rightSeekBar.setIndicatorPaddingLeft(padding);
    }

    public void setIndicatorPaddingRight(int padding) {
        leftSeekBar.setIndicatorPaddingRight(padding);
        rightSeekBar.setIndicatorPaddingRight(padding);
    }

    public void setIndicatorPaddingTop(int padding) {
        leftSeekBar.setIndicatorPaddingTop(padding);
        rightSeekBar.setIndicatorPaddingTop(padding);
    }

    public void setIndicatorPaddingBottom(int padding) {
        leftSeekBar.setIndicatorPaddingBottom(padding);
        rightSeekBar.setIndicatorPaddingBottom(padding);
    }

    public void setIndicatorRadius(float radius) {
        leftSeekBar.setIndicatorRadius(radius);
        rightSeekBar.setIndicatorRadius(radius);
    }

    public void setIndicatorWidth(int width) {
        leftSeekBar.setIndicatorWidth(width);
        rightSeekBar.setIndicatorWidth(width);
    }

    public void setIndicatorHeight(int height) {
        leftSeekBar.setIndicatorHeight(height);
        rightSeekBar.setIndicatorHeight(height);
    }

    public void setIndicatorMargin(int margin) {
        leftSeekBar.setIndicatorMargin(margin);
        rightSeekBar.setIndicatorMargin(margin);
    }

    public void setIndicatorArrowSize(int size) {
        leftSeekBar.setIndicatorArrowSize(size);
        rightSeekBar.setIndicatorArrowSize(size);
    }

    public void setIndicatorBackgroundColor(int color) {
        leftSeekBar.setIndicatorBackgroundColor(color);
        rightSeekBar.setIndicatorBackgroundColor(color);
    }

    public void setIndicatorTextSize(int size) {
        leftSeekBar.setIndicatorTextSize(size);
        rightSeekBar.setIndicatorTextSize(size);
    }

    public void setIndicatorTextColor(int color) {
        leftSeekBar.setIndicatorTextColor(color);
        rightSeekBar.setIndicatorTextColor(color);
    }

    public void setIndicatorTextDecimalFormat(String format) {
        leftSeekBar.setIndicatorTextDecimalFormat(format);
        rightSeekBar.setIndicatorTextDecimalFormat(format);
    }

    public void setIndicatorTextStringFormat(String format) {
        leftSeekBar.setIndicatorTextStringFormat(format);
        rightSeekBar.setIndicatorTextStringFormat(format);
    }

    // ---- geometry (in the bar's own horizontal frame: length along the track, thickness across) --

    private int thumbWidth() {
        return Math.max(leftSeekBar.thumbWidth(), rightSeekBar.thumbWidth());
    }

    private int thumbHeight() {
        return Math.max(leftSeekBar.thumbHeight(), rightSeekBar.thumbHeight());
    }

    private boolean hasTicks() {
        return tickMarkTextArray != null && tickMarkTextArray.length > 0;
    }

    private int tickSpace() {
        if (!hasTicks()) return 0;
        paint.setTextSize(tickMarkTextSize);
        Paint.FontMetrics fm = paint.getFontMetrics();
        return Math.round(fm.descent - fm.ascent) + tickMarkTextMargin;
    }

    /** Thickness the content needs (across the track). */
    int contentThickness() {
        int indicator = Math.max(leftSeekBar.indicatorSpace(), rightSeekBar.indicatorSpace());
        return indicator + Math.max(thumbHeight(), Math.max(progressHeight, Math.round(stepsHeight))) + tickSpace();
    }

    private float trackCenter(int thickness) {
        int indicator = Math.max(leftSeekBar.indicatorSpace(), rightSeekBar.indicatorSpace());
        int top = tickMarkLayoutGravity == 0 ? tickSpace() : 0;
        int body = Math.max(thumbHeight(), Math.max(progressHeight, Math.round(stepsHeight)));
        float used = indicator + body + tickSpace();
        float extra = Math.max(0, thickness - used) / 2f;
        return extra + indicator + top + body / 2f;
    }

    private float trackStart() {
        return thumbWidth() / 2f;
    }

    private float trackLength(int length) {
        return Math.max(1, length - thumbWidth());
    }

    private float positionOf(float value, int length) {
        float range = maxProgress - minProgress;
        float fraction = range <= 0 ? 0 : (value - minProgress) / range;
        return trackStart() + fraction * trackLength(length);
    }

    private float valueAt(float position, int length) {
        float fraction = (position - trackStart()) / trackLength(length);
        return clamp(minProgress + Math.max(0, Math.min(1, fraction)) * (maxProgress - minProgress));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) width = dp(200);
        int height = contentThickness() + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    /** Draws the bar into a horizontal frame of the given length and thickness. */
    void drawBar(Canvas canvas, int length, int thickness) {
        float cy = trackCenter(thickness);
        float start = trackStart();
        float end = start + trackLength(length);
        float half = progressHeight / 2f;
        rect.set(start, cy - half, end, cy + half);
        drawTrack(canvas, rect, progressDefaultDrawable, progressDefaultColor);
        boolean single = seekBarMode == SEEKBAR_MODE_SINGLE;
        float leftPos = positionOf(leftSeekBar.value, length);
        float rightPos = positionOf(rightSeekBar.value, length);
        rect.set(single ? start : leftPos, cy - half, single ? leftPos : rightPos, cy + half);
        if (rect.width() > 0) drawTrack(canvas, rect, progressDrawable, progressColor);

        if (steps > 0) {
            for (int i = 0; i <= steps; i++) {
                float x = start + trackLength(length) * i / steps;
                Drawable d = !stepsDrawables.isEmpty() ? stepsDrawables.get(Math.min(i, stepsDrawables.size() - 1)) : stepsDrawable;
                rect.set(x - stepsWidth / 2, cy - stepsHeight / 2, x + stepsWidth / 2, cy + stepsHeight / 2);
                if (d != null) {
                    d.setBounds(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom));
                    d.draw(canvas);
                } else {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(stepsColor);
                    canvas.drawRoundRect(rect, stepsRadius, stepsRadius, paint);
                }
            }
        }

        if (hasTicks()) drawTicks(canvas, length, cy);

        if (single) {
            leftSeekBar.draw(canvas, leftPos, cy);
        } else {
            // the thumb being dragged is drawn on top
            SeekBar first = touching == leftSeekBar ? rightSeekBar : leftSeekBar;
            SeekBar second = first == leftSeekBar ? rightSeekBar : leftSeekBar;
            first.draw(canvas, positionOf(first.value, length), cy);
            second.draw(canvas, positionOf(second.value, length), cy);
        }
    }

    private void drawTrack(Canvas canvas, RectF r, Drawable drawable, int color) {
        if (drawable != null) {
            drawable.setBounds(Math.round(r.left), Math.round(r.top), Math.round(r.right), Math.round(r.bottom));
            drawable.draw(canvas);
        } else {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(color);
            canvas.drawRoundRect(r, progressRadius, progressRadius, paint);
        }
    }

    private void drawTicks(Canvas canvas, int length, float cy) {
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(tickMarkTextSize);
        Paint.FontMetrics fm = paint.getFontMetrics();
        int body = Math.max(thumbHeight(), Math.max(progressHeight, Math.round(stepsHeight)));
        float baseline = tickMarkLayoutGravity == 0
                ? cy - body / 2f - tickMarkTextMargin - fm.descent
                : cy + body / 2f + tickMarkTextMargin - fm.ascent;
        int count = tickMarkTextArray.length;
        boolean single = seekBarMode == SEEKBAR_MODE_SINGLE;
        float low = single ? minProgress : leftSeekBar.value;
        float high = single ? leftSeekBar.value : rightSeekBar.value;
        for (int i = 0; i < count; i++) {
            CharSequence text = tickMarkTextArray[i];
            if (text == null) continue;
            int slots = tickMarkMode == 1 && steps > 0 ? steps : Math.max(1, count - 1);
            float fraction = count == 1 ? 0.5f : Math.min(1f, (float) i / slots);
            float x = trackStart() + trackLength(length) * fraction;
            float value = minProgress + fraction * (maxProgress - minProgress);
            paint.setColor(value >= low && value <= high ? tickMarkInRangeTextColor : tickMarkTextColor);
            float w = paint.measureText(text, 0, text.length());
            float left = tickMarkGravity == 0 ? x : tickMarkGravity == 2 ? x - w : x - w / 2;
            left = Math.max(0, Math.min(left, length - w));
            canvas.drawText(text, 0, text.length(), left, baseline, paint);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        canvas.translate(getPaddingLeft(), getPaddingTop());
        drawBar(canvas, getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        canvas.restore();
    }

    // ---- touch ----------------------------------------------------------------------------------

    /** Handles a touch at position along the track (frame of drawBar); returns false when ignored. */
    boolean touchAt(int action, float position, int length) {
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                if (seekBarMode == SEEKBAR_MODE_SINGLE) {
                    touching = leftSeekBar;
                } else {
                    float l = positionOf(leftSeekBar.value, length);
                    float r = positionOf(rightSeekBar.value, length);
                    if (Math.abs(position - l) == Math.abs(position - r)) {
                        touching = position < l ? leftSeekBar : rightSeekBar;
                    } else {
                        touching = Math.abs(position - l) < Math.abs(position - r) ? leftSeekBar : rightSeekBar;
                    }
                }
                touching.setActive(true);
                moveTouching(valueAt(position, length));
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            }
            case MotionEvent.ACTION_MOVE:
                if (touching == null) return false;
                moveTouching(valueAt(position, length));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (touching == null) return false;
                if (stepsAutoBonding && steps > 0) moveTouching(snap(touching.value));
                touching.setActive(false);
                touching = null;
                invalidate();
                if (action == MotionEvent.ACTION_UP) performClick();
                return true;
            default:
                return false;
        }
    }

    private float snap(float value) {
        float stepSize = (maxProgress - minProgress) / steps;
        if (stepSize <= 0) return value;
        return minProgress + Math.round((value - minProgress) / stepSize) * stepSize;
    }

    private void moveTouching(float value) {
        if (touching == leftSeekBar) {
            float limit = seekBarMode == SEEKBAR_MODE_RANGE ? rightSeekBar.value - minInterval : maxProgress;
            leftSeekBar.value = Math.max(minProgress, Math.min(value, limit));
        } else if (touching == rightSeekBar) {
            float limit = leftSeekBar.value + minInterval;
            rightSeekBar.value = Math.min(maxProgress, Math.max(value, limit));
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        return touchAt(event.getActionMasked(), event.getX() - getPaddingLeft(),
                getWidth() - getPaddingLeft() - getPaddingRight()) || super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
