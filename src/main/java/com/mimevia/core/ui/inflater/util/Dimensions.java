package com.mimevia.core.ui.inflater.util;

import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Dimension values of layout attributes: a number with an optional unit (px, dp/dip, sp, pt, in,
 * mm); a plain number is taken as dp.
 */
public class Dimensions {

    private static final Pattern DIMENSION = Pattern.compile("^\\s*(-?[0-9]*\\.?[0-9]+)\\s*([a-z]*)\\s*$");

    public static float parseToPixel(String value, View view) {
        return parseToPixel(value, view.getResources().getDisplayMetrics());
    }

    public static float parseToPixel(String value, DisplayMetrics metrics) {
        Matcher m = DIMENSION.matcher(value.toLowerCase());
        if (!m.matches()) {
            throw new IllegalArgumentException("bad dimension: " + value);
        }
        float number = Float.parseFloat(m.group(1));
        String unit = m.group(2);
        int type;
        switch (unit) {
            case "px":
                type = TypedValue.COMPLEX_UNIT_PX;
                break;
            case "sp":
                type = TypedValue.COMPLEX_UNIT_SP;
                break;
            case "pt":
                type = TypedValue.COMPLEX_UNIT_PT;
                break;
            case "in":
                type = TypedValue.COMPLEX_UNIT_IN;
                break;
            case "mm":
                type = TypedValue.COMPLEX_UNIT_MM;
                break;
            case "":
            case "dp":
            case "dip":
                type = TypedValue.COMPLEX_UNIT_DIP;
                break;
            default:
                throw new IllegalArgumentException("bad dimension unit: " + value);
        }
        return TypedValue.applyDimension(type, number, metrics);
    }

    public static int parseToIntPixel(String value, View view) {
        return Math.round(parseToPixel(value, view));
    }

    /**
     * Four values (left, top, right, bottom) from one to four dimensions separated by spaces or
     * commas: "8" is all sides, "8 4" horizontal then vertical, "8 4 2" left, vertical, right,
     * and four values are left, top, right, bottom.
     */
    public static int[] parseToIntPixelArray(String value, View view) {
        String[] parts = value.trim().split("[\\s,]+");
        int[] px = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            px[i] = parseToIntPixel(parts[i], view);
        }
        switch (px.length) {
            case 1:
                return new int[]{px[0], px[0], px[0], px[0]};
            case 2:
                return new int[]{px[0], px[1], px[0], px[1]};
            case 3:
                return new int[]{px[0], px[1], px[2], px[1]};
            default:
                return new int[]{px[0], px[1], px[2], px[3]};
        }
    }
}
