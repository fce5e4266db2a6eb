package com.mimevia.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;

public class ColorUtils {

    private static final int FALLBACK_PRIMARY = Color.parseColor("#2196F3");

    /**
     * The colorPrimary of the top activity's theme, or of the application theme when no activity
     * is shown.
     */
    public static int getColorPrimary() {
        Context context = ActivityUtils.getTopActivity();
        if (context == null) context = Utils.getApp();
        return getThemeColor(context, androidx.appcompat.R.attr.colorPrimary, FALLBACK_PRIMARY);
    }

    public static int getThemeColor(Context context, int attr, int fallback) {
        TypedArray array = context.obtainStyledAttributes(new int[]{attr});
        try {
            return array.getColor(0, fallback);
        } finally {
            array.recycle();
        }
    }
}
