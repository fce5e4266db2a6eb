/*
 * Sizes and fills a MsgView badge whose layout params must be RelativeLayout params. show() picks
 * a small dot, a fixed circle or a stretched pill from the count, while setSize() forces a square
 * size.
 */
package com.mimevia.core.widget.tablayout.utils;

import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;

import com.mimevia.core.widget.tablayout.MsgView;

/**
 * 未读数角标
 *
 */
public class UnreadMsgUtils {

    /**
     * 未读数,设置圆形或者圆角矩形背景
     */
    public static void show(MsgView msgView, int num) {
        // A null view is ignored, so callers may pass a badge that was never found.
        if (msgView == null) {
            return;
        }

        // The cast throws ClassCastException if the badge's parent is not a RelativeLayout.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) msgView.getLayoutParams();
        DisplayMetrics dm = msgView.getResources().getDisplayMetrics();

        msgView.setVisibility(View.VISIBLE);
        // Zero or a negative count draws a dot 5dp square, for example 10 px at density 2.
        if (num <= 0) {//圆点,设置默认宽高
            msgView.setStrokeWidth(0);
            msgView.setText("");
            lp.width = (int) (5 * dm.density);
            lp.height = (int) (5 * dm.density);
            msgView.setLayoutParams(lp);
        } else {
            lp.height = (int) (18 * dm.density);
            // One to nine fits in an 18dp circle; with more digits the width wraps the text.
            if (num > 0 && num < 10) {//圆
                lp.width = (int) (18 * dm.density);
                msgView.setText(num + "");
            } else if (num > 9 && num < 100) {//拉伸
                // -2 is WRAP_CONTENT, so the pill grows with the two digits plus 6dp padding on
                // each side.
                lp.width = -2;
                msgView.setPadding((int) (6 * dm.density), 0, (int) (6 * dm.density), 0);
                msgView.setText(num + "");
            } else {//数字超过两位,显示99+
                // Counts of 100 and above show the capped text "99+".
                lp.width = -2;
                msgView.setPadding((int) (6 * dm.density), 0, (int) (6 * dm.density), 0);
                msgView.setText("99+");
            }
            msgView.setLayoutParams(lp);
        }
    }

    /**
     * Size is in pixels and is applied to both width and height; the text and visibility are left
     * unchanged.
     */
    public static void setSize(MsgView msgView, int size) {
        if (msgView == null) {
            return;
        }
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) msgView.getLayoutParams();
        lp.width = size;
        lp.height = size;
        msgView.setLayoutParams(lp);
    }
}
