/*
 * Handles one JSON object and returns a boolean result.
 */
package com.mimevia.core.debug;

import com.google.gson.JsonObject;

public interface Handler {
    public boolean handle(JsonObject object);
}
