package com.mimevia.layoutmanager.echelon;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A ladder of cards scrolled vertically. The front card fills the bottom of the list; the cards
 * after it stand behind it, each one step smaller and higher, so their tops peek out above it.
 * Scrolling up slides the front card down and out while the next card grows into its place.
 * Cards are 87% of the list's width and as tall as their layout asks.
 */
public class EchelonLayoutManager extends RecyclerView.LayoutManager {

    private static final int MAX_LAYERS = 4;
    private static final float SCALE_STEP = 0.9f;
    private static final float WIDTH_RATIO = 0.87f;

    private final Context mContext;
    private int mScrollOffset;
    private int mUnitHeight;

    public EchelonLayoutManager(Context context) {
        mContext = context;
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
    public boolean canScrollVertically() {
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
        mUnitHeight = measureUnit(recycler);
        mScrollOffset = Math.max(0, Math.min(mScrollOffset, getMaxOffset()));
        layoutCards(recycler);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0 || mUnitHeight == 0) return 0;
        int target = Math.max(0, Math.min(mScrollOffset + dy, getMaxOffset()));
        int consumed = target - mScrollOffset;
        mScrollOffset = target;
        layoutCards(recycler);
        return consumed;
    }

    @Override
    public void scrollToPosition(int position) {
        if (position < 0 || position >= getItemCount()) return;
        mScrollOffset = position * mUnitHeight;
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        if (position < 0 || position >= getItemCount()) return;
        recyclerView.smoothScrollBy(0, position * mUnitHeight - mScrollOffset);
    }

    /**
     * The adapter position of the card in front.
     */
    public int getFrontPosition() {
        return mUnitHeight == 0 ? 0 : mScrollOffset / mUnitHeight;
    }

    private int getMaxOffset() {
        return Math.max(0, (getItemCount() - 1) * mUnitHeight);
    }

    private int getCardWidth() {
        return (int) ((getWidth() - getPaddingLeft() - getPaddingRight()) * WIDTH_RATIO);
    }

    private void measureCard(View child) {
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        int hSpec;
        if (lp.height > 0) {
            hSpec = View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY);
        } else if (lp.height == ViewGroup.LayoutParams.MATCH_PARENT) {
            hSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
        } else {
            hSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST);
        }
        child.measure(View.MeasureSpec.makeMeasureSpec(getCardWidth(), View.MeasureSpec.EXACTLY), hSpec);
    }

    private int measureUnit(RecyclerView.Recycler recycler) {
        View first = recycler.getViewForPosition(0);
        addView(first);
        measureCard(first);
        int unit = Math.max(1, first.getMeasuredHeight());
        removeAndRecycleView(first, recycler);
        return unit;
    }

    private void layoutCards(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        int count = getItemCount();
        int front = mScrollOffset / mUnitHeight;
        float progress = (mScrollOffset % mUnitHeight) / (float) mUnitHeight;
        int bottom = getHeight() - getPaddingBottom();
        int left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - getCardWidth()) / 2;
        float gap = mUnitHeight * 0.12f;
        // The farthest card is added first so the front card is drawn on top.
        for (int k = MAX_LAYERS; k >= 0; k--) {
            int position = front + k;
            if (position >= count) continue;
            float layer = k - progress;
            View child = recycler.getViewForPosition(position);
            addView(child);
            measureCard(child);
            int width = child.getMeasuredWidth();
            int height = child.getMeasuredHeight();
            layoutDecorated(child, left, bottom - height, left + width, bottom);
            child.setPivotX(width / 2f);
            child.setPivotY(height);
            if (k == 0) {
                // The front card slides down and out as the offset grows.
                child.setScaleX(1f);
                child.setScaleY(1f);
                child.setTranslationY(progress * height);
                child.setAlpha(1f);
            } else {
                float scale = (float) Math.pow(SCALE_STEP, layer);
                child.setScaleX(scale);
                child.setScaleY(scale);
                child.setTranslationY(-layer * gap);
                child.setAlpha(k == MAX_LAYERS ? Math.max(0f, 1f - layer + (MAX_LAYERS - 1)) : 1f);
            }
        }
        List<RecyclerView.ViewHolder> scrap = new ArrayList<>(recycler.getScrapList());
        for (RecyclerView.ViewHolder holder : scrap) {
            recycler.recycleView(holder.itemView);
        }
    }
}
