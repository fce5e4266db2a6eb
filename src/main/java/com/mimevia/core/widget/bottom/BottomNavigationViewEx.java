package com.mimevia.core.widget.bottom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;

/**
 * BottomNavigationView with switches for the label/icon animations, selection by position and a
 * two-way link to a ViewPager. The item selected listener set from outside is kept separately, so
 * setting one after setupWithViewPager does not break the link to the pager.
 */
public class BottomNavigationViewEx extends BottomNavigationView {

    private OnItemSelectedListener mUserListener;
    private ViewPager mViewPager;
    private boolean mSmoothScroll;
    private ViewPager.OnPageChangeListener mPageChangeListener;
    private boolean mAnimation = true;
    private boolean mShiftingMode = true;

    public BottomNavigationViewEx(@NonNull Context context) {
        this(context, null);
    }

    public BottomNavigationViewEx(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        super.setOnItemSelectedListener(mInnerListener);
    }

    /**
     * Runs the outside listener first; only a selection it accepts moves the pager.
     */
    private final OnItemSelectedListener mInnerListener = new OnItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            if (mUserListener != null && !mUserListener.onNavigationItemSelected(item)) {
                return false;
            }
            int position = getMenuItemPosition(item);
            if (mViewPager != null && position >= 0 && mViewPager.getCurrentItem() != position) {
                mViewPager.setCurrentItem(position, mSmoothScroll);
            }
            return true;
        }
    };

    @Override
    public void setOnItemSelectedListener(@Nullable OnItemSelectedListener listener) {
        // setOnNavigationItemSelectedListener ends up here as well.
        mUserListener = listener;
        super.setOnItemSelectedListener(mInnerListener);
    }

    /**
     * With the animation off the selected label keeps the size of the others and the icons do not
     * slide, so switching tabs does not move anything.
     */
    public void enableAnimation(boolean enable) {
        mAnimation = enable;
        applyModes();
    }

    /**
     * Shifting mode shows only the selected item's label; without it every label is shown.
     */
    public void enableShiftingMode(boolean enable) {
        mShiftingMode = enable;
        applyModes();
    }

    /**
     * Lets the items slide horizontally when one is selected (only visible while labels are
     * shown for the selected item only).
     */
    public void enableItemShiftingMode(boolean enable) {
        setItemHorizontalTranslationEnabled(enable && mAnimation);
    }

    private void applyModes() {
        setLabelVisibilityMode(mShiftingMode ? LabelVisibilityMode.LABEL_VISIBILITY_SELECTED
                : LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        if (!mAnimation) {
            setItemHorizontalTranslationEnabled(false);
        }
    }

    /**
     * Selects the item at this menu position; out-of-range positions are ignored.
     */
    public void setCurrentItem(int index) {
        Menu menu = getMenu();
        if (index < 0 || index >= menu.size()) {
            return;
        }
        setSelectedItemId(menu.getItem(index).getItemId());
    }

    public int getCurrentItem() {
        return getMenuItemPosition(getMenu().findItem(getSelectedItemId()));
    }

    public int getMenuItemPosition(MenuItem item) {
        if (item == null) {
            return -1;
        }
        Menu menu = getMenu();
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i) == item || menu.getItem(i).getItemId() == item.getItemId()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Menu position i is linked to pager page i: selecting an item turns the page and turning
     * the page selects the item. Passing null removes the link.
     */
    public void setupWithViewPager(@Nullable ViewPager viewPager, boolean smoothScroll) {
        if (mViewPager != null && mPageChangeListener != null) {
            mViewPager.removeOnPageChangeListener(mPageChangeListener);
        }
        mViewPager = viewPager;
        mSmoothScroll = smoothScroll;
        if (viewPager == null) {
            mPageChangeListener = null;
            return;
        }
        mPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (getCurrentItem() != position) {
                    setCurrentItem(position);
                }
            }
        };
        viewPager.addOnPageChangeListener(mPageChangeListener);
        setCurrentItem(viewPager.getCurrentItem());
    }

    public void setupWithViewPager(@Nullable ViewPager viewPager) {
        setupWithViewPager(viewPager, false);
    }
}
