package com.mimevia.rhino.debug;

import android.os.Looper;

import com.mimevia.config.bean.script.ExecutionConfig;
import com.mimevia.config.bean.script.Script;
import com.mimevia.config.bean.script.ScriptEngine;
import com.mimevia.config.bean.script.ScriptExecution;
import com.mimevia.config.bean.script.ScriptExecutionListener;
import com.mimevia.engine.RhinoContextFactory;
import com.mimevia.engine.RhinoJavaScriptEngine;
import com.mimevia.engine.ScriptEngineManager;
import com.mimevia.engine.ScriptEngineService;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.ContextFactory;

import java.util.Collection;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * The script debugger of the app (one instance, DebuggerSingleton). debug(script, ...) runs a
 * script with the debugger attached to it alone, until its engine ends; attach() debugs every
 * script started afterwards until detach(). Breakpoints are set by source (file name) and line
 * from 1; when a script stops, the DebugCallback (e.g. DebugBar) gets enterInterrupt on the
 * script thread, and resume/stepOver/stepInto/stepOut/stopScript/eval, called from any thread,
 * are carried out by the stopped script thread as events of this debugger.
 *
 * Scripts that run on the main thread (ui and service mode) are not stopped.
 */
public class Debugger implements DebugCallbackInternal, CodeEvaluator, ScriptEngineManager.EngineLifecycleCallback {

    /**
     * Told when a stopped script goes on and when the debugged script ends.
     */
    public interface SessionListener {

        void onResumed();

        void onSessionEnd();
    }

    private static final long EVAL_TIMEOUT_SECONDS = 10;

    private final ScriptEngineService mScriptEngineService;
    private final ContextFactory mContextFactory;
    private final Dim mDim = new Dim();
    private final LinkedBlockingQueue<Runnable> mEvents = new LinkedBlockingQueue<>();
    private volatile DebugCallback mDebugCallback;
    private volatile SessionListener mSessionListener;
    private volatile boolean mDebugAll;
    private volatile Script mTargetScript;
    private volatile ScriptEngine mDebuggingEngine;
    private volatile ScriptEngine mPausedEngine;
    private boolean mLifecycleRegistered;

    public Debugger(ScriptEngineService scriptEngineService, ContextFactory contextFactory) {
        mScriptEngineService = scriptEngineService;
        mContextFactory = contextFactory;
        mDim.setCallback(this);
    }

    public Dim getDim() {
        return mDim;
    }

    public void setDebugCallback(DebugCallback callback) {
        mDebugCallback = callback;
    }

    public DebugCallback getDebugCallback() {
        return mDebugCallback;
    }

    public void setSessionListener(SessionListener listener) {
        mSessionListener = listener;
    }

    /**
     * Debugs every script started from now on, until detach().
     */
    public synchronized void attach() {
        mDebugAll = true;
        attachDim();
    }

    private void attachDim() {
        if (!mDim.isAttached()) {
            RhinoContextFactory.install();
            mDim.attachTo(mContextFactory);
        }
        if (!mLifecycleRegistered) {
            mScriptEngineService.registerEngineLifecycleCallback(this);
            mLifecycleRegistered = true;
        }
    }

    /**
     * Stops debugging; a stopped script goes on.
     */
    public synchronized void detach() {
        boolean paused = isPaused();
        mDebugAll = false;
        mTargetScript = null;
        mDebuggingEngine = null;
        mPausedEngine = null;
        mDim.detach();
        if (mLifecycleRegistered) {
            mScriptEngineService.unregisterEngineLifecycleCallback(this);
            mLifecycleRegistered = false;
        }
        // wakes the stopped thread, which leaves the debugger now that it is detached
        mEvents.offer(() -> mDim.setReturnValue(Dim.GO));
        if (paused) {
            SessionListener listener = mSessionListener;
            if (listener != null) {
                listener.onResumed();
            }
        }
    }

    public boolean isAttached() {
        return mDim.isAttached();
    }

    /**
     * Runs script (through the engine service) with the debugger attached to it; the debugger
     * detaches when its engine ends.
     */
    public ScriptExecution debug(Script script, ExecutionConfig config, ScriptExecutionListener listener) {
        synchronized (this) {
            mDebugAll = false;
            mDebuggingEngine = null;
            mTargetScript = script;
            attachDim();
        }
        return mScriptEngineService.execute(script, config, listener);
    }

    // ---- breakpoints ----

    /**
     * Sets or clears a breakpoint; url is the script's path or name, line counts from 1.
     */
    public void setBreakpoint(String url, int line, boolean enabled) {
        mDim.setBreakpoint(url, line, enabled);
    }

    /**
     * Replaces the breakpoints of a script (lines from 1).
     */
    public void setBreakpoints(String url, Collection<Integer> lines) {
        mDim.setBreakpoints(url, lines);
    }

