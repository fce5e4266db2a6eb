/*
 * No-argument callback for a database event that carries no result.
 */
package com.mimevia.core.database;

public interface DatabaseVoidCallback {
    void handleEvent();
}
