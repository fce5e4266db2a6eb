/*
 * Callback that receives the transaction and the result set of one executed statement.
 */
package com.mimevia.core.database;

public interface StatementCallback {
    void handleEvent(Transaction tx, DatabaseResultSet rs);
}
