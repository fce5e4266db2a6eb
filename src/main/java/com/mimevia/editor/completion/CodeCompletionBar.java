package com.mimevia.editor.completion;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of completions (or symbols) above the keyboard; a tap hands the chosen one to the
 * listener, which puts it into the editor.
 */
public class CodeCompletionBar extends HorizontalScrollView {

    public interface OnHintClickListener {

        void onHintClick(CodeCompletions completions, int pos);

        void onHintLongClick(CodeCompletions completions, int pos);
    }

    private LinearLayout mContainer;
    private CodeCompletions mCodeCompletions;
    private OnHintClickListener mOnHintClickListener;
    private int mTextColor = 0xDE000000;

    public CodeCompletionBar(Context context) {
        super(context);
        init();
    }

    public CodeCompletionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CodeCompletionBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setHorizontalScrollBarEnabled(false);
        mContainer = new LinearLayout(getContext());
        mContainer.setOrientation(LinearLayout.HORIZONTAL);
        mContainer.setGravity(Gravity.CENTER_VERTICAL);
        addView(mContainer, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setOnHintClickListener(OnHintClickListener listener) {
        mOnHintClickListener = listener;
    }

    public CodeCompletions getCodeCompletions() {
        return mCodeCompletions;
    }

    public void setTextColor(int color) {
        mTextColor = color;
        for (int i = 0; i < mContainer.getChildCount(); i++) {
            ((TextView) mContainer.getChildAt(i)).setTextColor(color);
        }
    }

    /**
     * Shows completions (null or empty clears the bar) from its start.
     */
    public void setCodeCompletions(CodeCompletions completions) {
        mCodeCompletions = completions;
        mContainer.removeAllViews();
        if (completions != null) {
            for (int i = 0; i < completions.size(); i++) {
                mContainer.addView(createItem(completions, i));
            }
        }
        scrollTo(0, 0);
    }

    private TextView createItem(final CodeCompletions completions, final int pos) {
        TextView item = new TextView(getContext());
        float density = getResources().getDisplayMetrics().density;
        item.setText(completions.get(pos).getHint());
        item.setTextColor(mTextColor);
        item.setTypeface(Typeface.MONOSPACE);
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        item.setGravity(Gravity.CENTER);
        item.setMinWidth((int) (36 * density));
        item.setPadding((int) (10 * density), (int) (8 * density), (int) (10 * density), (int) (8 * density));
        TypedValue background = new TypedValue();
        if (getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, background, true)) {
            item.setBackgroundResource(background.resourceId);
        }
        item.setOnClickListener(v -> {
            if (mOnHintClickListener != null) {
                mOnHintClickListener.onHintClick(completions, pos);
            }
        });
        item.setOnLongClickListener(v -> {
            if (mOnHintClickListener != null) {
                mOnHintClickListener.onHintLongClick(completions, pos);
                return true;
            }
            return false;
        });
        item.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return item;
    }
}
