package com.mimevia.core.debug.eventloop;

import com.mimevia.runtime.ScriptBridges;
import com.mimevia.runtime.timer.Timer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Node-style event emitter whose listeners are script functions.
 *
 * Without a timer every listener runs synchronously on the thread that calls emit, so a host
 * (activity, fragment, view) can read Event.consumed right after emit returns. With a timer the
 * listeners are queued on the timer's looper (the script thread), and while such an emitter has
 * listeners it keeps the script's event loop alive.
 */
public class EventEmitter {

    private static class ListenerWrapper {
        final Object listener;
        final boolean once;

        ListenerWrapper(Object listener, boolean once) {
            this.listener = listener;
            this.once = once;
        }
    }

    protected final ScriptBridges mBridges;
    protected final Timer mTimer;
    private final Map<String, List<ListenerWrapper>> mListeners = new LinkedHashMap<>();
    private int mMaxListeners = 10;
    private boolean mHolding = false;

    public EventEmitter(ScriptBridges bridges) {
        this(bridges, null);
    }

    public EventEmitter(ScriptBridges bridges, Timer timer) {
        mBridges = bridges;
        mTimer = timer;
    }

    /**
     * Whether listeners of this emitter keep the event loop of its timer alive. The global events
     * object of a runtime overrides this, so "exit" handlers do not keep a script running.
     */
    protected boolean keepsLoopAlive() {
        return mTimer != null;
    }

    public EventEmitter on(String eventName, Object listener) {
        return addListener(eventName, listener, false, false);
    }

    public EventEmitter addListener(String eventName, Object listener) {
        return addListener(eventName, listener, false, false);
    }

    public EventEmitter once(String eventName, Object listener) {
        return addListener(eventName, listener, true, false);
    }

    public EventEmitter prependListener(String eventName, Object listener) {
        return addListener(eventName, listener, false, true);
    }

    public EventEmitter prependOnceListener(String eventName, Object listener) {
        return addListener(eventName, listener, true, true);
    }

    private EventEmitter addListener(String eventName, Object listener, boolean once, boolean prepend) {
        if (eventName == null || listener == null) {
            throw new IllegalArgumentException("event name and listener must not be null");
        }
        synchronized (mListeners) {
            List<ListenerWrapper> list = mListeners.get(eventName);
            if (list == null) {
                list = new ArrayList<>();
                mListeners.put(eventName, list);
            }
            if (prepend) {
                list.add(0, new ListenerWrapper(listener, once));
            } else {
                list.add(new ListenerWrapper(listener, once));
            }
            updateHold();
        }
        return this;
    }

    public EventEmitter off(String eventName, Object listener) {
        return removeListener(eventName, listener);
    }

    public EventEmitter removeListener(String eventName, Object listener) {
        synchronized (mListeners) {
            List<ListenerWrapper> list = mListeners.get(eventName);
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).listener == listener || list.get(i).listener.equals(listener)) {
                        list.remove(i);
                        break;
                    }
                }
                if (list.isEmpty()) {
                    mListeners.remove(eventName);
                }
            }
            updateHold();
        }
        return this;
    }

    public EventEmitter removeAllListeners() {
        synchronized (mListeners) {
            mListeners.clear();
            updateHold();
        }
        return this;
    }

    public EventEmitter removeAllListeners(String eventName) {
        synchronized (mListeners) {
            mListeners.remove(eventName);
            updateHold();
        }
        return this;
    }

    public String[] eventNames() {
        synchronized (mListeners) {
            return mListeners.keySet().toArray(new String[0]);
        }
    }

    public int listenerCount(String eventName) {
        synchronized (mListeners) {
            List<ListenerWrapper> list = mListeners.get(eventName);
            return list == null ? 0 : list.size();
        }
    }

    public Object[] listeners(String eventName) {
        synchronized (mListeners) {
            List<ListenerWrapper> list = mListeners.get(eventName);
            if (list == null) {
                return new Object[0];
            }
            Object[] result = new Object[list.size()];
            for (int i = 0; i < list.size(); i++) {
                result[i] = list.get(i).listener;
            }
            return result;
        }
    }

    public int getMaxListeners() {
        return mMaxListeners;
    }

    public EventEmitter setMaxListeners(int n) {
        mMaxListeners = n;
        return this;
    }

    public static int defaultMaxListeners() {
        return 10;
    }

    /**
     * Calls every listener of eventName with args. Once-listeners are removed before they run.
     *
     * @return true if the event had listeners
     */
    public boolean emit(String eventName, Object... args) {
        final List<ListenerWrapper> snapshot;
        synchronized (mListeners) {
            List<ListenerWrapper> list = mListeners.get(eventName);
            if (list == null || list.isEmpty()) {
                return false;
            }
            snapshot = new ArrayList<>(list);
            boolean removed = false;
            for (int i = list.size() - 1; i >= 0; i--) {
                if (list.get(i).once) {
                    list.remove(i);
                    removed = true;
                }
            }
            if (removed) {
                if (list.isEmpty()) {
                    mListeners.remove(eventName);
                }
                updateHold();
            }
        }
        final Object[] callArgs = args == null ? new Object[0] : args;
        if (mTimer == null) {
            for (ListenerWrapper wrapper : snapshot) {
                mBridges.callFunction(wrapper.listener, this, callArgs);
            }
        } else {
            mTimer.post(() -> {
                for (ListenerWrapper wrapper : snapshot) {
                    mBridges.callFunction(wrapper.listener, EventEmitter.this, callArgs);
                }
            });
        }
        return true;
    }

    private void updateHold() {
        if (mTimer == null || !keepsLoopAlive()) {
            return;
        }
        boolean shouldHold = !mListeners.isEmpty();
        if (shouldHold != mHolding) {
            mHolding = shouldHold;
            if (shouldHold) {
                mTimer.hold();
            } else {
                mTimer.unhold();
            }
        }
    }
}
