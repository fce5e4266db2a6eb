package com.mimevia.runtime.timer;

import android.os.Looper;

import com.mimevia.runtime.ScriptBridges;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The timers of one script runtime, one Timer per looper thread the script uses. Ids are shared,
 * so clearTimeout works whichever thread created the timeout. Calls from a thread without a
 * looper use the engine's own looper.
 */
public class Timers {

    private final ScriptBridges mBridges;
    private final Timer.ErrorHandler mErrorHandler;
    private final AtomicInteger mIds = new AtomicInteger();
    private final Map<Looper, Timer> mTimers = new ConcurrentHashMap<>();
    private volatile Looper mEngineLooper;
    private volatile boolean mRecycled = false;

    public Timers(ScriptBridges bridges, Timer.ErrorHandler errorHandler) {
        mBridges = bridges;
        mErrorHandler = errorHandler;
    }

    /**
     * The looper the engine runs its script on; set by the engine in init.
     */
    public void setEngineLooper(Looper looper) {
        mEngineLooper = looper;
    }

    public Looper getEngineLooper() {
        return mEngineLooper != null ? mEngineLooper : Looper.getMainLooper();
    }

    public Timer getTimerForCurrentThread() {
        Looper looper = Looper.myLooper();
        return getTimer(looper != null ? looper : getEngineLooper());
    }

    public Timer getEngineTimer() {
        return getTimer(getEngineLooper());
    }

    public Timer getMainTimer() {
        return getTimer(Looper.getMainLooper());
    }

    public Timer getTimer(Looper looper) {
        Timer timer = mTimers.get(looper);
        if (timer == null) {
            synchronized (mTimers) {
                timer = mTimers.get(looper);
                if (timer == null) {
                    timer = new Timer(mBridges, looper, mIds, mErrorHandler);
                    if (mRecycled) {
                        timer.recycle();
                    }
                    mTimers.put(looper, timer);
                }
            }
        }
        return timer;
    }

    public int setTimeout(Object callback, double delay, Object[] args) {
        return getTimerForCurrentThread().setTimeout(callback, delay, args);
    }

    public int setInterval(Object callback, double interval, Object[] args) {
        return getTimerForCurrentThread().setInterval(callback, interval, args);
    }

    public int setImmediate(Object callback, Object[] args) {
        return getTimerForCurrentThread().setImmediate(callback, args);
    }

    public boolean clearTimeout(int id) {
        for (Timer timer : mTimers.values()) {
            if (timer.clearTimeout(id)) {
                return true;
            }
        }
        return false;
    }

    public boolean clearInterval(int id) {
        return clearTimeout(id);
    }

    public boolean clearImmediate(int id) {
        return clearTimeout(id);
    }

    /**
     * True while the timer of looper has callbacks scheduled or is held.
     */
    public boolean hasPendingCallbacks(Looper looper) {
        Timer timer = mTimers.get(looper);
        return timer != null && timer.hasPendingCallbacks();
    }

    public boolean hasPendingCallbacks() {
        for (Timer timer : mTimers.values()) {
            if (timer.hasPendingCallbacks()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Cancels everything; used when the engine is destroyed.
     */
    public void recycle() {
        mRecycled = true;
        for (Timer timer : mTimers.values()) {
            timer.recycle();
        }
    }
}
