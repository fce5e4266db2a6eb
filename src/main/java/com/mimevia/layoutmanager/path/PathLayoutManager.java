package com.mimevia.layoutmanager.path;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Places the items along a path, itemOffset pixels apart measured along the path, each centred on
 * its point. The path is in the list's own coordinates. Scrolling (vertical or horizontal, as
 * orientation says) moves the items along the path; the first item starts at the path's start
 * and scrolling stops when the last item reaches the path's end. With setItemDirectionFixed(false)
 * each item is turned to follow the path's direction.
 */
public class PathLayoutManager extends RecyclerView.LayoutManager {

    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    private final PathMeasure mPathMeasure;
    private final float mPathLength;
    private final int mItemOffset;
    private final int mOrientation;
    private boolean mItemDirectionFixed = true;
    private int mScrollOffset;
    private final float[] mPos = new float[2];
    private final float[] mTan = new float[2];

    public PathLayoutManager(Path path, int itemOffset, int orientation) {
        mPathMeasure = new PathMeasure(path, false);
        mPathLength = mPathMeasure.getLength();
        mItemOffset = Math.max(1, itemOffset);
        mOrientation = orientation == HORIZONTAL ? HORIZONTAL : VERTICAL;
    }

    /**
     * When false, each item is rotated to the path's tangent at its point.
     */
    public PathLayoutManager setItemDirectionFixed(boolean fixed) {
        mItemDirectionFixed = fixed;
        requestLayout();
        return this;
    }

    public float getPathLength() {
        return mPathLength;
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
        return mOrientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return mOrientation == VERTICAL;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            return;
        }
        if (state.isPreLayout()) return;
        mScrollOffset = Math.max(0, Math.min(mScrollOffset, getMaxOffset()));
        layoutItems(recycler);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dx, recycler);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dy, recycler);
    }

    private int scrollBy(int delta, RecyclerView.Recycler recycler) {
        if (getItemCount() == 0) return 0;
        int target = Math.max(0, Math.min(mScrollOffset + delta, getMaxOffset()));
        int consumed = target - mScrollOffset;
        mScrollOffset = target;
        layoutItems(recycler);
        return consumed;
    }

    @Override
    public void scrollToPosition(int position) {
        if (position < 0 || position >= getItemCount()) return;
        mScrollOffset = Math.min(position * mItemOffset, getMaxOffset());
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        if (position < 0 || position >= getItemCount()) return;
        int delta = Math.min(position * mItemOffset, getMaxOffset()) - mScrollOffset;
        if (mOrientation == HORIZONTAL) {
            recyclerView.smoothScrollBy(delta, 0);
        } else {
            recyclerView.smoothScrollBy(0, delta);
        }
    }

    private int getMaxOffset() {
        return Math.max(0, (int) ((getItemCount() - 1) * (long) mItemOffset - mPathLength));
    }

    private void layoutItems(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        int count = getItemCount();
        int first = Math.max(0, mScrollOffset / mItemOffset);
        for (int position = first; position < count; position++) {
            float distance = position * (float) mItemOffset - mScrollOffset;
            if (distance < 0) continue;
            if (distance > mPathLength) break;
            mPathMeasure.getPosTan(distance, mPos, mTan);
            View child = recycler.getViewForPosition(position);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int width = getDecoratedMeasuredWidth(child);
            int height = getDecoratedMeasuredHeight(child);
            int left = (int) (mPos[0] - width / 2f);
            int top = (int) (mPos[1] - height / 2f);
            layoutDecoratedWithMargins(child, left, top, left + width, top + height);
            child.setRotation(mItemDirectionFixed ? 0f : (float) Math.toDegrees(Math.atan2(mTan[1], mTan[0])));
        }
        for (RecyclerView.ViewHolder holder : new ArrayList<>(recycler.getScrapList())) {
            recycler.recycleView(holder.itemView);
        }
    }
}
