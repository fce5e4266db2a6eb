/*
 * One script run hosted by ScriptExecutionService. The constructor only stores the manager.
 * createEngine, called from onStartCommand, binds the service and listener, replaces any earlier
 * engine, builds a new engine for the source and id, and wraps its runtime bridges in an
 * EventEmitter. It then runs the script: prepare loads start time, service and config values into
 * the engine before init, and doExecution notifies onStart and hands the script to the loop-based
 * engine. emit forwards later events, finish reports the outcome to the listener, and onDestroy
 * releases the engine.
 */
package com.mimevia.execution;

import android.app.Service;

import com.mimevia.config.bean.script.Script;
import com.mimevia.config.bean.script.ScriptEngine;
import com.mimevia.config.bean.script.ScriptExecution;
import com.mimevia.config.bean.script.ScriptExecutionListener;
import com.mimevia.core.debug.eventloop.EventEmitter;
import com.mimevia.engine.JavaScriptEngine;
import com.mimevia.engine.LoopBasedJavaScriptEngine;
import com.mimevia.engine.ScriptEngineManager;
import com.mimevia.runtime.ScriptRuntime;
import com.blankj.utilcode.util.LogUtils;

import org.mozilla.javascript.ContinuationPending;

public class ServiceScriptExecution extends ScriptExecution.AbstractScriptExecution {

    public ScriptEngine mScriptEngine;
    public ScriptEngineManager mScriptEngineManager;
    public Service mService;
    public ScriptExecutionListener mExecutionListener;

    /**
     * Null until createEngine runs, so emit must not be called before that.
     */
    public ScriptRuntime mRuntime;
    public EventEmitter mEventEmitter;
    public Object mResult;

    public ServiceScriptExecution(ScriptEngineManager mScriptEngineManager, Script task) {
        super(task);

        this.mScriptEngineManager = mScriptEngineManager;

    }

    public ScriptEngine createEngine(Service service, ScriptExecutionListener executionListener) {
        this.mService = service;
        this.mExecutionListener = executionListener;

        // A repeated start command for the same execution stops the earlier engine instead of
        // leaving two running.
        if (mScriptEngine!=null)
            mScriptEngine.forceStop();

        int id = getId();
        // This call sits outside runScript's try block, so its exception reaches onStartCommand
        // instead of the listener.
        mScriptEngine = mScriptEngineManager.createEngineOfSourceOrThrow(getSource(),id);
        mScriptEngine.setTag("execution.config", getConfig());
        // Both casts assume the manager returned a JavaScriptEngine whose runtime exposes bridges.
        mRuntime = (((JavaScriptEngine) mScriptEngine).getScriptRuntime());
        mEventEmitter = new EventEmitter(mRuntime.bridges);
        runScript();
        return mScriptEngine;
    }
    private void runScript() {
        try {
            prepare();
            doExecution();
        }catch (ContinuationPending pending){
            pending.printStackTrace();
        }catch (Exception e){
            onException(e);
        }
    }

    @Override
    public ScriptEngine getEngine() {
        return mScriptEngine;
    }

    private void onException(Throwable e){

        if (mExecutionListener!=null){
            mExecutionListener.onException(this, e);
        }
        // mService was set at the start of createEngine, so this is non-null on any path through
        // runScript.
        mService.stopSelf();
    }
    private void doExecution() {
        mScriptEngine.setTag("source",mScript);
        mScriptEngine.setScript(mScript);

        if (mExecutionListener!=null){
            // onStart runs before execute so the service can register this execution before any
            // callback arrives.
            mExecutionListener.onStart(this);
        }

        ((LoopBasedJavaScriptEngine)mScriptEngine).execute(mScript,new LoopBasedJavaScriptEngine.ExecuteCallback(){
            @Override
            public void onResult(Object r) {
                // Kept for finish, which passes it to onSuccess.
                mResult = r;
            }

            @Override
            public void onException(Exception e) {
                // Errors reported here are only logged; finish later checks the engine's uncaught
                // exception instead.
                LogUtils.d("script",e.getMessage());
            }
        });
    }

    private void prepare() {
        starttime = System.currentTimeMillis();

        mScriptEngine.put("starttime",starttime);
        mScriptEngine.setTag("starttime", starttime);
        mScriptEngine.put("service",mService);
        mScriptEngine.setTag("service", mService);
        // This overwrites the "starttime" tag with a fresh clock reading, so it can differ
        // slightly from the value put as a variable.
        mScriptEngine.setTag("starttime",System.currentTimeMillis());
        mScriptEngine.setTag("env_path",getConfig().getPath());
        mScriptEngine.setTag("execute_path",getConfig().getWorkingDirectory());
        mScriptEngine.setTag("level",getConfig().getLevel());
        mScriptEngine.setTag("group",getConfig().getGroup());
        mScriptEngine.setTag("timerruntime",getConfig().getTimerRunTime());
        mScriptEngine.setTag("optimizationlevel",getConfig().getOptimizationlevel());

        // init runs only after all tags and variables are set, so the engine sees them while
        // initialising.
        mScriptEngine.init();
    }

    // 发送事件
    public void emit(String event, Object... args) {
        // A failure inside a script event handler ends the script runtime with that exception.
        try{
            mEventEmitter.emit(event,args);
        }catch (Exception e){
            mRuntime.exit(e);
        }
    }
    public void finish() {

        // A null listener means createEngine never ran, so there is no engine to query; only the
        // service reference is dropped.
        if (mExecutionListener == null){
            mService = null;
            return;
        }

        Throwable uncaughtException = mScriptEngine.getUncaughtException();

        if (uncaughtException!=null){
            onException(uncaughtException);
        }else {
            if (mExecutionListener!=null) {
                mExecutionListener.onSuccess(this, mResult);
            }
        }
    }

    public void onDestroy() {
        if (mScriptEngine!=null){
            // The service is cleared from both the variable and the tag before destroy, so the
            // engine no longer references the service.
            mScriptEngine.put("service", null);
            mScriptEngine.setTag("service", null);
            mScriptEngine.destroy();
        }
    }
}
