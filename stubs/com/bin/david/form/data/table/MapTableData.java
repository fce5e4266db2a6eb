// Stand-in for SmartTable (com.bin.david.form): a table built from a list of maps; the columns are
// the keys in the order they first appear.
package com.bin.david.form.data.table;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MapTableData extends TableData<Object> {
    private MapTableData(String tableName, List<Object> rows, List<String> columnNames) {
        super(tableName, rows, columnNames);
    }

    public static MapTableData create(String tableName, List<?> mapList) {
        List<Object> rows = new ArrayList<>();
        Set<String> columns = new LinkedHashSet<>();
        if (mapList != null) {
            for (Object item : mapList) {
                if (item instanceof Map) {
                    Map<?, ?> map = (Map<?, ?>) item;
                    for (Object key : map.keySet()) columns.add(String.valueOf(key));
                    // keys are looked up by their text
                    java.util.LinkedHashMap<String, Object> copy = new java.util.LinkedHashMap<>();
                    for (Map.Entry<?, ?> e : map.entrySet()) copy.put(String.valueOf(e.getKey()), e.getValue());
                    rows.add(copy);
                } else {
                    columns.add("value");
                    java.util.LinkedHashMap<String, Object> copy = new java.util.LinkedHashMap<>();
                    copy.put("value", item);
                    rows.add(copy);
                }
            }
        }
        return new MapTableData(tableName, rows, new ArrayList<>(columns));
    }
}
