package com.mimevia.layoutmanager.stack;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * A deck of cards, one on top of another, scrolled one card at a time. The top card is centred
 * at full size; up to maxVisibleItemCount - 1 cards below it show as a step-wise smaller fan
 * towards the end of the scroll axis. Scrolling pushes the top card out towards the start (the
 * end when reverseLayout) and brings the next one up; with alphaOverLay the leaving card fades as
 * it goes.
 */
public class StackLayoutManager extends RecyclerView.LayoutManager {

    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    private static final float SCALE_STEP = 0.08f;

    private final int mOrientation;
    private final boolean mReverseLayout;
    private final int mMaxVisibleItemCount;
    private final boolean mAlphaOverLay;
    private final int mLayerGap;
    private int mScrollOffset;
    private int mUnit;

    public StackLayoutManager(int orientation, boolean reverseLayout, int maxVisibleItemCount, boolean alphaOverLay) {
        mOrientation = orientation == HORIZONTAL ? HORIZONTAL : VERTICAL;
        mReverseLayout = reverseLayout;
        mMaxVisibleItemCount = Math.max(1, maxVisibleItemCount);
        mAlphaOverLay = alphaOverLay;
        mLayerGap = (int) (12 * Resources.getSystem().getDisplayMetrics().density);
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
        detachAndScrapAttachedViews(recycler);
        View first = recycler.getViewForPosition(0);
        addView(first);
        measureChildWithMargins(first, 0, 0);
        mUnit = Math.max(1, mOrientation == HORIZONTAL ? getDecoratedMeasuredWidth(first) : getDecoratedMeasuredHeight(first));
        removeAndRecycleView(first, recycler);
        mScrollOffset = Math.max(0, Math.min(mScrollOffset, getMaxOffset()));
        layoutCards(recycler);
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
        if (getItemCount() == 0 || mUnit == 0) return 0;
        int d = mReverseLayout ? -delta : delta;
        int target = Math.max(0, Math.min(mScrollOffset + d, getMaxOffset()));
        int consumed = target - mScrollOffset;
        mScrollOffset = target;
        layoutCards(recycler);
        return mReverseLayout ? -consumed : consumed;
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
        int delta = position * mUnit - mScrollOffset;
        if (mReverseLayout) delta = -delta;
        if (mOrientation == HORIZONTAL) {
            recyclerView.smoothScrollBy(delta, 0);
        } else {
            recyclerView.smoothScrollBy(0, delta);
        }
    }

    /**
     * The adapter position of the top card.
     */
    public int getTopPosition() {
        return mUnit == 0 ? 0 : mScrollOffset / mUnit;
    }

    private int getMaxOffset() {
        return Math.max(0, (getItemCount() - 1) * mUnit);
    }

    private void layoutCards(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        int count = getItemCount();
        int top = mScrollOffset / mUnit;
        float progress = (mScrollOffset % mUnit) / (float) mUnit;
        int centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2;
        int centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2;
        int direction = mReverseLayout ? -1 : 1;
        // The deepest card is added first so the top card is drawn over the others.
        for (int k = mMaxVisibleItemCount; k >= 0; k--) {
            int position = top + k;
            if (position >= count) continue;
            View child = recycler.getViewForPosition(position);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int width = getDecoratedMeasuredWidth(child);
            int height = getDecoratedMeasuredHeight(child);
            layoutDecoratedWithMargins(child, centerX - width / 2, centerY - height / 2, centerX + width - width / 2, centerY + height - height / 2);
            child.setRotation(0f);
            if (k == 0) {
                float shift = -progress * mUnit * direction;
                child.setScaleX(1f);
                child.setScaleY(1f);
                child.setTranslationX(mOrientation == HORIZONTAL ? shift : 0f);
                child.setTranslationY(mOrientation == VERTICAL ? shift : 0f);
                child.setAlpha(mAlphaOverLay ? 1f - progress : 1f);
            } else {
                float layer = k - progress;
                float scale = Math.max(0.3f, 1f - SCALE_STEP * layer);
                float shift = layer * mLayerGap * direction;
                child.setScaleX(scale);
                child.setScaleY(scale);
                child.setTranslationX(mOrientation == HORIZONTAL ? shift + (1 - scale) * width / 2f * direction : 0f);
                child.setTranslationY(mOrientation == VERTICAL ? shift + (1 - scale) * height / 2f * direction : 0f);
                // Only cards within the visible count show; the next one fades in as it moves up.
                float alpha = layer <= mMaxVisibleItemCount - 1 ? 1f : Math.max(0f, mMaxVisibleItemCount - layer);
                child.setAlpha(alpha);
            }
        }
        for (RecyclerView.ViewHolder holder : new ArrayList<>(recycler.getScrapList())) {
            recycler.recycleView(holder.itemView);
        }
    }
}
