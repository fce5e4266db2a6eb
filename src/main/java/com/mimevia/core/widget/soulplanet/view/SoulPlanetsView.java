package com.mimevia.core.widget.soulplanet.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.mimevia.core.widget.soulplanet.adapter.PlanetAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A 3D sphere of item views ("planets") supplied by a PlanetAdapter. The views are spread evenly
 * over the sphere, scaled and faded by their depth and by their popularity. The sphere turns on its
 * own (see setAutoScrollMode) and can be spun by dragging when manual scrolling is on; a tap on an
 * item is reported through OnTagClickListener.
 */
public class SoulPlanetsView extends ViewGroup implements PlanetAdapter.OnDataSetChangeListener {

    public interface OnTagClickListener {
        void onItemClick(ViewGroup parent, View view, int position);
    }

    /** No automatic turning. */
    public static final int MODE_DISABLE = 0;
    /** After a drag the sphere keeps turning in that direction, slowing down to the base speed. */
    public static final int MODE_DECELERATE = 1;
    /** The sphere always turns at the base speed. */
    public static final int MODE_UNIFORM = 2;

    private static class Planet {
        View view;
        int position;
        float x, y, z;
        float popularity;
    }

    private final List<Planet> planets = new ArrayList<>();
    private PlanetAdapter adapter;
    private OnTagClickListener onTagClickListener;
    private float scrollSpeed = 100f;
    private boolean manualScroll = true;
    private int autoScrollMode = MODE_UNIFORM;
    private int themeColor = Color.BLACK;

