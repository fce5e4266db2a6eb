package com.mimevia.core.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Result of one statement: the rows (column name to value) of a query, or the rows affected and
 * the id of the last inserted row of a change.
 */
public class DatabaseResultSet {

    public final long insertId;
    public final int rowsAffected;
    public final List<Map<String, Object>> rows;

    public DatabaseResultSet(long insertId, int rowsAffected, List<Map<String, Object>> rows) {
        this.insertId = insertId;
        this.rowsAffected = rowsAffected;
        this.rows = rows == null ? new ArrayList<>() : rows;
    }

    public long getInsertId() {
        return insertId;
    }

    public int getRowsAffected() {
        return rowsAffected;
    }

    public List<Map<String, Object>> getRows() {
        return rows;
    }

    public int getLength() {
        return rows.size();
    }

    public Map<String, Object> item(int index) {
        return rows.get(index);
    }
}
