package com.mimevia.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Calendar;

/**
 * Analog clock face ("表盘时钟"): ticks, hour numbers and hour, minute and second hands showing
 * the current time. It redraws once a second while it is shown.
 */
public class ClockView extends View {

    protected final Paint facePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint numberPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint handPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint secondPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final float density;
    protected int accentColor;

    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            invalidate();
            long now = System.currentTimeMillis();
            postDelayed(this, 1000 - now % 1000);
        }
    };

    public ClockView(Context context) {
        this(context, null);
    }

    public ClockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(new int[]{androidx.appcompat.R.attr.colorPrimary});
        accentColor = a.getColor(0, Color.parseColor("#FF3F51B5"));
        a.recycle();
        facePaint.setStyle(Paint.Style.STROKE);
        facePaint.setStrokeWidth(3 * density);
        facePaint.setColor(Color.DKGRAY);
        tickPaint.setStrokeCap(Paint.Cap.ROUND);
        tickPaint.setColor(Color.DKGRAY);
        numberPaint.setTextAlign(Paint.Align.CENTER);
        numberPaint.setColor(Color.DKGRAY);
        handPaint.setStrokeCap(Paint.Cap.ROUND);
        handPaint.setColor(Color.BLACK);
        secondPaint.setStrokeCap(Paint.Cap.ROUND);
        secondPaint.setColor(accentColor);
        secondPaint.setStrokeWidth(1.5f * density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = Math.round(240 * density);
        int w = resolveSize(size, widthMeasureSpec);
        int h = resolveSize(size, heightMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            h = Math.min(h, w);
        }
        setMeasuredDimension(w, h);
    }

    /**
     * Height reserved below the dial for subclasses; none here.
     */
    protected float getExtraHeight() {
        return 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom() - getExtraHeight();
        float radius = Math.min(width, height) / 2f - 4 * density;
        if (radius <= 0) {
            return;
        }
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + height / 2f;
        drawDial(canvas, cx, cy, radius, Calendar.getInstance());
    }

    protected void drawDial(Canvas canvas, float cx, float cy, float radius, Calendar now) {
        canvas.drawCircle(cx, cy, radius, facePaint);
        for (int i = 0; i < 60; i++) {
            boolean hour = i % 5 == 0;
            tickPaint.setStrokeWidth((hour ? 3f : 1f) * density);
            float inner = radius * (hour ? 0.86f : 0.92f);
            double angle = Math.toRadians(i * 6);
            float sin = (float) Math.sin(angle), cos = (float) Math.cos(angle);
            canvas.drawLine(cx + inner * sin, cy - inner * cos, cx + radius * 0.97f * sin, cy - radius * 0.97f * cos, tickPaint);
        }
        numberPaint.setTextSize(radius * 0.16f);
        Paint.FontMetrics fm = numberPaint.getFontMetrics();
        for (int h = 1; h <= 12; h++) {
            double angle = Math.toRadians(h * 30);
            float r = radius * 0.72f;
            float x = cx + r * (float) Math.sin(angle);
            float y = cy - r * (float) Math.cos(angle) - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(String.valueOf(h), x, y, numberPaint);
        }
        float seconds = now.get(Calendar.SECOND);
        float minutes = now.get(Calendar.MINUTE) + seconds / 60f;
        float hours = now.get(Calendar.HOUR) + minutes / 60f;
        handPaint.setStrokeWidth(5 * density);
        drawHand(canvas, cx, cy, hours * 30f, radius * 0.5f, handPaint);
        handPaint.setStrokeWidth(3 * density);
        drawHand(canvas, cx, cy, minutes * 6f, radius * 0.75f, handPaint);
        drawHand(canvas, cx, cy, seconds * 6f, radius * 0.85f, secondPaint);
        secondPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(cx, cy, 4 * density, secondPaint);
    }

    private void drawHand(Canvas canvas, float cx, float cy, float degrees, float length, Paint paint) {
        double angle = Math.toRadians(degrees);
        canvas.drawLine(cx, cy, cx + length * (float) Math.sin(angle), cy - length * (float) Math.cos(angle), paint);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(ticker);
        post(ticker);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(ticker);
        super.onDetachedFromWindow();
    }
}
