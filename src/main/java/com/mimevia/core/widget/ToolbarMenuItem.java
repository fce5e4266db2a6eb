package com.mimevia.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Toolbar button made of an icon over a short label (debugger toolbar: step over, step into, ...).
 * The icon and label come from android:src and android:text in the layout. A disabled item is
 * drawn faded.
 */
public class ToolbarMenuItem extends LinearLayout {

    // obtainStyledAttributes needs the attribute ids in ascending order: src < text
    private static final int[] ATTRS = {android.R.attr.src, android.R.attr.text};

    private final ImageView imageView;
    private final TextView textView;

    public ToolbarMenuItem(Context context) {
        this(context, null);
    }

    public ToolbarMenuItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToolbarMenuItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setClickable(true);
        TypedValue outValue = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, outValue, true)) {
            setBackgroundResource(outValue.resourceId);
        }
        float density = getResources().getDisplayMetrics().density;
        imageView = new ImageView(context);
        int iconSize = Math.round(24 * density);
        addView(imageView, new LayoutParams(iconSize, iconSize));
        textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        textView.setGravity(Gravity.CENTER);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, ATTRS, defStyleAttr, 0);
            Drawable icon = a.getDrawable(0);
            CharSequence text = a.getText(1);
            a.recycle();
            setIcon(icon);
            setText(text);
        }
    }

    public void setIcon(Drawable icon) {
        imageView.setImageDrawable(icon);
    }

    public void setIcon(int resId) {
        imageView.setImageResource(resId);
    }

    public void setText(CharSequence text) {
        textView.setText(text);
        textView.setVisibility(text == null || text.length() == 0 ? GONE : VISIBLE);
    }

    public ImageView getImageView() {
        return imageView;
    }

    public TextView getTextView() {
        return textView;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setAlpha(enabled ? 1f : 0.4f);
    }
}
