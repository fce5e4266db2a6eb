package com.mimevia.runtime.api;

import com.mimevia.core.debug.eventloop.EventEmitter;
import com.mimevia.runtime.ScriptBridges;
import com.mimevia.runtime.timer.Timers;

/**
 * The global "events" object of a script: an emitter whose listeners run synchronously and do not
 * keep the script alive (the runtime emits "exit" on it), plus emitter() to create emitters that
 * deliver on the creating thread's timer.
 */
public class Events extends EventEmitter {

    private final Timers mTimers;

    public Events(ScriptBridges bridges, Timers timers) {
        super(bridges, null);
        mTimers = timers;
    }

    @Override
    protected boolean keepsLoopAlive() {
        return false;
    }

    public EventEmitter emitter() {
        return new EventEmitter(mBridges, mTimers.getTimerForCurrentThread());
    }
}
