package com.mimevia.ui.widget;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * What each home-screen script widget runs: the script path and the PendingIntent request code of
 * every widget id, kept in their own shared preferences.
 */
public class ScriptWidgets {

    private static final String PREF_NAME = "script_widgets";
    private static final String KEY_PATH = "path_";
    private static final String KEY_REQUEST_CODE = "request_code_";
    private static final String KEY_NEXT_REQUEST_CODE = "next_request_code";
    /**
     * Request codes start high, away from the small codes other PendingIntents of the app use.
     */
    private static final int FIRST_REQUEST_CODE = 10000;

    private static SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static String getPathForAppWidgetId(int widgetId) {
        return prefs().getString(KEY_PATH + widgetId, null);
    }

    public static void setPathForAppWidgetId(int widgetId, String path) {
        prefs().edit().putString(KEY_PATH + widgetId, path).apply();
    }

    /**
     * A widget keeps the code it got first; a new widget gets the next unused one.
     */
    public static synchronized int getRequestCodeForAppWidgetId(int widgetId) {
        SharedPreferences prefs = prefs();
        int code = prefs.getInt(KEY_REQUEST_CODE + widgetId, -1);
        if (code != -1) {
            return code;
        }
        code = prefs.getInt(KEY_NEXT_REQUEST_CODE, FIRST_REQUEST_CODE);
        prefs.edit()
                .putInt(KEY_REQUEST_CODE + widgetId, code)
                .putInt(KEY_NEXT_REQUEST_CODE, code + 1)
                .apply();
        return code;
    }

    /**
     * Forgets the paths and codes of widget ids that are no longer on the home screen.
     */
    public static void removeAllNotIn(Set<Integer> widgetIds) {
        SharedPreferences prefs = prefs();
        SharedPreferences.Editor editor = prefs.edit();
        Set<String> keep = new HashSet<>();
        for (Integer id : widgetIds) {
            keep.add(KEY_PATH + id);
            keep.add(KEY_REQUEST_CODE + id);
        }
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            String key = entry.getKey();
            if ((key.startsWith(KEY_PATH) || key.startsWith(KEY_REQUEST_CODE)) && !keep.contains(key)) {
                editor.remove(key);
            }
        }
        editor.apply();
    }
}
