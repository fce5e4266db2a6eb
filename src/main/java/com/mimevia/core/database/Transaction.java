package com.mimevia.core.database;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteQuery;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * One database transaction handed to a script's transaction callback. executeSql runs a
 * statement with bound arguments and reports the result (or error) to the callbacks.
 */
public class Transaction {

    private final SQLiteDatabase mDatabase;

    public Transaction(SQLiteDatabase database) {
        mDatabase = database;
    }

    public SQLiteDatabase getDatabase() {
        return mDatabase;
    }

    public void executeSql(String sql, Object[] args, StatementCallback callback, StatementErrorCallback errorCallback) {
        DatabaseResultSet resultSet;
        try {
            resultSet = execute(sql, args);
        } catch (SQLException e) {
            // A true return from the error callback (or no error callback) fails the transaction.
            if (errorCallback == null || errorCallback.handleEvent(this, e)) {
                throw e;
            }
            return;
        }
        if (callback != null) {
            callback.handleEvent(this, resultSet);
        }
    }

    public void executeSql(String sql, Object[] args, StatementCallback callback) {
        executeSql(sql, args, callback, null);
    }

    public void executeSql(String sql, Object[] args) {
        executeSql(sql, args, null, null);
    }

    public void executeSql(String sql) {
        executeSql(sql, null, null, null);
    }

    private DatabaseResultSet execute(String sql, Object[] args) {
        String head = sql.trim().toLowerCase(Locale.ROOT);
        if (head.startsWith("select") || head.startsWith("pragma") || head.startsWith("with")) {
            return query(sql, args);
        }
        SQLiteStatement statement = mDatabase.compileStatement(sql);
        try {
            bind(statement, args);
            if (head.startsWith("insert") || head.startsWith("replace")) {
                long id = statement.executeInsert();
                return new DatabaseResultSet(id, id == -1 ? 0 : 1, null);
            }
            if (head.startsWith("update") || head.startsWith("delete")) {
                int n = statement.executeUpdateDelete();
                return new DatabaseResultSet(-1, n, null);
            }
            statement.execute();
            return new DatabaseResultSet(-1, 0, null);
        } finally {
            statement.close();
        }
    }

    private DatabaseResultSet query(String sql, Object[] args) {
        SQLiteDatabase.CursorFactory factory = null;
        if (args != null) {
            final Object[] queryArgs = args;
            factory = new SQLiteDatabase.CursorFactory() {
                @Override
                public Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver driver, String editTable, SQLiteQuery q) {
                    bind(q, queryArgs);
                    return new SQLiteCursor(driver, editTable, q);
                }
            };
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        try (Cursor cursor = mDatabase.rawQueryWithFactory(factory, sql, null, null)) {
            String[] columns = cursor.getColumnNames();
            while (cursor.moveToNext()) {
                Map<String, Object> row = new LinkedHashMap<>();
                for (int i = 0; i < columns.length; i++) {
                    switch (cursor.getType(i)) {
                        case Cursor.FIELD_TYPE_INTEGER:
                            row.put(columns[i], cursor.getLong(i));
                            break;
                        case Cursor.FIELD_TYPE_FLOAT:
                            row.put(columns[i], cursor.getDouble(i));
                            break;
                        case Cursor.FIELD_TYPE_BLOB:
                            row.put(columns[i], cursor.getBlob(i));
                            break;
                        case Cursor.FIELD_TYPE_NULL:
                            row.put(columns[i], null);
                            break;
                        default:
                            row.put(columns[i], cursor.getString(i));
                            break;
                    }
                }
                rows.add(row);
            }
        }
        return new DatabaseResultSet(-1, 0, rows);
    }

    private static void bind(SQLiteProgram statement, Object[] args) {
        if (args == null) {
            return;
        }
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            int index = i + 1;
            if (arg == null) {
                statement.bindNull(index);
            } else if (arg instanceof byte[]) {
                statement.bindBlob(index, (byte[]) arg);
            } else if (arg instanceof Double || arg instanceof Float) {
                double d = ((Number) arg).doubleValue();
                if (d == Math.rint(d) && !Double.isInfinite(d) && Math.abs(d) < 9.007199254740992E15) {
                    statement.bindLong(index, (long) d);
                } else {
                    statement.bindDouble(index, d);
                }
            } else if (arg instanceof Number) {
                statement.bindLong(index, ((Number) arg).longValue());
            } else if (arg instanceof Boolean) {
                statement.bindLong(index, ((Boolean) arg) ? 1 : 0);
            } else {
                statement.bindString(index, arg.toString());
            }
        }
    }
}
