package com.mimevia.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.MessageQueue;

import com.mimevia.config.bean.script.ExecutionConfig;
import com.mimevia.config.bean.script.Script;
import com.mimevia.config.bean.script.ScriptEngine;
import com.mimevia.config.bean.script.ScriptExecution;
import com.mimevia.config.bean.script.ScriptExecutionListener;
import com.mimevia.runtime.ScriptRuntime;
import com.mimevia.runtime.exception.ScriptInterruptedException;

/**
 * Runs a script on a thread of its own with a looper (the default for scripts without a ui or
 * service mode).
 *
 * Order: engine created and initialised, optional delay, onStart, body, onSuccess, then the event
 * loop runs until no timer or held emitter is pending, and the engine is destroyed. With loop > 1
 * the body (and its event loop) repeats with interval milliseconds between runs; onSuccess follows
 * the last run; a negative loop repeats until stopped. A failure of the body goes to onException;
 * a failure after onSuccess is kept as the engine's uncaught exception.
 */
public class ThreadScriptExecution extends ScriptExecution.AbstractScriptExecution implements Runnable {

    /**
     * Thrown by a posted message to leave Looper.loop() without quitting the looper.
     */
    private static final class LoopBreak extends RuntimeException {
        LoopBreak() {
            super(null, null, false, false);
        }
    }

    private final ScriptEngineManager mScriptEngineManager;
    private volatile LoopBasedJavaScriptEngine mScriptEngine;
    private Thread mThread;

    public ThreadScriptExecution(ScriptEngineManager scriptEngineManager, Script script) {
        super(script);
        mScriptEngineManager = scriptEngineManager;
    }

    public void start() {
        mThread = new Thread(this, "Script-" + getId() + "-" + getName());
        mThread.start();
    }

    public Thread getThread() {
        return mThread;
    }

    @Override
    public ScriptEngine getEngine() {
        return mScriptEngine;
    }

    @Override
    public void run() {
        Looper.prepare();
        ScriptExecutionListener listener = getListener();
        ExecutionConfig config = getConfig();
        LoopBasedJavaScriptEngine engine = null;
        boolean succeeded = false;
        try {
            engine = (LoopBasedJavaScriptEngine) mScriptEngineManager.createEngineOfSourceOrThrow(getSource(), getId());
            mScriptEngine = engine;
            prepare(engine, config);
            engine.init();
            long delay = config == null ? 0 : config.getDelay();
            if (delay > 0) {
                Thread.sleep(delay);
            }
            if (listener != null) {
                listener.onStart(this);
            }
            int times = config == null ? 1 : config.getLoop();
            boolean forever = times < 0;
            if (times == 0) {
                times = 1;
            }
            long interval = config == null ? 0 : config.getInterval();
            for (int i = 0; forever || i < times; i++) {
                if (engine.isInterrupted()) {
                    throw new ScriptInterruptedException();
                }
                Object result = engine.execute(getSource());
                boolean last = !forever && i == times - 1;
                if (last) {
                    succeeded = true;
                    if (listener != null) {
                        listener.onSuccess(this, result);
                    }
                }
                loopUntilIdle(engine);
                if (!last && interval > 0) {
                    Thread.sleep(interval);
                }
            }
        } catch (Throwable e) {
            if (succeeded) {
                if (engine != null && !ScriptInterruptedException.causedByInterrupted(e)) {
                    engine.uncaughtException(e);
                }
            } else if (listener != null) {
                listener.onException(this, e instanceof InterruptedException ? new ScriptInterruptedException(e) : e);
            }
        } finally {
            if (engine != null) {
                engine.destroy();
            }
            Looper looper = Looper.myLooper();
            if (looper != null) {
                looper.quit();
            }
        }
    }

    private void prepare(ScriptEngine engine, ExecutionConfig config) {
        starttime = System.currentTimeMillis();
        engine.setStartTime(starttime);
        engine.put(ScriptEngine.TAG_STARTTIME, starttime);
        engine.setTag(ScriptEngine.TAG_SOURCE, getSource());
        if (config != null) {
            engine.setTag(ScriptEngine.TAG_ENV_PATH, config.getPath());
            if (config.getWorkingDirectory() != null) {
                engine.setTag(ScriptEngine.TAG_WORKING_DIRECTORY, config.getWorkingDirectory());
            }
        }
    }

    /**
     * Runs the looper of this thread until the script has nothing pending or is stopped.
     */
    private void loopUntilIdle(LoopBasedJavaScriptEngine engine) {
        final ScriptRuntime runtime = engine.getScriptRuntime();
        if (!runtime.hasPendingWork() || engine.isInterrupted()) {
            return;
        }
        final Handler handler = new Handler(Looper.myLooper());
        final MessageQueue.IdleHandler idleHandler = () -> {
            if (!runtime.hasPendingWork() || engine.isInterrupted()) {
                handler.post(() -> {
                    throw new LoopBreak();
                });
                return false;
            }
            return true;
        };
        Looper.myQueue().addIdleHandler(idleHandler);
        try {
            Looper.loop();
        } catch (LoopBreak ignored) {
            // the script has nothing left to do
        } finally {
            Looper.myQueue().removeIdleHandler(idleHandler);
        }
        if (engine.isInterrupted()) {
            throw new ScriptInterruptedException();
        }
    }
}
