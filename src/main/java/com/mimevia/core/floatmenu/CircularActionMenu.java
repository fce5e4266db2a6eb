package com.mimevia.core.floatmenu;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Menu items laid out on a circle around the centre of this view, first item at the top and the
 * rest clockwise. Collapsed, the items sit hidden in the centre; expand() moves them out to the
 * circle and collapse() draws them back.
 */
public class CircularActionMenu extends FrameLayout {

    private static final long ANIMATION_DURATION = 200;

    private final List<View> mItems = new ArrayList<>();
    private int mRadius;
    private int mItemSize;
    private boolean mExpanded = false;

    public CircularActionMenu(Context context) {
        super(context);
        mRadius = dp(80);
        mItemSize = dp(56);
        setClipChildren(false);
    }

    public void setRadius(int radius) {
        mRadius = radius;
        requestLayout();
    }

    public int getRadius() {
        return mRadius;
    }

    /**
     * Width (and height) the menu needs when expanded.
     */
    public int getExpandedSize() {
        return 2 * mRadius + mItemSize;
    }

    /**
     * Adds an item made of an icon with its label under it.
     */
    public View addItem(int iconRes, String label, OnClickListener listener) {
        LinearLayout item = new LinearLayout(getContext());
        item.setOrientation(LinearLayout.VERTICAL);
        item.setGravity(Gravity.CENTER);
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.OVAL);
        background.setColor(Color.argb(0xCC, 0x30, 0x30, 0x30));
        item.setBackground(background);
        ImageView icon = new ImageView(getContext());
        icon.setImageResource(iconRes);
        icon.setColorFilter(Color.WHITE);
        item.addView(icon, new LinearLayout.LayoutParams(dp(24), dp(24)));
        TextView text = new TextView(getContext());
        text.setText(label);
        text.setTextColor(Color.WHITE);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
        text.setSingleLine(true);
        item.addView(text, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        item.setContentDescription(label);
        item.setOnClickListener(listener);
        addItem(item);
        return item;
    }

    public void addItem(View item) {
        mItems.add(item);
        item.setVisibility(mExpanded ? VISIBLE : INVISIBLE);
        addView(item, new LayoutParams(mItemSize, mItemSize, Gravity.CENTER));
    }

    public List<View> getItems() {
        return mItems;
    }

    public boolean isExpanded() {
        return mExpanded;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = getExpandedSize();
        super.onMeasure(MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY));
    }

    public void expand() {
        mExpanded = true;
        int n = mItems.size();
        for (int i = 0; i < n; i++) {
            View item = mItems.get(i);
            double angle = Math.toRadians(-90 + 360.0 * i / n);
            item.setVisibility(VISIBLE);
            item.setAlpha(0f);
            item.setTranslationX(0);
            item.setTranslationY(0);
            item.animate()
                    .translationX((float) (mRadius * Math.cos(angle)))
                    .translationY((float) (mRadius * Math.sin(angle)))
                    .alpha(1f)
                    .setDuration(ANIMATION_DURATION)
                    .start();
        }
    }

    public void collapse(final Runnable endAction) {
        mExpanded = false;
        if (mItems.isEmpty()) {
            if (endAction != null) endAction.run();
            return;
        }
        for (int i = 0; i < mItems.size(); i++) {
            final View item = mItems.get(i);
            final boolean last = i == mItems.size() - 1;
            item.animate()
                    .translationX(0)
                    .translationY(0)
                    .alpha(0f)
                    .setDuration(ANIMATION_DURATION)
                    .withEndAction(() -> {
                        item.setVisibility(INVISIBLE);
                        if (last && endAction != null) {
                            endAction.run();
                        }
                    })
                    .start();
        }
    }

    private int dp(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
