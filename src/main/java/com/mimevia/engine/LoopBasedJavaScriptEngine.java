package com.mimevia.engine;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.mimevia.config.bean.script.Script;

import org.mozilla.javascript.ContinuationPending;

/**
 * Rhino engine bound to a looper: the looper of the thread that calls init(), or the main looper
 * when that thread has none. Timers and host events of the script run on that looper. execute
 * never blocks on the loop: on the looper thread the script runs at once, from any other thread it
 * is posted to the looper.
 */
public class LoopBasedJavaScriptEngine extends RhinoJavaScriptEngine {

    private static final String LOG_TAG = "LoopBasedJsEngine";

    public interface ExecuteCallback {
        void onResult(Object r);

        void onException(Exception e);
    }

    private volatile Looper mLooper;
    private volatile Handler mHandler;

    public LoopBasedJavaScriptEngine(Context context) {
        super(context);
    }

    @Override
    public void init() {
        Looper looper = Looper.myLooper();
        mLooper = looper != null ? looper : Looper.getMainLooper();
        mHandler = new Handler(mLooper);
        setThread(mLooper.getThread());
        getScriptRuntime().timers.setEngineLooper(mLooper);
        super.init();
    }

    public Looper getLooper() {
        return mLooper;
    }

    /**
     * True when the engine runs on a looper of its own (a script thread), not the main looper.
     */
    public boolean hasOwnLooper() {
        return mLooper != null && mLooper != Looper.getMainLooper();
    }

    private boolean isOnLoopThread() {
        return mLooper == null || Looper.myLooper() == mLooper;
    }

    /**
     * Runs the script at once on the loop thread (returning its value); from another thread it
     * is queued and null is returned.
     */
    @Override
    public Object execute(Script source) {
        if (isOnLoopThread()) {
            return super.execute(source);
        }
        execute(source, null);
        return null;
    }

    public void execute(final Script source, final ExecuteCallback callback) {
        if (isOnLoopThread()) {
            run(source, callback);
            return;
        }
        mHandler.post(() -> {
            try {
                run(source, callback);
            } catch (ContinuationPending pending) {
                Log.d(LOG_TAG, "script suspended: " + getName());
            } catch (RuntimeException e) {
                // Without a callback a failure of a queued run ends the script instead of the
                // looper thread.
                getScriptRuntime().onUncaughtException(e);
            }
        });
    }

    private void run(Script source, ExecuteCallback callback) {
        Object result;
        try {
            result = super.execute(source);
        } catch (ContinuationPending pending) {
            throw pending;
        } catch (Exception e) {
            if (callback == null) {
                throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
            }
            callback.onException(e);
            return;
        }
        if (callback != null) {
            callback.onResult(result);
        }
    }

    /**
     * A script thread quits its looper and destroys the engine itself when it unwinds.
     */
    @Override
    protected boolean onForceStop() {
        if (hasOwnLooper()) {
            mLooper.quit();
            return true;
        }
        return false;
    }
}
