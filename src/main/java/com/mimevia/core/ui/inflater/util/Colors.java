package com.mimevia.core.ui.inflater.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

/**
 * Colour values of layout attributes: "#RGB", "#ARGB", "#RRGGBB", "#AARRGGBB", colour names
 * ("red"), "@color/name" (app or android), "?attr/name" (theme) and plain integers.
 */
public class Colors {

    public static int parse(View view, String color) {
        return parse(view.getContext(), color);
    }

    public static int parse(Context context, String color) {
        String value = color.trim();
        Resources resources = context.getResources();
        if (value.startsWith("@color/") || value.startsWith("@android:color/")) {
            boolean android = value.startsWith("@android:");
            String name = value.substring(value.indexOf('/') + 1);
            int id = resources.getIdentifier(name, "color", android ? "android" : context.getPackageName());
            if (id == 0) {
                throw new IllegalArgumentException("unknown color: " + color);
            }
            return resources.getColor(id, context.getTheme());
        }
        if (value.startsWith("?")) {
            String name = value.substring(1);
            if (name.startsWith("attr/")) {
                name = name.substring(5);
            }
            int attr = resources.getIdentifier(name, "attr", context.getPackageName());
            if (attr == 0) {
                attr = resources.getIdentifier(name, "attr", "android");
            }
            TypedValue typedValue = new TypedValue();
            if (attr != 0 && context.getTheme().resolveAttribute(attr, typedValue, true)) {
                return typedValue.resourceId != 0 ? resources.getColor(typedValue.resourceId, context.getTheme()) : typedValue.data;
            }
            throw new IllegalArgumentException("unknown attr: " + color);
        }
        if (value.startsWith("#") && (value.length() == 4 || value.length() == 5)) {
            // short forms #RGB and #ARGB
            StringBuilder sb = new StringBuilder("#");
            for (int i = 1; i < value.length(); i++) {
                sb.append(value.charAt(i)).append(value.charAt(i));
            }
            value = sb.toString();
        }
        try {
            return Color.parseColor(value);
        } catch (IllegalArgumentException e) {
            try {
                return (int) Long.parseLong(value);
            } catch (NumberFormatException ignored) {
                throw e;
            }
        }
    }
}
