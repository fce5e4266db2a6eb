package com.mimevia.layoutmanager.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A looping banner: one page at a time, snapping to whole pages and turning to the next page on
 * its own every interval (3 s by default) until the user touches it. For an endless loop the
 * adapter reports many more items than realCount and binds position % realCount; the banner then
 * starts in the middle, on a page showing real item 0. The listener hears the real position of
 * each page that settles.
 */
public class BannerLayoutManager extends LinearLayoutManager {

    public interface OnSelectedViewListener {
        void onSelectedView(View view, int realPosition);
    }

    private final RecyclerView mRecyclerView;
    private final int mRealCount;
    private final PagerSnapHelper mSnapHelper = new PagerSnapHelper();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private long mInterval = 3000;
    private boolean mAutoPlaying = true;
    private boolean mStarted;
    private boolean mPositioned;
    private int mCurrentPosition;
    private OnSelectedViewListener mOnSelectedViewListener;

    public BannerLayoutManager(Context context, RecyclerView recyclerView, int realCount, int orientation) {
        super(context, orientation, false);
        mRecyclerView = recyclerView;
        mRealCount = Math.max(1, realCount);
    }

    private final Runnable mAutoPlayTask = new Runnable() {
        @Override
        public void run() {
            if (!mAutoPlaying || getItemCount() <= 1) return;
            int next = mCurrentPosition + 1;
            if (next >= getItemCount()) {
                // A finite adapter starts over from the first page.
                next = 0;
                mRecyclerView.scrollToPosition(0);
                mCurrentPosition = 0;
                mRecyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        notifySelected(0);
                    }
                });
            } else {
                mRecyclerView.smoothScrollToPosition(next);
            }
            mHandler.postDelayed(this, mInterval);
        }
    };

    public BannerLayoutManager setOnSelectedViewListener(OnSelectedViewListener listener) {
        mOnSelectedViewListener = listener;
        return this;
    }

    /**
     * Milliseconds between automatic page turns.
     */
    public BannerLayoutManager setTimeSmooth(long interval) {
        mInterval = Math.max(500, interval);
        restart();
        return this;
    }

    public BannerLayoutManager setAutoPlaying(boolean autoPlaying) {
        mAutoPlaying = autoPlaying;
        restart();
        return this;
    }

    public int getRealCount() {
        return mRealCount;
    }

    public int getRealPosition(int position) {
        return ((position % mRealCount) + mRealCount) % mRealCount;
    }

    public int getCurrentRealPosition() {
        return getRealPosition(mCurrentPosition);
    }

    private void restart() {
        mHandler.removeCallbacks(mAutoPlayTask);
        if (mAutoPlaying && mStarted) {
            mHandler.postDelayed(mAutoPlayTask, mInterval);
        }
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        if (view.getOnFlingListener() == null) {
            mSnapHelper.attachToRecyclerView(view);
        }
        mStarted = true;
        restart();
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        mStarted = false;
        mHandler.removeCallbacks(mAutoPlayTask);
        if (view.getOnFlingListener() == mSnapHelper) {
            mSnapHelper.attachToRecyclerView(null);
        }
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (!mPositioned && !state.isPreLayout() && state.getItemCount() > 0) {
            mPositioned = true;
            int count = state.getItemCount();
            if (count > mRealCount) {
                int middle = count / 2;
                mCurrentPosition = middle - middle % mRealCount;
                scrollToPosition(mCurrentPosition);
            }
        }
        super.onLayoutChildren(recycler, state);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_DRAGGING) {
            mHandler.removeCallbacks(mAutoPlayTask);
        } else if (state == RecyclerView.SCROLL_STATE_IDLE) {
            View snap = mSnapHelper.findSnapView(this);
            if (snap != null) {
                int position = getPosition(snap);
                if (position != mCurrentPosition) {
                    mCurrentPosition = position;
                    notifySelected(position);
                }
            }
            restart();
        }
    }

    private void notifySelected(int position) {
        if (mOnSelectedViewListener == null) return;
        View view = findViewByPosition(position);
        mOnSelectedViewListener.onSelectedView(view, getRealPosition(position));
    }
}
