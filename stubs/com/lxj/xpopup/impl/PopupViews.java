// Stand-in for XPopup 2.x (com.lxj.xpopup): small view builders shared by the built-in popups.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

final class PopupViews {
    static final int ACCENT = Color.parseColor("#FF3F7CF5");
    static final int TEXT = Color.parseColor("#FF222222");
    static final int TEXT_SECONDARY = Color.parseColor("#FF555555");

    private PopupViews() {
    }

    static int dp(Context context, float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics()));
    }

    static TextView title(Context context, CharSequence text) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(TEXT);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tv.setTypeface(Typeface.DEFAULT_BOLD);
        tv.setGravity(Gravity.CENTER);
        tv.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        return tv;
    }

    /** A text "button" with the platform's pressed feedback. */
    static TextView button(Context context, CharSequence text, int color) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setGravity(Gravity.CENTER);
        int p = dp(context, 12);
        tv.setPadding(p, dp(context, 8), p, dp(context, 8));
        tv.setClickable(true);
        tv.setFocusable(true);
        applyPressedBackground(tv);
        return tv;
    }

    static void applyPressedBackground(View view) {
        TypedArray a = view.getContext().obtainStyledAttributes(new int[]{android.R.attr.selectableItemBackground});
        view.setBackground(a.getDrawable(0));
        a.recycle();
    }

    /**
     * Title plus a scrolling list of rows. A tap reports (position, text) and then closes the
     * popup.
     */
    static View list(final BasePopupView popup, CharSequence title, final String[] data, int[] iconIds,
                     final OnSelectListener listener) {
        Context context = popup.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(0, dp(context, 8), 0, dp(context, 8));
        if (!TextUtils.isEmpty(title)) {
            TextView tv = title(context, title);
            tv.setPadding(dp(context, 16), dp(context, 8), dp(context, 16), dp(context, 8));
            root.addView(tv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        ScrollView scroll = new ScrollView(context);
        LinearLayout items = new LinearLayout(context);
        items.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(items, new ScrollView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        String[] rows = data == null ? new String[0] : data;
        for (int i = 0; i < rows.length; i++) {
            final int position = i;
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(dp(context, 20), dp(context, 12), dp(context, 20), dp(context, 12));
            row.setClickable(true);
            applyPressedBackground(row);
            if (iconIds != null && i < iconIds.length && iconIds[i] != 0) {
                ImageView icon = new ImageView(context);
                icon.setImageResource(iconIds[i]);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(context, 20), dp(context, 20));
                lp.rightMargin = dp(context, 12);
                row.addView(icon, lp);
            }
            TextView text = new TextView(context);
            text.setText(rows[i]);
            text.setTextColor(TEXT);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            row.addView(text, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            row.setOnClickListener(v -> {
                if (listener != null) listener.onSelect(position, rows[position]);
                popup.dismiss();
            });
            items.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }
}
