package com.mimevia.runtime.api;

/**
 * Script-side control over the end of the event loop: by default a script ends once its body has
 * run and no timer callback (or held emitter) is pending; waitWhenIdle(true) keeps it running
 * until exit() or a stop.
 */
public class Loopers {

    private volatile boolean mWaitWhenIdle = false;

    public void waitWhenIdle(boolean waitWhenIdle) {
        mWaitWhenIdle = waitWhenIdle;
    }

    public boolean isWaitWhenIdle() {
        return mWaitWhenIdle;
    }
}
