package com.mimevia.core.widget.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.mimevia.core.widget.tablayout.listener.OnTabSelectListener;

/**
 * Scrollable tab strip bound to a ViewPager. Tab titles come from the pager adapter's page titles;
 * the selected tab is drawn in the accent colour with an underline that follows the pager while it
 * scrolls. notifyDataSetChanged rebuilds the tabs after the adapter changed.
 */
public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    private int currentTab = 0;
    private float currentPositionOffset = 0f;
    private int tabCount = 0;
    private OnTabSelectListener onTabSelectListener;
    private TabLongClickListener tabLongClickListener;

    private int selectedColor;
    private int unselectedColor = Color.GRAY;
    private final float indicatorHeight;
    private final int tabPadding;
    private float textSize = 15f;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFillViewport(true);
        setWillNotDraw(false);
        setClipChildren(false);
        setClipToPadding(false);
        setHorizontalScrollBarEnabled(false);
        float density = getResources().getDisplayMetrics().density;
        indicatorHeight = 2.5f * density;
        tabPadding = Math.round(12 * density);
        TypedArray a = context.obtainStyledAttributes(new int[]{androidx.appcompat.R.attr.colorAccent});
        selectedColor = a.getColor(0, Color.parseColor("#FF2196F3"));
        a.recycle();
        indicatorPaint.setColor(selectedColor);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager viewPager) {
        if (viewPager == null || viewPager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or its adapter can not be null");
        }
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(this);
        }
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
        notifyDataSetChanged();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.onTabSelectListener = listener;
    }

    public void setTabLongListener(TabLongClickListener listener) {
        this.tabLongClickListener = listener;
    }

    public void setTextSelectColor(int color) {
        selectedColor = color;
        indicatorPaint.setColor(color);
        updateTabStyles();
    }

    public void setTextUnselectColor(int color) {
        unselectedColor = color;
        updateTabStyles();
    }

    public void setTextsize(float sp) {
        textSize = sp;
        notifyDataSetChanged();
    }

    public int getTabCount() {
        return tabCount;
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void setCurrentTab(int currentTab) {
        if (currentTab < 0 || currentTab >= tabCount) {
            return;
        }
        this.currentTab = currentTab;
        if (viewPager != null) {
            viewPager.setCurrentItem(currentTab);
        }
        updateTabStyles();
        scrollToCurrentTab();
        invalidate();
    }

    /**
     * Rebuilds the tab views from the pager adapter's titles.
     */
    public void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        tabCount = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < tabCount; i++) {
            CharSequence title = adapter.getPageTitle(i);
            addTab(i, title == null ? "" : title.toString());
        }
        if (viewPager != null) {
            currentTab = Math.min(viewPager.getCurrentItem(), Math.max(0, tabCount - 1));
        }
        updateTabStyles();
        post(this::scrollToCurrentTab);
    }

    private void addTab(final int position, String title) {
        TextView tab = new TextView(getContext());
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine();
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        tab.setPadding(tabPadding, 0, tabPadding, 0);
        tab.setOnClickListener(v -> {
            int index = tabsContainer.indexOfChild(v);
            if (index < 0) {
                return;
            }
            if (viewPager != null && viewPager.getCurrentItem() != index) {
                viewPager.setCurrentItem(index);
            } else if (onTabSelectListener != null) {
                onTabSelectListener.onTabReselect(index);
            }
        });
        tab.setOnLongClickListener(v -> {
            int index = tabsContainer.indexOfChild(v);
            return tabLongClickListener != null && index >= 0 && tabLongClickListener.onViewLongClick(v, index);
        });
        tabsContainer.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            boolean selected = i == currentTab;
            tab.setTextColor(selected ? selectedColor : unselectedColor);
            tab.getPaint().setFakeBoldText(selected);
            tab.invalidate();
        }
    }

    private void scrollToCurrentTab() {
        if (tabCount <= 0 || currentTab >= tabsContainer.getChildCount()) {
            return;
        }
        View tab = tabsContainer.getChildAt(currentTab);
        int offset = (int) (currentPositionOffset * tab.getWidth());
        int target = tab.getLeft() + offset - (getWidth() - tab.getWidth()) / 2;
        smoothScrollTo(Math.max(0, target), 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (tabCount <= 0 || currentTab >= tabsContainer.getChildCount()) {
            return;
        }
        View current = tabsContainer.getChildAt(currentTab);
        float left = current.getLeft();
        float right = current.getRight();
        if (currentPositionOffset > 0f && currentTab < tabCount - 1) {
            View next = tabsContainer.getChildAt(currentTab + 1);
            left += currentPositionOffset * (next.getLeft() - left);
            right += currentPositionOffset * (next.getRight() - right);
        }
        float inset = tabPadding;
        float bottom = getHeight() - getPaddingBottom();
        canvas.drawRect(left + inset, bottom - indicatorHeight, right - inset, bottom, indicatorPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        currentTab = position;
        currentPositionOffset = positionOffset;
        scrollToCurrentTab();
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        currentTab = position;
        updateTabStyles();
        if (onTabSelectListener != null) {
            onTabSelectListener.onTabSelect(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_IDLE && viewPager != null) {
            currentTab = viewPager.getCurrentItem();
            currentPositionOffset = 0f;
            updateTabStyles();
            invalidate();
        }
    }
}