    public void clearBreakpoints() {
        mDim.clearAllBreakpoints();
    }

    public void setBreakOnExceptions(boolean value) {
        mDim.setBreakOnExceptions(value);
    }

    // ---- control ----

    public boolean isPaused() {
        return mDim.isInterrupted();
    }

    /**
     * The frame where the script stopped, or null.
     */
    public Dim.StackFrame getCurrentFrame() {
        return mDim.getInterruptedFrame();
    }

    /**
     * The engine of the stopped script, or null.
     */
    public ScriptEngine getPausedEngine() {
        return isPaused() ? mPausedEngine : null;
    }

    public void resume() {
        go(Dim.GO);
    }

    public void stepOver() {
        go(Dim.STEP_OVER);
    }

    public void stepInto() {
        go(Dim.STEP_INTO);
    }

    public void stepOut() {
        go(Dim.STEP_OUT);
    }

    /**
     * Stops the debugged script at its next line.
     */
    public void pause() {
        mDim.setBreak();
    }

    /**
     * Ends the stopped (or else the debugged) script.
     */
    public void stopScript() {
        ScriptEngine engine = isPaused() ? mPausedEngine : mDebuggingEngine;
        if (isPaused()) {
            go(Dim.EXIT);
        }
        if (engine != null && !engine.isDestroyed()) {
            engine.forceStop();
        }
    }

    private void go(final int returnValue) {
        if (!isPaused()) {
            return;
        }
        // told before the script goes on, so that its next stop is shown after this
        SessionListener listener = mSessionListener;
        if (listener != null) {
            listener.onResumed();
        }
        mEvents.offer(() -> mDim.setReturnValue(returnValue));
    }

    /**
     * Evaluates expr where the script stopped and returns the result as text; null when no script
     * is stopped. From another thread it waits for the script thread (at most 10 seconds).
     */
    @Override
    public String eval(final String expr) {
        Dim.StackFrame frame = mDim.getInterruptedFrame();
        if (frame == null) {
            return null;
        }
        if (frame.getThread() == Thread.currentThread()) {
            return mDim.eval(expr);
        }
        FutureTask<String> task = new FutureTask<>(() -> mDim.eval(expr));
        mEvents.offer(task);
        try {
            return task.get(EVAL_TIMEOUT_SECONDS, TimeUnit.SECONDS);
        } catch (TimeoutException e) {
            task.cancel(false);
            return "求值超时";
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        } catch (ExecutionException e) {
            return String.valueOf(e.getCause());
        }
    }

    // ---- DebugCallbackInternal (called by Dim) ----

    @Override
    public boolean shouldAttachDebugger(RhinoJavaScriptEngine engine) {
        if (!mDim.isAttached() || engine == null || engine.isDestroyed()) {
            return false;
        }
        if (mDebugAll) {
            return true;
        }
        ScriptEngine debugging = mDebuggingEngine;
        if (debugging != null) {
            return debugging == engine;
        }
        Script target = mTargetScript;
        if (target != null && engine.getScript() == target) {
            mDebuggingEngine = engine;
            return true;
        }
        return false;
    }

    @Override
    public void dispatchNextGuiEvent() throws InterruptedException {
        Runnable event = mEvents.take();
        event.run();
    }

    @Override
    public boolean isGuiEventThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    @Override
    public void enterInterrupt(Dim.StackFrame frame, String threadTitle, String alertMessage) {
        Context cx = Context.getCurrentContext();
        Object engine = cx == null ? null : cx.getThreadLocal(RhinoContextFactory.ENGINE_KEY);
        mPausedEngine = engine instanceof ScriptEngine ? (ScriptEngine) engine : null;
        // events posted while no script was stopped are stale
        mEvents.clear();
        DebugCallback callback = mDebugCallback;
        if (callback != null) {
            callback.enterInterrupt(frame, threadTitle, alertMessage);
        }
    }

    @Override
    public void updateSourceText(Dim.SourceInfo sourceInfo) {
        DebugCallback callback = mDebugCallback;
        if (callback != null) {
            callback.updateSourceText(sourceInfo);
        }
    }

    // ---- engine lifecycle ----

    @Override
    public void onEngineCreate(ScriptEngine engine) {
    }

    @Override
    public void onEngineRemove(ScriptEngine engine) {
        if (engine != mDebuggingEngine && !(mDebugAll && engine == mPausedEngine)) {
            return;
        }
        boolean targeted = mTargetScript != null && engine == mDebuggingEngine;
        mPausedEngine = null;
        if (targeted) {
            detach();
        } else {
            mDebuggingEngine = null;
        }
        SessionListener listener = mSessionListener;
        if (listener != null) {
            listener.onSessionEnd();
        }
    }
}