    // rotation speed in degrees per frame around the X and Y axes
    private float speedX = 0.3f;
    private float speedY = 0.3f;
    private float radius;
    private float downX, downY, lastX, lastY;
    private boolean dragging = false;
    private final int touchSlop;
    private boolean running = false;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            step();
            postOnAnimation(this);
        }
    };

    public SoulPlanetsView(Context context) {
        this(context, null);
    }

    public SoulPlanetsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SoulPlanetsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClipChildren(false);
        setClipToPadding(false);
    }

    public void setAdapter(PlanetAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.setOnDataSetChangeListener(null);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.setOnDataSetChangeListener(this);
        }
        onChange();
    }

    public PlanetAdapter getAdapter() {
        return adapter;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    /**
     * Base turning speed; 100 is a calm pace, larger is faster.
     */
    public void setScrollSpeed(float scrollSpeed) {
        this.scrollSpeed = Math.max(0f, scrollSpeed);
        float base = baseSpeed();
        speedX = Math.signum(speedX == 0 ? 1 : speedX) * base;
        speedY = Math.signum(speedY == 0 ? 1 : speedY) * base;
    }

    public void setManualScroll(boolean manualScroll) {
        this.manualScroll = manualScroll;
    }

    /**
     * MODE_DISABLE (0), MODE_DECELERATE (1) or MODE_UNIFORM (2).
     */
    public void setAutoScrollMode(int mode) {
        this.autoScrollMode = mode;
    }

    public void setThemeColor(int color) {
        this.themeColor = color;
        updatePositions();
    }

    private float baseSpeed() {
        return scrollSpeed / 300f;
    }

    /**
     * Rebuilds the planet views from the adapter.
     */
    @Override
    public void onChange() {
        removeAllViews();
        planets.clear();
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        int maxPopularity = 1;
        for (int i = 0; i < count; i++) {
            maxPopularity = Math.max(maxPopularity, adapter.getPopularity(i));
        }
        for (int i = 0; i < count; i++) {
            View view = adapter.getView(getContext(), i, this);
            if (view == null) {
                continue;
            }
            Planet planet = new Planet();
            planet.view = view;
            planet.position = i;
            planet.popularity = Math.max(0, adapter.getPopularity(i)) / (float) maxPopularity;
            // Fibonacci sphere: evenly spread points on the unit sphere
            double phi = Math.acos(1 - 2 * (i + 0.5) / count);
            double theta = Math.PI * (1 + Math.sqrt(5)) * (i + 0.5);
            planet.x = (float) (Math.cos(theta) * Math.sin(phi));
            planet.y = (float) (Math.sin(theta) * Math.sin(phi));
            planet.z = (float) Math.cos(phi);
            planets.add(planet);
            final int position = i;
            view.setOnClickListener(v -> {
                if (onTagClickListener != null) {
                    onTagClickListener.onItemClick(SoulPlanetsView.this, v, position);
                }
            });
            addView(view);
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int fallback = Math.round(300 * getResources().getDisplayMetrics().density);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            width = fallback;
        }
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            height = Math.min(width, fallback);
        }
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            height = Math.min(height, width);
        }
        measureChildren(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cx = (r - l) / 2;
        int cy = (b - t) / 2;
        int maxChild = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            maxChild = Math.max(maxChild, Math.max(w, h));
            child.layout(cx - w / 2, cy - h / 2, cx - w / 2 + w, cy - h / 2 + h);
        }
        int usable = Math.min(r - l - getPaddingLeft() - getPaddingRight(), b - t - getPaddingTop() - getPaddingBottom());
        radius = Math.max(0, (usable - maxChild) / 2f);
        updatePositions();
    }

    /**
     * Turns the sphere by one frame and applies the decay of the chosen auto-scroll mode.
     */
    private void step() {
        if (dragging) {
            return;
        }
        float base = baseSpeed();
        if (autoScrollMode == MODE_DISABLE) {
            speedX *= 0.95f;
            speedY *= 0.95f;
        } else if (autoScrollMode == MODE_DECELERATE) {
            speedX = decay(speedX, base);
            speedY = decay(speedY, base);
        } else {
            speedX = Math.signum(speedX == 0 ? 1 : speedX) * base;
            speedY = Math.signum(speedY == 0 ? 1 : speedY) * base;
        }
        if (Math.abs(speedX) > 0.001f || Math.abs(speedY) > 0.001f) {
            rotate(speedX, speedY);
        }
    }

    private static float decay(float speed, float base) {
        float sign = Math.signum(speed == 0 ? 1 : speed);
        float abs = Math.abs(speed);
        if (abs > base) {
            abs = Math.max(base, abs * 0.97f);
        } else {
            abs = Math.min(base, abs + 0.01f);
        }
        return sign * abs;
    }

    /**
     * Rotates every planet about the X axis by degX and about the Y axis by degY.
     */
    private void rotate(float degX, float degY) {
        double ax = Math.toRadians(degX);
        double ay = Math.toRadians(degY);
        float sinX = (float) Math.sin(ax), cosX = (float) Math.cos(ax);
        float sinY = (float) Math.sin(ay), cosY = (float) Math.cos(ay);
        for (Planet p : planets) {
            float y1 = p.y * cosX - p.z * sinX;
            float z1 = p.y * sinX + p.z * cosX;
            float x2 = p.x * cosY + z1 * sinY;
            float z2 = -p.x * sinY + z1 * cosY;
            p.x = x2;
            p.y = y1;
            p.z = z2;
        }
        updatePositions();
    }

    private void updatePositions() {
        for (Planet p : planets) {
            View v = p.view;
            // depth 0 is the back of the sphere, 1 the front
            float depth = (p.z + 1f) / 2f;
            float scale = (0.55f + 0.45f * depth) * (0.8f + 0.4f * p.popularity);
            v.setTranslationX(p.x * radius);
            v.setTranslationY(p.y * radius);
            v.setScaleX(scale);
            v.setScaleY(scale);
            v.setAlpha(0.25f + 0.75f * depth);
            v.setTranslationZ(depth * 10f);
            if (adapter != null) {
                int alpha = Math.round(80 + 175 * depth);
                adapter.onThemeColorChanged(v, (themeColor & 0x00FFFFFF) | (alpha << 24));
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!manualScroll) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getX() - downX) > touchSlop || Math.abs(ev.getY() - downY) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!manualScroll) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dx = event.getX() - lastX;
                float dy = event.getY() - lastY;
                lastX = event.getX();
                lastY = event.getY();
                dragging = true;
                getParent().requestDisallowInterceptTouchEvent(true);
                float factor = radius > 0 ? 90f / radius : 0.3f;
                // dragging right turns the front to the right (about Y), dragging down about X
                float degY = dx * factor;
                float degX = -dy * factor;
                rotate(degX, degY);
                speedX = degX;
                speedY = degY;
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        running = false;
        removeCallbacks(frame);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == VISIBLE) {
            startAnimation();
        } else {
            running = false;
            removeCallbacks(frame);
        }
    }

    private void startAnimation() {
        if (!running && isAttachedToWindow()) {
            running = true;
            postOnAnimation(frame);
        }
    }
}
