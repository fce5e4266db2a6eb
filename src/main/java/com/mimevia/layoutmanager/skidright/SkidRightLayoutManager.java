package com.mimevia.layoutmanager.skidright;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Cards lined up from right to left and scrolled horizontally. The front card stands at the right
 * at full size; each card after it stands further left, one step smaller, showing a strip of
 * distanceRatio times the card width. Scrolling skids the front card off to the right while it
 * turns towards endAngle degrees (around its vertical axis) and fades, and the cards behind move
 * up one place.
 */
public class SkidRightLayoutManager extends RecyclerView.LayoutManager {

    private static final int MAX_LAYERS = 4;
    private static final float SCALE_STEP = 0.85f;

    private final float mDistanceRatio;
    private final float mEndAngle;
    private int mScrollOffset;
    private int mUnit;

    public SkidRightLayoutManager(float distanceRatio, float endAngle) {
        mDistanceRatio = distanceRatio <= 0 ? 0.3f : distanceRatio;
        mEndAngle = endAngle;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            return;
        }
        if (state.isPreLayout()) return;
        detachAndScrapAttachedViews(recycler);
        View first = recycler.getViewForPosition(0);
        addView(first);
        measureChildWithMargins(first, 0, 0);
        mUnit = Math.max(1, getDecoratedMeasuredWidth(first));
        removeAndRecycleView(first, recycler);
        mScrollOffset = Math.max(0, Math.min(mScrollOffset, getMaxOffset()));
        layoutCards(recycler);
    }

    /**
     * Dragging the finger to the right (dx < 0) pushes the front card out, so the offset grows
     * against dx.
     */
    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0 || mUnit == 0) return 0;
        int target = Math.max(0, Math.min(mScrollOffset - dx, getMaxOffset()));
        int consumed = mScrollOffset - target;
        mScrollOffset = target;
        layoutCards(recycler);
        return consumed;
    }

    @Override
    public void scrollToPosition(int position) {
        if (position < 0 || position >= getItemCount()) return;
        mScrollOffset = position * mUnit;
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        if (position < 0 || position >= getItemCount()) return;
        recyclerView.smoothScrollBy(mScrollOffset - position * mUnit, 0);
    }

    public int getFrontPosition() {
        return mUnit == 0 ? 0 : mScrollOffset / mUnit;
    }

    private int getMaxOffset() {
        return Math.max(0, (getItemCount() - 1) * mUnit);
    }

    private void layoutCards(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        int count = getItemCount();
        int front = mScrollOffset / mUnit;
        float progress = (mScrollOffset % mUnit) / (float) mUnit;
        int right = getWidth() - getPaddingRight();
        int centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2;
        for (int k = MAX_LAYERS; k >= 0; k--) {
            int position = front + k;
            if (position >= count) continue;
            View child = recycler.getViewForPosition(position);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int width = getDecoratedMeasuredWidth(child);
            int height = getDecoratedMeasuredHeight(child);
            layoutDecoratedWithMargins(child, right - width, centerY - height / 2, right, centerY + height - height / 2);
            child.setPivotX(width);
            child.setPivotY(height / 2f);
            child.setRotation(0f);
            child.setTranslationY(0f);
            if (k == 0) {
                child.setScaleX(1f);
                child.setScaleY(1f);
                child.setTranslationX(progress * width);
                child.setRotationY(mEndAngle * progress);
                child.setAlpha(1f - progress);
            } else {
                float layer = k - progress;
                float scale = (float) Math.pow(SCALE_STEP, layer);
                // Layer j shows a strip of distanceRatio times its scaled width, so the right
                // edge of layer L sits at the sum of the strips in front of it.
                float shift = mUnit * mDistanceRatio * (1f - (float) Math.pow(SCALE_STEP, layer)) / (1f - SCALE_STEP);
                child.setScaleX(scale);
                child.setScaleY(scale);
                child.setTranslationX(-shift);
                child.setRotationY(0f);
                child.setAlpha(k == MAX_LAYERS ? Math.max(0f, MAX_LAYERS - layer) : 1f);
            }
        }
        for (RecyclerView.ViewHolder holder : new ArrayList<>(recycler.getScrapList())) {
            recycler.recycleView(holder.itemView);
        }
    }
}
