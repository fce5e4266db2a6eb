/*
 * Callback that receives an SQLException, used for reporting a database error.
 */
package com.mimevia.core.database;

import android.database.SQLException;

public interface TransactionErrorCallback {
    void handleEvent(SQLException tx);
}
