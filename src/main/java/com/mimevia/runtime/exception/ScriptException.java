/*
 * Base unchecked exception for script errors; extending RuntimeException means methods need not
 * declare it.
 */
package com.mimevia.runtime.exception;

public class ScriptException extends RuntimeException {

    public ScriptException(String message, Throwable cause) {
        super(message, cause);
    }

    public ScriptException(String message) {
        super(message);
    }

    public ScriptException() {
    }

    public ScriptException(Throwable cause) {
        super(cause);
    }
}
