/*
 * Callback that is given a Transaction object to work with.
 */
package com.mimevia.core.database;

public interface TransactionCallback {
    void handleEvent(Transaction tx);
}
