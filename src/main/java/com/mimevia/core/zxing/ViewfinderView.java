package com.mimevia.core.zxing;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.mimevia.core.zxing.camera.CameraManager;

/**
 * The scan frame over the camera preview: the area outside the frame is dimmed, the frame has
 * corner marks, and a laser line sweeps down inside it.
 */
public class ViewfinderView extends View {
    private static final long ANIMATION_DELAY = 16L;

    private final Paint mMaskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLaserPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mLaserY = -1;
    private int mCornerColor = Color.parseColor("#1FB3E2");

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mMaskPaint.setColor(Color.parseColor("#60000000"));
        mCornerPaint.setStyle(Paint.Style.FILL);
        mLaserPaint.setStyle(Paint.Style.FILL);
        setCornerColor(mCornerColor);
    }

    public void setCornerColor(int color) {
        mCornerColor = color;
        mCornerPaint.setColor(color);
        mLaserPaint.setColor(color);
        invalidate();
    }

    public Rect getFramingRect() {
        return CameraManager.getFramingRect(getWidth(), getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        if (width == 0 || height == 0) {
            return;
        }
        Rect frame = getFramingRect();
        canvas.drawRect(0, 0, width, frame.top, mMaskPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, mMaskPaint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, mMaskPaint);
        canvas.drawRect(0, frame.bottom, width, height, mMaskPaint);

        int len = frame.width() / 12;
        int thick = Math.max(4, frame.width() / 80);
        // top-left
        canvas.drawRect(frame.left, frame.top, frame.left + len, frame.top + thick, mCornerPaint);
        canvas.drawRect(frame.left, frame.top, frame.left + thick, frame.top + len, mCornerPaint);
        // top-right
        canvas.drawRect(frame.right - len, frame.top, frame.right, frame.top + thick, mCornerPaint);
        canvas.drawRect(frame.right - thick, frame.top, frame.right, frame.top + len, mCornerPaint);
        // bottom-left
        canvas.drawRect(frame.left, frame.bottom - thick, frame.left + len, frame.bottom, mCornerPaint);
        canvas.drawRect(frame.left, frame.bottom - len, frame.left + thick, frame.bottom, mCornerPaint);
        // bottom-right
        canvas.drawRect(frame.right - len, frame.bottom - thick, frame.right, frame.bottom, mCornerPaint);
        canvas.drawRect(frame.right - thick, frame.bottom - len, frame.right, frame.bottom, mCornerPaint);

        if (mLaserY < frame.top || mLaserY > frame.bottom - thick) {
            mLaserY = frame.top;
        }
        canvas.drawRect(frame.left + thick, mLaserY, frame.right - thick, mLaserY + thick / 2 + 1, mLaserPaint);
        mLaserY += Math.max(2, frame.height() / 120);
        postInvalidateDelayed(ANIMATION_DELAY, frame.left, frame.top, frame.right, frame.bottom);
    }
}
