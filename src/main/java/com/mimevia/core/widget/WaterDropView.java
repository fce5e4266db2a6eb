package com.mimevia.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.mimevia.androidjs.R;
import com.mimevia.taskbinder.FloatButtonConfig;
import com.mimevia.utils.ColorUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The "water drop" floating gesture button: an inner dot inside a faint outer ring, both taken
 * from a FloatButtonConfig. It recognises a tap, a double tap and swipes in four directions and
 * reports each by the name of its gesture row (the click, doubleclick and swipe_to_* strings).
 * A long press switches drag mode on or off; while dragging no gestures are reported.
 */
public class WaterDropView extends View {

    public interface LongPressCallback {
        void onLongPressTriggered(boolean isDragMode);
    }

    public interface FloatActionInterface {
        void onAction(String gesture);

        /**
         * Used instead of onAction when the gesture's end point is known.
         *
         * @param point the screen position where the gesture ended
         */
        void onActionData(String gesture, Point point);
    }

    private static final long LONG_PRESS_TIMEOUT = ViewConfiguration.getLongPressTimeout();
    private static final long DOUBLE_TAP_TIMEOUT = ViewConfiguration.getDoubleTapTimeout();

    private final Paint innerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private final int touchSlop;
    private FloatButtonConfig config;
    private float zoom = 1f;

    private LongPressCallback longPressCallback;
    private FloatActionInterface gestureOperationListener;
    private boolean dragMode = false;
    private boolean longPressed = false;
    private boolean moved = false;
    private float downX, downY;
    private float downRawX, downRawY;
    private boolean waitingSecondTap = false;
    private Point pendingTapPoint;

    private final Runnable longPressRunnable = new Runnable() {
        @Override
        public void run() {
            longPressed = true;
            dragMode = !dragMode;
            performHapticFeedback(android.view.HapticFeedbackConstants.LONG_PRESS);
            if (longPressCallback != null) {
                longPressCallback.onLongPressTriggered(dragMode);
            }
            invalidate();
        }
    };

    private final Runnable singleTapRunnable = new Runnable() {
        @Override
        public void run() {
            waitingSecondTap = false;
            dispatchGesture(getContext().getString(R.string.click), pendingTapPoint);
        }
    };

    public WaterDropView(Context context) {
        this(context, null);
    }

    public WaterDropView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaterDropView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        config = FloatButtonConfig.DefualtFloatButtonConfig("floatbutton");
        applyColors();
    }

    public void setConfig(FloatButtonConfig config) {
        this.config = config == null ? FloatButtonConfig.DefualtFloatButtonConfig("floatbutton") : config;
        applyColors();
        requestLayout();
        invalidate();
    }

    public FloatButtonConfig getConfig() {
        return config;
    }

    public void setInnerColor(int color) {
        config.setInnercolor(color);
        applyColors();
        invalidate();
    }

    public void setLongPressCallback(LongPressCallback longPressCallback) {
        this.longPressCallback = longPressCallback;
    }

    public void setGestureOperationListener(FloatActionInterface listener) {
        this.gestureOperationListener = listener;
    }

    public boolean isDragMode() {
        return dragMode;
    }

    private void applyColors() {
        Integer inner = config.getInnercolor();
        innerPaint.setColor(inner != null ? inner : ColorUtils.getColorPrimary());
        Integer outer = config.getOutercolor();
        outerPaint.setColor(outer != null ? outer : (innerPaint.getColor() & 0x00FFFFFF) | 0x1E000000);
    }

    private float innerRadiusPx() {
        return config.getInnercircler() * density;
    }

    private float outerRadiusPx() {
        Integer outer = config.getOutercircler();
        float inner = innerRadiusPx();
        float zoomFactor = config.getInnerzooin() == null ? 1.2f : config.getInnerzooin();
        return Math.max(outer != null ? outer * density : inner * 1.2f, inner * zoomFactor);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = Math.round(outerRadiusPx() * 2 + 4 * density);
        setMeasuredDimension(resolveSize(size + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float maxRadius = Math.min(cx - getPaddingLeft(), cy - getPaddingTop());
        canvas.drawCircle(cx, cy, Math.min(outerRadiusPx(), maxRadius), outerPaint);
        float inner = Math.min(innerRadiusPx() * zoom, maxRadius);
        if (dragMode) {
            // Drag mode shows a hollow dot.
            innerPaint.setStyle(Paint.Style.STROKE);
            innerPaint.setStrokeWidth(3 * density);
            canvas.drawCircle(cx, cy, inner - 1.5f * density, innerPaint);
            innerPaint.setStyle(Paint.Style.FILL);
        } else {
            canvas.drawCircle(cx, cy, inner, innerPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                moved = false;
                longPressed = false;
                setZoom(config.getInnerzooin() == null ? 1.2f : config.getInnerzooin());
                postDelayed(longPressRunnable, LONG_PRESS_TIMEOUT);
                // Consumed in drag mode too, so the up (or the cancel when the window owner takes
                // the drag over) reaches this view and stops the long-press timer.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!moved && (Math.abs(event.getX() - downX) > touchSlop || Math.abs(event.getY() - downY) > touchSlop)) {
                    moved = true;
                    removeCallbacks(longPressRunnable);
                }
                return !dragMode;
            case MotionEvent.ACTION_UP:
                removeCallbacks(longPressRunnable);
                setZoom(1f);
                if (dragMode || longPressed) {
                    return !dragMode;
                }
                Point end = new Point(Math.round(event.getRawX()), Math.round(event.getRawY()));
                if (moved) {
                    dispatchGesture(swipeName(event.getRawX() - downRawX, event.getRawY() - downRawY), end);
                } else if (waitingSecondTap) {
                    removeCallbacks(singleTapRunnable);
                    waitingSecondTap = false;
                    dispatchGesture(getContext().getString(R.string.doubleclick), end);
                } else {
                    waitingSecondTap = true;
                    pendingTapPoint = end;
                    postDelayed(singleTapRunnable, DOUBLE_TAP_TIMEOUT);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                removeCallbacks(longPressRunnable);
                setZoom(1f);
                return true;
        }
        return super.onTouchEvent(event);
    }

    private String swipeName(float dx, float dy) {
        if (Math.abs(dx) >= Math.abs(dy)) {
            return getContext().getString(dx < 0 ? R.string.swipe_to_left : R.string.swipe_to_right);
        }
        return getContext().getString(dy < 0 ? R.string.swipe_to_up : R.string.swipe_to_down);
    }

    private void dispatchGesture(String gesture, Point point) {
        if (gestureOperationListener == null) {
            return;
        }
        // Exactly one callback per gesture: with its end point when known.
        if (point != null) {
            gestureOperationListener.onActionData(gesture, point);
        } else {
            gestureOperationListener.onAction(gesture);
        }
    }

    private void setZoom(float zoom) {
        this.zoom = zoom;
        invalidate();
    }

    /**
     * The settings popup posts each change of a tag's look; the button of that tag takes the
     * colour and size into its own config, which its float saves again after a drag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConfigChanged(FloatButtonConfig changed) {
        if (changed != config && changed.getTag() != null && changed.getTag().equals(config.getTag())) {
            config.setInnercolor(changed.getInnercolor());
            config.setInnercircler(changed.getInnercircler());
            setConfig(config);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        EventBus.getDefault().unregister(this);
        removeCallbacks(longPressRunnable);
        removeCallbacks(singleTapRunnable);
        super.onDetachedFromWindow();
    }
}
