// Stand-in for MultiWaveHeader (com.scwang.wave): a view that paints several translucent sine waves
// over a vertical gradient; start() sets them moving.
package com.scwang.wave;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class MultiWaveHeader extends ViewGroup {
    /** Each wave: relative amplitude, wavelength in widths, speed in widths per second, alpha. */
    private static final float[][] WAVES = {
            {0.55f, 1.6f, 0.16f, 0.55f},
            {0.45f, 1.1f, -0.11f, 0.40f},
            {0.35f, 2.0f, 0.07f, 0.30f},
    };
    private static final int START_COLOR = 0xFF056CD0;
    private static final int CLOSE_COLOR = 0xFF31AFFE;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private boolean running;
    private long startTime;
    private float frozenSeconds;

    public MultiWaveHeader(Context context) {
        this(context, null);
    }

    public MultiWaveHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        paint.setStyle(Paint.Style.FILL);
    }

    /** Starts moving the waves (they stay still until then). */
    public void start() {
        if (running) return;
        running = true;
        startTime = SystemClock.uptimeMillis() - (long) (frozenSeconds * 1000);
        postInvalidateOnAnimation();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, r - l, b - t);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        paint.setShader(new LinearGradient(0, 0, 0, h, START_COLOR, CLOSE_COLOR, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDetachedFromWindow() {
        if (running) {
            frozenSeconds = (SystemClock.uptimeMillis() - startTime) / 1000f;
            running = false;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        if (w == 0 || h == 0) return;
        float seconds = running ? (SystemClock.uptimeMillis() - startTime) / 1000f : frozenSeconds;
        float baseAmplitude = h * 0.12f;
        float baseLine = h * 0.75f;
        for (float[] wave : WAVES) {
            float amplitude = baseAmplitude * wave[0];
            float length = w * wave[1];
            float shift = (seconds * wave[2] * w) % length;
            path.reset();
            path.moveTo(0, 0);
            for (int x = 0; x <= w; x += 4) {
                double angle = 2 * Math.PI * (x + shift) / length;
                path.lineTo(x, baseLine + (float) (amplitude * Math.sin(angle)));
            }
            path.lineTo(w, 0);
            path.close();
            paint.setAlpha(Math.round(255 * wave[3]));
            canvas.drawPath(path, paint);
        }
        if (running) postInvalidateOnAnimation();
    }
}
