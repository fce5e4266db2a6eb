package com.mimevia.core.util;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.Feature;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * JSON conversions for views that take their data from script code as JSON text.
 */
public class JsonHelper {

    private JsonHelper() {
    }

    /**
     * Parses a JSON array of objects into one map per object, keys in the order they appear in
     * the text (tables take their columns from that order). A single object gives a one-row list.
     * Array items that are not objects become a map with the one key "value". Nested objects and
     * arrays stay as fastjson values. Empty text gives an empty list; malformed text throws
     * fastjson's JSONException.
     */
    public static List<Map<String, Object>> jsonToMapList(String json) {
        List<Map<String, Object>> result = new ArrayList<>();
        if (TextUtils.isEmpty(json) || TextUtils.isEmpty(json.trim())) {
            return result;
        }
        Object parsed = JSON.parse(json, Feature.OrderedField);
        if (parsed instanceof Collection) {
            for (Object item : (Collection<?>) parsed) {
                result.add(toMap(item));
            }
        } else if (parsed != null) {
            result.add(toMap(parsed));
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> toMap(Object item) {
        if (item instanceof Map) {
            Map<String, Object> row = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) item).entrySet()) {
                row.put(String.valueOf(e.getKey()), e.getValue());
            }
            return row;
        }
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("value", item);
        return row;
    }
}
