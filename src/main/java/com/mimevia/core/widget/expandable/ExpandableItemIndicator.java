package com.mimevia.core.widget.expandable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Small chevron that points down when collapsed and up when expanded; the change can be animated.
 * The colour follows the theme's secondary text colour.
 */
public class ExpandableItemIndicator extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private boolean expanded = false;

    public ExpandableItemIndicator(Context context) {
        this(context, null);
    }

    public ExpandableItemIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableItemIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(2.5f * getResources().getDisplayMetrics().density);
        android.content.res.TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.textColorSecondary});
        paint.setColor(a.getColor(0, 0xFF757575));
        a.recycle();
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    /**
     * @param expanded the new state
     * @param animate  rotate to the new state instead of jumping
     */
    public void setExpandedState(boolean expanded, boolean animate) {
        this.expanded = expanded;
        float target = expanded ? 180f : 0f;
        animate().cancel();
        if (animate && isAttachedToWindow()) {
            animate().rotation(target).setDuration(200).start();
        } else {
            setRotation(target);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = Math.round(24 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float cx = getPaddingLeft() + w / 2f;
        float cy = getPaddingTop() + h / 2f;
        float half = Math.min(w, h) / 4f;
        path.reset();
        path.moveTo(cx - half, cy - half / 2f);
        path.lineTo(cx, cy + half / 2f);
        path.lineTo(cx + half, cy - half / 2f);
        canvas.drawPath(path, paint);
    }
}
