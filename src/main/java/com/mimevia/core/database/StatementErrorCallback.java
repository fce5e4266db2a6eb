/*
 * Callback that receives the transaction and the SQLException of a failed statement, and returns a
 * boolean.
 */
package com.mimevia.core.database;

import android.database.SQLException;

public interface StatementErrorCallback {
    boolean handleEvent(Transaction tx, SQLException error);
}
