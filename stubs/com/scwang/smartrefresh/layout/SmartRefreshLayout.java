// Stand-in for SmartRefreshLayout v1.1 (com.scwang.smartrefresh): a ViewGroup around its content
// (children stacked top to bottom; match_parent children share the height left) with a pull-down
// refresh header and a pull-up load-more footer. Pulling past the header/footer height calls
// onRefresh/onLoadMore; finishRefresh/finishLoadMore slide it back. With auto load-more on,
// scrolling the content to its end starts load-more by itself.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ScrollingView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static final int IDLE = 0;
    private static final int PULLING_DOWN = 1;
    private static final int PULLING_UP = 2;
    private static final int REFRESHING = 3;
    private static final int LOADING = 4;
    private static final int FINISHING = 5;
    private static final long ANIMATION_DURATION = 250;

    private final Indicator header;
    private final Indicator footer;
    private final int touchSlop;
    private int state = IDLE;
    private float spinner;
    private ValueAnimator spinnerAnimator;
    private float downX, downY, dragStartY;
    private boolean dragging;

    private boolean enableRefresh = true;
    private boolean enableLoadMore = false;
    private boolean manualLoadMore = false;
    private boolean enableAutoLoadMore = true;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;

    private final ViewTreeObserver.OnScrollChangedListener scrollWatcher = this::checkAutoLoadMore;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = new Indicator(context, "下拉刷新");
        footer = new Indicator(context, "上拉加载更多");
        addView(header, new MarginLayoutParams(LayoutParams.MATCH_PARENT, dp(60)));
        addView(footer, new MarginLayoutParams(LayoutParams.MATCH_PARENT, dp(60)));
    }

    // ---- RefreshLayout --------------------------------------------------------------------------

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
        // a load-more listener turns load-more on unless the owner switched it explicitly
        if (!manualLoadMore) enableLoadMore = listener != null;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        manualLoadMore = true;
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        finish(REFRESHING, Math.max(0, delayed), true);
        return this;
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        finish(REFRESHING, 0, success);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        finish(LOADING, Math.max(0, delayed), true);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        finish(LOADING, 0, success);
        return this;
    }

    @Override
    public boolean autoRefresh(int delayed) {
        if (!enableRefresh || state != IDLE) return false;
        postDelayed(() -> {
            if (state == IDLE && enableRefresh) startRefresh();
        }, Math.max(0, delayed));
        return true;
    }

    // ---- refresh / load-more flow ---------------------------------------------------------------

    private void startRefresh() {
        state = REFRESHING;
        header.show("正在刷新...", true);
        animateSpinner(header.getMeasuredHeight() > 0 ? header.getMeasuredHeight() : dp(60));
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        } else {
            finishRefresh(2000);
        }
    }

    private void startLoadMore() {
        state = LOADING;
        footer.show("正在加载...", true);
        animateSpinner(-(footer.getMeasuredHeight() > 0 ? footer.getMeasuredHeight() : dp(60)));
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        } else {
            finishLoadMore(2000);
        }
    }

    private void finish(final int busyState, long delayed, final boolean success) {
        postDelayed(() -> {
            if (state != busyState) return;
            state = FINISHING;
            if (busyState == REFRESHING) {
                header.show(success ? "刷新完成" : "刷新失败", false);
            } else {
                footer.show(success ? "加载完成" : "加载失败", false);
            }
            postDelayed(() -> {
                animateSpinner(0);
                postDelayed(() -> {
                    if (state == FINISHING) state = IDLE;
                }, ANIMATION_DURATION);
            }, 300);
        }, delayed);
    }

    private void animateSpinner(float target) {
        if (spinnerAnimator != null) spinnerAnimator.cancel();
        spinnerAnimator = ValueAnimator.ofFloat(spinner, target);
        spinnerAnimator.setDuration(ANIMATION_DURATION);
        spinnerAnimator.setInterpolator(new DecelerateInterpolator());
        spinnerAnimator.addUpdateListener(a -> moveSpinner((Float) a.getAnimatedValue()));
        spinnerAnimator.start();
    }

    /** Moves content, header and footer together by value px (positive = pulled down). */
    private void moveSpinner(float value) {
        spinner = value;
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setTranslationY(value);
    }

    private void checkAutoLoadMore() {
        if (!enableAutoLoadMore || !enableLoadMore || state != IDLE || loadMoreListener == null) return;
        View target = findScrollTarget(this);
        if (target != null && target.isShown() && target.canScrollVertically(-1) && !target.canScrollVertically(1)) {
            startLoadMore();
        }
    }

    private View findScrollTarget(View view) {
        if (view != this && (view instanceof ScrollingView || view instanceof AbsListView
                || view instanceof ScrollView || view instanceof WebView)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child == header || child == footer || child.getVisibility() != VISIBLE) continue;
                View found = findScrollTarget(child);
                if (found != null) return found;
            }
        }
        return null;
    }

    // ---- touch ----------------------------------------------------------------------------------

    /** Whether some view under (x, y) (coordinates in view) can still scroll in direction. */
    private boolean canScrollUnder(View view, float x, float y, int direction) {
        if (view != this && view.canScrollVertically(direction)) return true;
        if (!(view instanceof ViewGroup)) return false;
        ViewGroup group = (ViewGroup) view;
        for (int i = group.getChildCount() - 1; i >= 0; i--) {
            View child = group.getChildAt(i);
            if (child == header || child == footer || child.getVisibility() != VISIBLE) continue;
            float cx = x + group.getScrollX() - child.getLeft() - child.getTranslationX();
            float cy = y + group.getScrollY() - child.getTop() - child.getTranslationY();
            if (cx >= 0 && cy >= 0 && cx < child.getWidth() && cy < child.getHeight()) {
                if (canScrollUnder(child, cx, cy, direction)) return true;
            }
        }
        return false;
    }

    private boolean beginDragIfNeeded(MotionEvent ev) {
        float dy = ev.getY() - downY;
        float dx = ev.getX() - downX;
        if (dragging || state != IDLE || Math.abs(dy) <= touchSlop || Math.abs(dy) <= Math.abs(dx)) return dragging;
        if (dy > 0 && enableRefresh && !canScrollUnder(this, downX, downY, -1)) {
            dragging = true;
            state = PULLING_DOWN;
        } else if (dy < 0 && enableLoadMore && !canScrollUnder(this, downX, downY, 1)) {
            dragging = true;
            state = PULLING_UP;
        }
        if (dragging) {
            dragStartY = ev.getY();
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return dragging;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled()) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                return beginDragIfNeeded(ev);
            default:
                return dragging;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled()) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!beginDragIfNeeded(ev)) return true;
                float offset = (ev.getY() - dragStartY) * 0.5f;
                int max = dp(150);
                if (state == PULLING_DOWN) {
                    moveSpinner(Math.max(0, Math.min(offset, max)));
                    header.show(spinner >= header.getHeight() ? "释放立即刷新" : "下拉刷新", false);
                } else if (state == PULLING_UP) {
                    moveSpinner(Math.min(0, Math.max(offset, -max)));
                    footer.show(-spinner >= footer.getHeight() ? "释放立即加载" : "上拉加载更多", false);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (state == PULLING_DOWN && spinner >= header.getHeight()) {
                        startRefresh();
                    } else if (state == PULLING_UP && -spinner >= footer.getHeight()) {
                        startLoadMore();
                    } else {
                        state = IDLE;
                        animateSpinner(0);
                    }
                }
                return true;
            default:
                return true;
        }
    }

    // ---- layout ---------------------------------------------------------------------------------

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollWatcher);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollWatcher);
        if (spinnerAnimator != null) spinnerAnimator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int paddingV = getPaddingTop() + getPaddingBottom();
        int used = 0;
        int maxWidth = 0;
        int fillCount = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            if (child == header || child == footer) {
                measureChild(child, widthMeasureSpec, MeasureSpec.makeMeasureSpec(dp(60), MeasureSpec.EXACTLY));
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            if (lp.height == LayoutParams.MATCH_PARENT && heightMode != MeasureSpec.UNSPECIFIED) {
                fillCount++;
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, used);
            used += child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            maxWidth = Math.max(maxWidth, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
        }
        if (fillCount > 0) {
            int left = Math.max(0, heightSize - paddingV - used);
            int share = left / fillCount;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == GONE || child == header || child == footer) continue;
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                if (lp.height != LayoutParams.MATCH_PARENT) continue;
                int h = Math.max(0, share - lp.topMargin - lp.bottomMargin);
                int ws = getChildMeasureSpec(widthMeasureSpec,
                        getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin, lp.width);
                child.measure(ws, MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
                used += child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
                maxWidth = Math.max(maxWidth, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
            }
        }
        int width = resolveSize(maxWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(used + paddingV, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            if (child == header) {
                child.layout(0, -child.getMeasuredHeight(), width, 0);
            } else if (child == footer) {
                child.layout(0, height, width, height + child.getMeasuredHeight());
            } else {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int left = getPaddingLeft() + lp.leftMargin;
                top += lp.topMargin;
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
                top += child.getMeasuredHeight() + lp.bottomMargin;
            }
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }

    /** Header/footer: a small spinner and a status line. */
    private static class Indicator extends LinearLayout {
        private final ProgressBar progress;
        private final TextView text;

        Indicator(Context context, String initial) {
            super(context);
            setOrientation(HORIZONTAL);
            setGravity(Gravity.CENTER);
            progress = new ProgressBar(context);
            progress.setIndeterminate(true);
            int size = Math.round(20 * context.getResources().getDisplayMetrics().density);
            LayoutParams lp = new LayoutParams(size, size);
            lp.rightMargin = size / 2;
            addView(progress, lp);
            text = new TextView(context);
            text.setTextColor(Color.GRAY);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            show(initial, false);
        }

        void show(CharSequence status, boolean busy) {
            text.setText(status);
            progress.setVisibility(busy ? VISIBLE : GONE);
        }
    }
}
