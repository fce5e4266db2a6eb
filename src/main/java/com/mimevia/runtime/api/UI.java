package com.mimevia.runtime.api;

import android.os.Looper;

import com.mimevia.runtime.timer.Timers;

/**
 * UI state of a script runtime: the binding context used while list item templates are bound
 * (read and swapped by the script list views), and helpers to run script code on the UI thread.
 */
public class UI {

    private final Timers mTimers;
    private volatile Object mBindingContext;

    public UI(Timers timers) {
        mTimers = timers;
    }

    public Object getBindingContext() {
        return mBindingContext;
    }

    public void setBindingContext(Object bindingContext) {
        mBindingContext = bindingContext;
    }

    public boolean isUiThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * Runs a script function (or Runnable) on the UI thread after delay milliseconds.
     */
    public int post(Object callback, double delay) {
        return mTimers.getMainTimer().setTimeout(callback, delay, null);
    }

    public int post(Object callback) {
        return post(callback, 0);
    }
}
