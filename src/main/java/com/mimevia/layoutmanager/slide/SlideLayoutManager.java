package com.mimevia.layoutmanager.slide;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * A pile of cards to swipe away, the first adapter item on top. Up to MAX_SHOW_COUNT cards show,
 * centred, each lower one a step smaller and shifted down so its bottom edge peeks out. Touching
 * the top card starts a swipe on the given ItemTouchHelper, whose callback decides what a swipe
 * does (typically removing the item, which lets the next card move up).
 */
public class SlideLayoutManager extends RecyclerView.LayoutManager {

    public static final int MAX_SHOW_COUNT = 3;
    public static final float SCALE_GAP = 0.05f;
    public static final int TRANSLATE_GAP_DP = 15;

    private final RecyclerView mRecyclerView;
    private final ItemTouchHelper mItemTouchHelper;
    private final int mTranslateGap;

    public SlideLayoutManager(RecyclerView recyclerView, ItemTouchHelper itemTouchHelper) {
        mRecyclerView = recyclerView;
        mItemTouchHelper = itemTouchHelper;
        mTranslateGap = (int) (TRANSLATE_GAP_DP * Resources.getSystem().getDisplayMetrics().density);
        if (itemTouchHelper != null && recyclerView != null) {
            itemTouchHelper.attachToRecyclerView(recyclerView);
        }
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = getItemCount();
        if (count == 0) return;
        int shown = Math.min(count, MAX_SHOW_COUNT);
        int centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2;
        int centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2;
        // The lowest card is added first so the top card is drawn over it.
        for (int position = shown - 1; position >= 0; position--) {
            View child = recycler.getViewForPosition(position);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int width = getDecoratedMeasuredWidth(child);
            int height = getDecoratedMeasuredHeight(child);
            layoutDecoratedWithMargins(child, centerX - width / 2, centerY - height / 2,
                    centerX + width - width / 2, centerY + height - height / 2);
            child.setRotation(0f);
            child.setTranslationX(0f);
            child.setAlpha(1f);
            float scale = 1f - position * SCALE_GAP;
            child.setScaleX(scale);
            child.setScaleY(scale);
            child.setTranslationY(position * mTranslateGap);
            if (position == 0) {
                child.setOnTouchListener(mOnTouchListener);
            } else {
                child.setOnTouchListener(null);
            }
        }
    }

    private final View.OnTouchListener mOnTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (mItemTouchHelper != null && event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                RecyclerView.ViewHolder holder = mRecyclerView.getChildViewHolder(v);
                if (holder != null) {
                    mItemTouchHelper.startSwipe(holder);
                }
            }
            return false;
        }
    };
}
