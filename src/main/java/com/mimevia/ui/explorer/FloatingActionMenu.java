package com.mimevia.ui.explorer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * A column of small action buttons that unfolds above a floating action button. The actions are
 * the menu's children (declared in the layout or added with addItem); they stay hidden until the
 * menu is expanded and fold away again after one of them is tapped.
 */
public class FloatingActionMenu extends LinearLayout {

    public interface OnStateChangeListener {
        void onStateChanged(FloatingActionMenu menu, boolean expanded);
    }

    private boolean mExpanded = false;
    private OnStateChangeListener mOnStateChangeListener;

    public FloatingActionMenu(@NonNull Context context) {
        this(context, null);
    }

    public FloatingActionMenu(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.END | Gravity.BOTTOM);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            wrapClick(getChildAt(i));
            getChildAt(i).setVisibility(GONE);
        }
    }

    /**
     * Adds an action: a mini floating button with an optional label to its left.
     */
    public View addItem(Drawable icon, CharSequence label, View.OnClickListener listener) {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        if (label != null) {
            TextView text = new TextView(getContext());
            text.setText(label);
            text.setPadding(SizeUtils.dp2px(8), SizeUtils.dp2px(4), SizeUtils.dp2px(8), SizeUtils.dp2px(4));
            row.addView(text);
        }
        FloatingActionButton button = new FloatingActionButton(getContext());
        button.setSize(FloatingActionButton.SIZE_MINI);
        button.setImageDrawable(icon);
        button.setOnClickListener(listener);
        row.addView(button);
        row.setOnClickListener(listener);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.bottomMargin = SizeUtils.dp2px(8);
        addView(row, params);
        wrapClick(button);
        wrapClick(row);
        row.setVisibility(mExpanded ? VISIBLE : GONE);
        return row;
    }

    /**
     * A tap on an action also folds the menu.
     */
    private void wrapClick(View child) {
        child.setOnTouchListener((v, event) -> {
            if (event.getAction() == android.view.MotionEvent.ACTION_UP && mExpanded) {
                v.post(this::collapse);
            }
            return false;
        });
    }

    public boolean isExpanded() {
        return mExpanded;
    }

    public void expand() {
        if (mExpanded) {
            return;
        }
        mExpanded = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(VISIBLE);
            child.setAlpha(0f);
            child.setTranslationY(SizeUtils.dp2px(16));
            child.animate().alpha(1f).translationY(0).setStartDelay(30L * (getChildCount() - 1 - i)).setDuration(150).start();
        }
        notifyState();
    }

    public void collapse() {
        if (!mExpanded) {
            return;
        }
        mExpanded = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.animate().alpha(0f).translationY(SizeUtils.dp2px(16)).setStartDelay(0).setDuration(120)
                    .withEndAction(() -> {
                        if (!mExpanded) {
                            child.setVisibility(GONE);
                        }
                    }).start();
        }
        notifyState();
    }

    public void toggle() {
        if (mExpanded) {
            collapse();
        } else {
            expand();
        }
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        mOnStateChangeListener = listener;
    }

    private void notifyState() {
        if (mOnStateChangeListener != null) {
            mOnStateChangeListener.onStateChanged(this, mExpanded);
        }
    }
}
