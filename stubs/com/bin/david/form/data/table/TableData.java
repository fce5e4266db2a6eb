// Stand-in for SmartTable (com.bin.david.form): the rows of a table, its column names and title.
package com.bin.david.form.data.table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class TableData<T> {
    private final String tableName;
    private final List<T> rows;
    private final List<String> columnNames;

    protected TableData(String tableName, List<T> rows, List<String> columnNames) {
        this.tableName = tableName;
        this.rows = rows == null ? new ArrayList<>() : rows;
        this.columnNames = columnNames == null ? new ArrayList<>() : columnNames;
    }

    public String getTableName() {
        return tableName;
    }

    public List<String> getColumnNames() {
        return Collections.unmodifiableList(columnNames);
    }

    public int getRowCount() {
        return rows.size();
    }

    /** Text of a cell: the map entry named like the column, or the row itself for a single column. */
    public String getCellText(int row, int column) {
        T item = rows.get(row);
        Object value;
        if (item instanceof Map) {
            value = ((Map<?, ?>) item).get(columnNames.get(column));
        } else {
            value = column == 0 ? item : null;
        }
        return value == null ? "" : String.valueOf(value);
    }
}
