package com.mimevia.layoutmanager.picker;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A wheel picker. maxVisibleItemCount items show at once (the list sizes itself to them when its
 * own size is not fixed) and scrolling always settles with one item in the centre, the selected
 * one. The centre item is drawn at full size and opacity; each step away from the centre is drawn
 * itemSpace smaller (0.2 draws the neighbours at 80%) and fainter. With notOverLay the smaller
 * items keep their own slots; without it they are pulled towards the centre by the room they
 * lost, packing the wheel tighter.
 */
public class PickerLayoutManager extends LinearLayoutManager {

    public interface OnSelectedViewListener {
        void onSelectedView(View view, int position);
    }

    private final RecyclerView mRecyclerView;
    private final LinearSnapHelper mSnapHelper = new LinearSnapHelper();
    private final int mMaxVisibleItemCount;
    private final float mItemSpace;
    private final boolean mNotOverLay;
    private int mItemSize;
    private OnSelectedViewListener mOnSelectedViewListener;
    private int mSelected = RecyclerView.NO_POSITION;

    public PickerLayoutManager(Context context, RecyclerView recyclerView, int orientation, boolean reverseLayout,
                               int maxVisibleItemCount, float itemSpace, boolean notOverLay) {
        super(context, orientation, reverseLayout);
        mRecyclerView = recyclerView;
        // An odd count keeps one item exactly in the centre.
        int count = Math.max(1, maxVisibleItemCount);
        mMaxVisibleItemCount = count % 2 == 0 ? count + 1 : count;
        mItemSpace = Math.max(0f, Math.min(0.9f, itemSpace));
        mNotOverLay = notOverLay;
    }

    public PickerLayoutManager setOnSelectedViewListener(OnSelectedViewListener listener) {
        mOnSelectedViewListener = listener;
        return this;
    }

    /**
     * The adapter position of the centre item.
     */
    public int getSelectedPosition() {
        View view = mSnapHelper.findSnapView(this);
        return view == null ? RecyclerView.NO_POSITION : getPosition(view);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        if (view.getOnFlingListener() == null) {
            mSnapHelper.attachToRecyclerView(view);
        }
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        if (view.getOnFlingListener() == mSnapHelper) {
            mSnapHelper.attachToRecyclerView(null);
        }
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return false;
    }

    /**
     * Sizes the list along its axis to maxVisibleItemCount items (the size of the first item),
     * unless the list's size there is fixed.
     */
    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        if (getItemCount() > 0 && state.getItemCount() > 0 && !state.isPreLayout()) {
            View first = recycler.getViewForPosition(0);
            measureChildWithMargins(first, 0, 0);
            int itemWidth = getDecoratedMeasuredWidth(first);
            int itemHeight = getDecoratedMeasuredHeight(first);
            recycler.recycleView(first);
            mItemSize = getOrientation() == HORIZONTAL ? itemWidth : itemHeight;
            int width = View.MeasureSpec.getSize(widthSpec);
            int height = View.MeasureSpec.getSize(heightSpec);
            if (getOrientation() == HORIZONTAL) {
                if (View.MeasureSpec.getMode(widthSpec) != View.MeasureSpec.EXACTLY) {
                    width = itemWidth * mMaxVisibleItemCount;
                }
                if (View.MeasureSpec.getMode(heightSpec) != View.MeasureSpec.EXACTLY) {
                    height = itemHeight + getPaddingTop() + getPaddingBottom();
                }
            } else {
                if (View.MeasureSpec.getMode(heightSpec) != View.MeasureSpec.EXACTLY) {
                    height = itemHeight * mMaxVisibleItemCount;
                }
                if (View.MeasureSpec.getMode(widthSpec) != View.MeasureSpec.EXACTLY) {
                    width = itemWidth + getPaddingLeft() + getPaddingRight();
                }
            }
            setMeasuredDimension(width, height);
        } else {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
        }
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Padding of half the free space lets the first and last items reach the centre.
        if (mItemSize > 0 && mRecyclerView != null) {
            int space = getOrientation() == HORIZONTAL ? getWidth() : getHeight();
            int pad = Math.max(0, (space - mItemSize) / 2);
            mRecyclerView.setClipToPadding(false);
            if (getOrientation() == HORIZONTAL) {
                if (mRecyclerView.getPaddingLeft() != pad || mRecyclerView.getPaddingRight() != pad) {
                    mRecyclerView.setPadding(pad, mRecyclerView.getPaddingTop(), pad, mRecyclerView.getPaddingBottom());
                }
            } else if (mRecyclerView.getPaddingTop() != pad || mRecyclerView.getPaddingBottom() != pad) {
                mRecyclerView.setPadding(mRecyclerView.getPaddingLeft(), pad, mRecyclerView.getPaddingRight(), pad);
            }
        }
        super.onLayoutChildren(recycler, state);
        transformChildren();
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        notifySelected();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        transformChildren();
        return scrolled;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        transformChildren();
        return scrolled;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            notifySelected();
        }
    }

    private void notifySelected() {
        View view = mSnapHelper.findSnapView(this);
        if (view == null) return;
        int position = getPosition(view);
        if (position != mSelected) {
            mSelected = position;
            if (mOnSelectedViewListener != null) {
                mOnSelectedViewListener.onSelectedView(view, position);
            }
        }
    }

    private void transformChildren() {
        boolean horizontal = getOrientation() == HORIZONTAL;
        float center = horizontal ? getWidth() / 2f : getHeight() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == null) continue;
            float size = horizontal ? getDecoratedMeasuredWidth(child) : getDecoratedMeasuredHeight(child);
            if (size <= 0) continue;
            float childCenter = horizontal
                    ? (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
                    : (getDecoratedTop(child) + getDecoratedBottom(child)) / 2f;
            float steps = (childCenter - center) / size;
            float distance = Math.abs(steps);
            float scale = Math.max(0.1f, 1f - mItemSpace * distance);
            float alpha = Math.max(0.1f, 1f - distance / (mMaxVisibleItemCount / 2f + 1f));
            child.setScaleX(scale);
            child.setScaleY(scale);
            child.setAlpha(alpha);
            float pull = 0f;
            if (!mNotOverLay && distance > 0) {
                // Move towards the centre by the room the smaller items in between gave up.
                float lost = 0f;
                int whole = (int) distance;
                for (int s = 1; s <= whole; s++) {
                    lost += size * mItemSpace * s;
                }
                lost += size * mItemSpace * distance * (distance - whole);
                pull = -Math.signum(steps) * lost * 0.5f;
            }
            if (horizontal) {
                child.setTranslationX(pull);
                child.setTranslationY(0f);
            } else {
                child.setTranslationY(pull);
                child.setTranslationX(0f);
            }
        }
    }
}
