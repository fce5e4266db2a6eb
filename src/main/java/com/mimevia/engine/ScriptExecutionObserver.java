package com.mimevia.engine;

import android.util.Log;

import com.mimevia.config.bean.script.Script;
import com.mimevia.room.AppDatabase;
import com.mimevia.config.bean.script.ScriptExecution;
import com.mimevia.config.bean.script.ScriptExecutionListener;
import com.mimevia.core.console.ConsoleImpl;
import com.mimevia.runtime.exception.ScriptInterruptedException;

/**
 * The listener ScriptEngineService puts on every script: it reports start, end and failure to the
 * global console and on EventBus (ScriptExecutionEvent) and forwards each call to the caller's
 * listener. A failing caller listener is logged, not passed back into the script.
 */
public class ScriptExecutionObserver implements ScriptExecutionListener {

    private static final String LOG_TAG = "ScriptExecution";

    // Transient and without getters: Scripts are turned into JSON (Gson, fastjson) with their
    // listener field, which must not drag the caller (often an activity or view) along.
    private final transient ScriptEngineService mService;
    private final transient ScriptExecutionListener mDelegate;

    public ScriptExecutionObserver(ScriptEngineService service, ScriptExecutionListener delegate) {
        mService = service;
        mDelegate = delegate;
    }

    @Override
    public void onStart(ScriptExecution execution) {
        mService.getGlobalConsole().verbose("开始运行[" + execution.getName() + "]");
        mService.postEvent(ScriptExecutionEvent.ON_START, execution, null);
        // Each run goes into the usage history (one thread keeps start and end in order).
        Script script = execution.getSource();
        String runid = runId(execution);
        com.blankj.utilcode.util.ThreadUtils.getSinglePool().execute(() -> AppDatabase.getInstance().addScriptUsage(runid, script));
        if (mDelegate != null) {
            try {
                mDelegate.onStart(execution);
            } catch (RuntimeException e) {
                Log.e(LOG_TAG, "onStart of " + execution.getName(), e);
                throw e;
            }
        }
    }

    @Override
    public void onSuccess(ScriptExecution execution, Object result) {
        long seconds = (System.currentTimeMillis() - execution.getStartTime()) / 1000;
        mService.getGlobalConsole().verbose("[" + execution.getName() + "]运行结束，用时" + seconds + "秒");
        mService.postEvent(ScriptExecutionEvent.ON_SUCCESS, execution, null);
        endUsage(execution);
        if (mDelegate != null) {
            try {
                mDelegate.onSuccess(execution, result);
            } catch (RuntimeException e) {
                Log.e(LOG_TAG, "onSuccess of " + execution.getName(), e);
            }
        }
    }

    @Override
    public void onException(ScriptExecution execution, Throwable e) {
        ConsoleImpl console = mService.getGlobalConsole();
        if (ScriptInterruptedException.causedByInterrupted(e)) {
            console.verbose("[" + execution.getName() + "]已停止");
        } else {
            console.error("[" + execution.getName() + "]运行出错：" + ConsoleImpl.describe(e));
        }
        mService.onExecutionFailed(execution);
        mService.postEvent(ScriptExecutionEvent.ON_EXCEPTION, execution, e.getMessage());
        endUsage(execution);
        if (mDelegate != null) {
            try {
                mDelegate.onException(execution, e);
            } catch (RuntimeException ex) {
                Log.e(LOG_TAG, "onException of " + execution.getName(), ex);
            }
        }
    }

    /** The usage-history key of one run. */
    private static String runId(ScriptExecution execution) {
        return execution.getName() + execution.getStartTime();
    }

    private static void endUsage(ScriptExecution execution) {
        String runid = runId(execution);
        com.blankj.utilcode.util.ThreadUtils.getSinglePool().execute(() -> {
            try {
                AppDatabase.getInstance().notifyScriptEnd(runid);
            } catch (RuntimeException e) {
                Log.w(LOG_TAG, "no usage row for " + runid, e);
            }
        });
    }
}
