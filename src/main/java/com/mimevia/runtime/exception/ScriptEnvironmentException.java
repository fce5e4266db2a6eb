/*
 * Message-only ScriptException subtype, so callers can catch it separately.
 */
package com.mimevia.runtime.exception;

public class ScriptEnvironmentException extends ScriptException{
    public ScriptEnvironmentException(String message) {
        super(message);
    }
}
