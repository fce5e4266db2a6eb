package com.mimevia.core.database;

import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

/**
 * A SQLite database opened by a script (Web SQL style): transaction runs the callback inside one
 * transaction, committing when it returns normally.
 */
public class Database {

    private final SQLiteDatabase mDatabase;

    public Database(String path) {
        File parent = new File(path).getAbsoluteFile().getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        mDatabase = SQLiteDatabase.openOrCreateDatabase(path, null);
    }

    public SQLiteDatabase getDatabase() {
        return mDatabase;
    }

    public void transaction(TransactionCallback callback, TransactionErrorCallback errorCallback, DatabaseVoidCallback successCallback) {
        Transaction tx = new Transaction(mDatabase);
        mDatabase.beginTransaction();
        try {
            callback.handleEvent(tx);
            mDatabase.setTransactionSuccessful();
        } catch (SQLException e) {
            mDatabase.endTransaction();
            if (errorCallback != null) {
                errorCallback.handleEvent(e);
            }
            return;
        } catch (RuntimeException e) {
            mDatabase.endTransaction();
            throw e;
        }
        mDatabase.endTransaction();
        if (successCallback != null) {
            successCallback.handleEvent();
        }
    }

    public void transaction(TransactionCallback callback) {
        transaction(callback, null, null);
    }

    public void close() {
        mDatabase.close();
    }
}
