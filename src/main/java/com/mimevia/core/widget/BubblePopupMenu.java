package com.mimevia.core.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

/**
 * A small rounded popup menu listing titles one per line, shown at a given spot next to a view
 * (for example under a selected node). Clicks report the view and the title's index.
 */
public class BubblePopupMenu extends PopupWindow {

    public interface OnItemClickListener {
        void onClick(View view, int position);
    }

    private final LinearLayout container;
    private OnItemClickListener onItemClickListener;

    public BubblePopupMenu(Context context, List<?> titles) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        int pad = Math.round(4 * density);
        container.setPadding(0, pad, 0, pad);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#EE333333"));
        background.setCornerRadius(8 * density);
        container.setBackground(background);
        for (int i = 0; i < titles.size(); i++) {
            final int position = i;
            TextView item = new TextView(context);
            item.setText(String.valueOf(titles.get(i)));
            item.setTextColor(Color.WHITE);
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            item.setGravity(Gravity.CENTER_VERTICAL);
            item.setPadding(Math.round(16 * density), Math.round(10 * density), Math.round(16 * density), Math.round(10 * density));
            item.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(v, position);
                }
            });
            container.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        setContentView(container);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(Color.TRANSPARENT));
        setElevation(6 * density);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Measures the content so getContentView().getMeasuredWidth/Height are known before showing.
     */
    public void preMeasure() {
        getContentView().measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
    }

    /**
     * Shows the menu with its top-left corner at (x, y) in the parent's window. When it would run
     * off the bottom, it is placed above the spot instead, contentHeight (the height of the thing
     * it points at) plus its own height higher. x is kept on screen.
     */
    public void showAsDropDownAtLocation(View parent, int contentHeight, int x, int y) {
        if (getContentView().getMeasuredWidth() <= 0) {
            preMeasure();
        }
        int menuWidth = getContentView().getMeasuredWidth();
        int menuHeight = getContentView().getMeasuredHeight();
        View root = parent.getRootView();
        int windowWidth = root.getWidth() > 0 ? root.getWidth() : parent.getResources().getDisplayMetrics().widthPixels;
        int windowHeight = root.getHeight() > 0 ? root.getHeight() : parent.getResources().getDisplayMetrics().heightPixels;
        if (y + menuHeight > windowHeight) {
            y = y - contentHeight - menuHeight;
        }
        y = Math.max(0, y);
        x = Math.max(0, Math.min(x, windowWidth - menuWidth));
        showAtLocation(parent, Gravity.NO_GRAVITY, x, y);
    }
}
