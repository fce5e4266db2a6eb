package com.mimevia.core.ui.inflater.util;

import android.view.View;

import com.blankj.utilcode.util.Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * View ids for the layout inflater. "@+id/name", "@id/name" and "name" all map to the same id:
 * the app's R.id.name when it exists, otherwise an id generated once per name.
 */
public class Ids {

    private static final Map<String, Integer> ids = new HashMap<>();

    public static synchronized int parse(String id) {
        if (id == null) {
            return View.NO_ID;
        }
        String name = id.trim();
        if (name.startsWith("@+id/")) {
            name = name.substring(5);
        } else if (name.startsWith("@id/")) {
            name = name.substring(4);
        }
        Integer cached = ids.get(name);
        if (cached != null) {
            return cached;
        }
        int resId = 0;
        try {
            resId = Utils.getApp().getResources().getIdentifier(name, "id", Utils.getApp().getPackageName());
        } catch (Exception ignored) {
        }
        int value = resId != 0 ? resId : View.generateViewId();
        ids.put(name, value);
        return value;
    }

    /**
     * The name given to an id by parse, or null.
     */
    public static synchronized String getName(int id) {
        for (Map.Entry<String, Integer> entry : ids.entrySet()) {
            if (entry.getValue() == id) {
                return entry.getKey();
            }
        }
        return null;
    }
}
