/*
 * ScriptException that marks a script stopped by interruption, with a helper to spot interruption
 * anywhere in a cause chain.
 */
package com.mimevia.runtime.exception;

public class ScriptInterruptedException extends ScriptException {
    public ScriptInterruptedException() {
    }

    public ScriptInterruptedException(String message) {
        super(message);
    }

    public ScriptInterruptedException(Throwable cause) {
        super(cause);
    }

    /**
     * Walks e and its causes; true as soon as one is this type or InterruptedException, false for
     * a null e or at the chain's end, e.g. a RuntimeException wrapping an InterruptedException
     * gives true.
     */
    public static boolean causedByInterrupted(Throwable e){
        Throwable throwable = e;
        while (throwable != null){
            if(throwable instanceof ScriptInterruptedException
                    || throwable instanceof InterruptedException) return true;
            throwable = throwable.getCause();
        }
        return false;
    }

}
