package com.mimevia.runtime.timer;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.mimevia.runtime.ScriptBridges;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Timer of one looper thread: setTimeout / setInterval / setImmediate for script callbacks and
 * post for Java runnables. Every callback runs on the looper thread. A scheduled callback (or a
 * hold) counts as pending work, which keeps a script's event loop from ending.
 */
public class Timer {

    public interface ErrorHandler {
        void onError(Throwable e);
    }

    private final Handler mHandler;
    private final ScriptBridges mBridges;
    private final ErrorHandler mErrorHandler;
    private final AtomicInteger mIds;
    private final Map<Integer, Runnable> mCallbacks = new ConcurrentHashMap<>();
    private final AtomicInteger mHolds = new AtomicInteger();
    private volatile boolean mRecycled = false;

    public Timer(ScriptBridges bridges, Looper looper, AtomicInteger ids, ErrorHandler errorHandler) {
        mBridges = bridges;
        mHandler = new Handler(looper);
        mIds = ids;
        mErrorHandler = errorHandler;
    }

    public Looper getLooper() {
        return mHandler.getLooper();
    }

    public boolean isCurrentThread() {
        return Looper.myLooper() == mHandler.getLooper();
    }

    public int setTimeout(final Object callback, double delay, final Object[] args) {
        final int id = mIds.incrementAndGet();
        Runnable r = () -> {
            if (mCallbacks.remove(id) == null) {
                return;
            }
            call(callback, args);
        };
        return schedule(id, r, (long) Math.max(0, delay));
    }

    public int setTimeout(Object callback, double delay) {
        return setTimeout(callback, delay, null);
    }

    public boolean clearTimeout(int id) {
        return cancel(id);
    }

    public int setInterval(final Object callback, double interval, final Object[] args) {
        final int id = mIds.incrementAndGet();
        final long period = (long) Math.max(1, interval);
        Runnable r = new Runnable() {
            @Override
            public void run() {
                if (!mCallbacks.containsKey(id)) {
                    return;
                }
                long next = SystemClock.uptimeMillis() + period;
                // Rescheduled before the call, so clearInterval inside the callback still works.
                mHandler.postAtTime(this, next);
                call(callback, args);
            }
        };
        return schedule(id, r, period);
    }

    public int setInterval(Object callback, double interval) {
        return setInterval(callback, interval, null);
    }

    public boolean clearInterval(int id) {
        return cancel(id);
    }

    public int setImmediate(final Object callback, final Object[] args) {
        return setTimeout(callback, 0, args);
    }

    public int setImmediate(Object callback) {
        return setImmediate(callback, null);
    }

    public boolean clearImmediate(int id) {
        return cancel(id);
    }

    /**
     * Runs a Java task on the timer thread; it counts as pending work until it has run.
     */
    public boolean post(final Runnable runnable) {
        if (mRecycled) {
            return false;
        }
        final int id = mIds.incrementAndGet();
        Runnable r = () -> {
            if (mCallbacks.remove(id) == null) {
                return;
            }
            try {
                runnable.run();
            } catch (Throwable e) {
                onError(e);
            }
        };
        return schedule(id, r, 0) > 0;
    }

    public boolean postDelayed(final Runnable runnable, long delay) {
        if (mRecycled) {
            return false;
        }
        final int id = mIds.incrementAndGet();
        Runnable r = () -> {
            if (mCallbacks.remove(id) == null) {
                return;
            }
            try {
                runnable.run();
            } catch (Throwable e) {
                onError(e);
            }
        };
        return schedule(id, r, delay) > 0;
    }

    public boolean hasCallback(int id) {
        return mCallbacks.containsKey(id);
    }

    /**
     * Keeps the loop alive without a scheduled callback (until unhold).
     */
    public void hold() {
        mHolds.incrementAndGet();
    }

    public void unhold() {
        if (mHolds.decrementAndGet() < 0) {
            mHolds.set(0);
        }
    }

    public boolean hasPendingCallbacks() {
        return !mRecycled && (!mCallbacks.isEmpty() || mHolds.get() > 0);
    }

    /**
     * Cancels every callback and drops the holds; the timer refuses new work afterwards.
     */
    public void recycle() {
        mRecycled = true;
        for (Runnable r : mCallbacks.values()) {
            mHandler.removeCallbacks(r);
        }
        mCallbacks.clear();
        mHolds.set(0);
    }

    private int schedule(int id, Runnable r, long delay) {
        if (mRecycled) {
            return -1;
        }
        mCallbacks.put(id, r);
        // The runnable itself identifies the callback, so cancel removes exactly this one.
        if (!mHandler.postAtTime(r, SystemClock.uptimeMillis() + delay)) {
            mCallbacks.remove(id);
            return -1;
        }
        return id;
    }

    private boolean cancel(int id) {
        Runnable r = mCallbacks.remove(id);
        if (r == null) {
            return false;
        }
        mHandler.removeCallbacks(r);
        return true;
    }

    private void call(Object callback, Object[] args) {
        try {
            mBridges.callFunction(callback, null, args == null ? new Object[0] : args);
        } catch (Throwable e) {
            onError(e);
        }
    }

    private void onError(Throwable e) {
        if (mErrorHandler != null) {
            mErrorHandler.onError(e);
        } else if (e instanceof RuntimeException) {
            throw (RuntimeException) e;
        } else {
            throw new RuntimeException(e);
        }
    }
}
