package com.mimevia.utils;

import java.util.List;

public class ArrayUtils {

    /**
     * Joins the items with separator, or with a space when separator is null. A null or empty
     * list gives "".
     */
    public static String list2String(List<String> list, String separator) {
        if (list == null || list.isEmpty()) return "";
        String sep = separator == null ? " " : separator;
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) builder.append(sep);
            builder.append(list.get(i));
        }
        return builder.toString();
    }
}
