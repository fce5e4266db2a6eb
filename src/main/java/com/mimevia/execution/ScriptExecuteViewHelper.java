/*
 * Adds script hooks to an existing View without subclassing it. Acting as the execution's
 * listener, the class captures the engine on start and builds the runtime and EventEmitter on
 * success. Its put, get, getTag, emit and forcestop methods check for an engine or emitter first,
 * returning false or null until one exists. addVislistener forwards system UI visibility changes
 * to the script as "UiVisibilityChange" events.
 */
package com.mimevia.execution;

import android.view.View;

import com.mimevia.config.bean.script.Script;
import com.mimevia.config.bean.script.ScriptEngine;
import com.mimevia.config.bean.script.ScriptExecution;
import com.mimevia.config.bean.script.ScriptExecutionListener;
import com.mimevia.core.debug.eventloop.EventEmitter;
import com.mimevia.engine.JavaScriptEngine;
import com.mimevia.runtime.ScriptRuntime;

public class ScriptExecuteViewHelper implements ScriptExecutionListener {

    private ScriptRuntime mRuntime;
    public View rootview;
    private EventEmitter mEventEmitter;
    private ScriptEngine mScriptEngine;
    private Script mScriptSource;
    private ScriptExecution mScriptExecution;

    public ScriptRuntime getRuntime() {
        return mRuntime;
    }


    public EventEmitter getEventEmitter() {
        return mEventEmitter;
    }


    public ScriptEngine getScriptEngine() {
        return mScriptEngine;
    }


    public Script getScriptSource() {
        return mScriptSource;
    }


    public ScriptExecution getScriptExecution() {
        return mScriptExecution;
    }


    /**
     * True only after onStart has captured an engine that has not yet been destroyed.
     */
    public boolean isRunning() {
        return mScriptEngine != null && !mScriptEngine.isDestroyed();
    }

    public boolean put(String name, Object v) {
        if (this.mScriptEngine != null) {
            mScriptEngine.put(name, v);
            return true;
        }
        return false;
    }


    public Object get(String name, Class clazz) {
        if (this.mScriptEngine != null) {
            return this.mScriptEngine.get(name, clazz);
        }
        return null;
    }

    public Object getTag(String tag) {
        if (this.mScriptEngine != null) {
            return this.mScriptEngine.getTag(tag);
        }
        return null;
    }


    /**
     * Returns the emitter's own result, or false before onSuccess has built the emitter.
     */
    public boolean emit(String event, Object... args) {
        if (mEventEmitter != null) {
            return mEventEmitter.emit(event, args);
        }
        return false;
    }

    public void forcestop() {

        if (this.mScriptEngine != null && !this.mScriptEngine.isDestroyed()) {
            mScriptEngine.forceStop();
        }
    }

    public void setScript(Script script) {

    }

    public void setView(View view) {
        this.rootview = view;
    }


    /**
     * Only registers the system UI visibility listener on root.
     */
    public void init(View root,String script) {

        addVislistener(root);
    }


    public void init(View root,Script script) {

    }


    public void addVislistener(View root ) {
        root.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                emit("UiVisibilityChange",visibility);
            }
        });
    }

    @Override
    public void onStart(ScriptExecution execution) {
        this.mScriptEngine = execution.getEngine();
        // The "rootview" global is this helper, not a View, so scripts reach the view through its
        // rootview field.
        this.mScriptEngine.put("rootview", this);
    }

    @Override
    public void onSuccess(ScriptExecution execution, Object result) {
        mScriptSource = execution.getSource();
        mScriptExecution = execution;
        // Depends on onStart having set mScriptEngine, and assumes it is a JavaScriptEngine.
        mRuntime = ((JavaScriptEngine) mScriptEngine).getScriptRuntime();
        mEventEmitter = new EventEmitter(mRuntime.bridges);
    }

    @Override
    public void onException(ScriptExecution execution, Throwable e) {

    }
}
