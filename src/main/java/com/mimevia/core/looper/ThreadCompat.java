package com.mimevia.core.looper;

/**
 * Thread helpers for script code that waits in a loop and must stop when its thread is
 * interrupted.
 */
public class ThreadCompat {

    private ThreadCompat() {
    }

    /**
     * The thread running the caller, whose interrupted flag a wait loop checks to end early.
     */
    public static Thread currentThread() {
        return Thread.currentThread();
    }
}
