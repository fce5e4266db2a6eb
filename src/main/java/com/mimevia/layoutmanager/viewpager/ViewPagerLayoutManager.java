package com.mimevia.layoutmanager.viewpager;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list that moves one whole page at a time, like a ViewPager: items should fill the list, and a
 * fling or drag always settles on a single page. The listener hears when the first page is laid
 * out, when a page settles (and whether it is the last) and when a page leaves the screen.
 */
public class ViewPagerLayoutManager extends LinearLayoutManager {

    private final PagerSnapHelper mPagerSnapHelper = new PagerSnapHelper();
    private OnViewPagerListener mOnViewPagerListener;
    private RecyclerView mRecyclerView;
    /**
     * Sign of the last scroll: positive when moving towards later pages.
     */
    private int mDrift;
    private int mLastSelected = RecyclerView.NO_POSITION;

    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    public ViewPagerLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public ViewPagerLayoutManager setOnViewPagerListener(OnViewPagerListener listener) {
        mOnViewPagerListener = listener;
        return this;
    }

    /**
     * The adapter position of the page now shown, or NO_POSITION when nothing is laid out.
     */
    public int getCurrentPosition() {
        View snap = mPagerSnapHelper.findSnapView(this);
        return snap == null ? RecyclerView.NO_POSITION : getPosition(snap);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        mRecyclerView = view;
        if (view.getOnFlingListener() == null) {
            mPagerSnapHelper.attachToRecyclerView(view);
        }
        view.addOnChildAttachStateChangeListener(mChildAttachStateChangeListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeOnChildAttachStateChangeListener(mChildAttachStateChangeListener);
        if (view.getOnFlingListener() == mPagerSnapHelper) {
            mPagerSnapHelper.attachToRecyclerView(null);
        }
        mRecyclerView = null;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            View snap = mPagerSnapHelper.findSnapView(this);
            if (snap == null) return;
            int position = getPosition(snap);
            if (position != mLastSelected) {
                mLastSelected = position;
                if (mOnViewPagerListener != null) {
                    mOnViewPagerListener.onPageSelected(position, position == getItemCount() - 1);
                }
            }
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        mDrift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        mDrift = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    private final RecyclerView.OnChildAttachStateChangeListener mChildAttachStateChangeListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(@NonNull View view) {
            if (mOnViewPagerListener != null && getChildCount() == 1 && mLastSelected == RecyclerView.NO_POSITION) {
                mLastSelected = getPosition(view);
                mOnViewPagerListener.onInitComplete();
            }
        }

        @Override
        public void onChildViewDetachedFromWindow(@NonNull View view) {
            if (mOnViewPagerListener == null || mRecyclerView == null) return;
            int position = mRecyclerView.getChildAdapterPosition(view);
            if (position == RecyclerView.NO_POSITION) return;
            // A page scrolled off while moving forward is released as "next".
            mOnViewPagerListener.onPageRelease(mDrift >= 0, position);
        }
    };
}
