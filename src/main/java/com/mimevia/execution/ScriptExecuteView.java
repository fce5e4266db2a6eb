/*
 * A FrameLayout that runs a script bound to itself. XML attributes or setters configure the path,
 * timing and loop settings. The first time the view becomes visible, run schedules
 * Scripts.runstring on a cached background thread after startime milliseconds, with this view as
 * listener. The listener callbacks inject the view as "rootview" when the execution starts, and on
 * success keep the engine, runtime and an EventEmitter. Touch, key, visibility, addView and host
 * lifecycle calls are then forwarded as named events, and events sent before success are dropped
 * because emit checks for a null emitter.
 */
package com.mimevia.execution;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.mimevia.androidjs.R;
import com.mimevia.config.bean.script.ExecutionConfig;
import com.mimevia.config.bean.script.Script;
import com.mimevia.config.bean.script.ScriptEngine;
import com.mimevia.config.bean.script.ScriptExecution;
import com.mimevia.config.bean.script.ScriptExecutionListener;
import com.mimevia.core.debug.eventloop.Event;
import com.mimevia.core.debug.eventloop.EventEmitter;
import com.mimevia.core.script.Scripts;
import com.mimevia.engine.JavaScriptEngine;
import com.mimevia.runtime.ScriptRuntime;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ScriptExecuteView extends FrameLayout implements ScriptExecutionListener {

    private ScriptRuntime mRuntime;
    private EventEmitter mEventEmitter;
    private ScriptEngine mScriptEngine;
    private Script mScriptSource;
    private ScriptExecution mScriptExecution;
    /**
     * Passed to Scripts.runstring as the script string; when null or empty, run does nothing.
     */
    public String scriptpath;
    private long timerruntime = 0;
    private long delay = 0;
    private long startime = 0;
    private List<String> features = new ArrayList<>();
    private String workpath = "";
    private int interval = 0;
    /**
     * The largest run count that run(false) accepts before refusing.
     */
    private int looptime = 1;
    private int level = 10;
    private String group = "";
    /**
     * Incremented once when a run is scheduled and again when the task succeeds, and reset to 0 by
     * onException.
     */
    private int isexecuted = 0;
    /**
     * When true, detaching the view from its window force-stops the engine.
     */
    public boolean invisualstop = false;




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

    public ScriptExecuteView(Context context) {
        this(context, null);
    }

    public ScriptExecuteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public boolean isInvisualstop() {
        return invisualstop;
    }

    public void setInvisualstop(boolean invisualstop) {
        this.invisualstop = invisualstop;
    }

    private void initView(Context context, AttributeSet attrs) {
        if (attrs != null) {
            // Each attribute falls back to the field's current value; the long fields pass through
            // int, so XML cannot give them values beyond int range.
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ScriptExecuteView);
            scriptpath = array.getString(R.styleable.ScriptExecuteView_scriptpath);
            level = array.getInt(R.styleable.ScriptExecuteView_level, level);
            startime = array.getInt(R.styleable.ScriptExecuteView_starttime, (int) startime);
            timerruntime = array.getInt(R.styleable.ScriptExecuteView_timerruntime, (int) timerruntime);
            interval = array.getInt(R.styleable.ScriptExecuteView_interval, interval);
            delay = array.getInt(R.styleable.ScriptExecuteView_delay, (int) delay);
            looptime = array.getInt(R.styleable.ScriptExecuteView_looptime, looptime);
            // TypedArray.getString returns null for an absent attribute, which replaces the ""
            // defaults of group and workpath with null.
            group = array.getString(R.styleable.ScriptExecuteView_group);
            workpath = array.getString(R.styleable.ScriptExecuteView_workpath);
            invisualstop = array.getBoolean(R.styleable.ScriptExecuteView_invisualstop, invisualstop);
            setFeatures(array.getString(R.styleable.ScriptExecuteView_features));

            array.recycle();
        }
    }

    public long getTimerruntime() {
        return timerruntime;
    }

    public long getDelay() {
        return delay;
    }

    public long getStartime() {
        return startime;
    }

    public List<String> getFeatures() {
        return features;
    }

    public String getWorkpath() {
        return workpath;
    }

    public int getInterval() {
        return interval;
    }

    public int getLooptime() {
        return looptime;
    }

    public int getLevel() {
        return level;
    }

    public String getGroup() {
        return group;
    }

    public int getIsexecuted() {
        return isexecuted;
    }

    @Override
    protected void onDetachedFromWindow() {
        // The engine is stopped only when invisualstop is set and an execution has succeeded.
        if (invisualstop) {
            if (mScriptEngine != null) {
                this.mScriptEngine.forceStop();
            }
        }
        super.onDetachedFromWindow();
    }


    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Starts the script the first time the view is visible; after a failure isexecuted is back
        // to 0, so showing the view again retries.
        if (visibility == VISIBLE && isexecuted == 0) {
            run(false);
        }
        emit("visibility_changed", changedView, visibility);
    }
	
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Event myEvent = new Event();
        emit("touch_event", event, myEvent);
        // A script consumes a touch by marking the Event, which returns true without the default
        // handling.
        return myEvent.consumed || super.onTouchEvent(event);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        Event event = new Event();
        // ViewGroup's other addView overloads end in this one, so a script that consumes the event
        // blocks any child from being added.
        emit("addview", child, index, params, event);
        if (event.consumed) {
            return;
        }
        super.addView(child, index, params);
    }

    public  void emit(String event, Object... args) {
        if (mEventEmitter != null)
            mEventEmitter.emit(event, args);
    }

    @Override
    public void onStart(ScriptExecution execution) {
        // Exposes this view to the script as the "rootview" global before the source runs.
        execution.getEngine().put("rootview",this);
    }

    @Override
    public void onSuccess(ScriptExecution execution, Object result) {
        mScriptSource = execution.getSource();
        mScriptExecution = execution;
        mScriptEngine = execution.getEngine();
        mRuntime = ((JavaScriptEngine) mScriptEngine).getScriptRuntime();
        // Creating the emitter here is what makes emit start forwarding events.
        mEventEmitter = new EventEmitter(mRuntime.bridges);
    }

    @Override
    public void onException(ScriptExecution execution, Throwable e) {
        // Resetting the counter lets the next visibility change, or a later run(false), start the
        // script again.
        isexecuted = 0;
        removeAllViews();
    }


    public String getScriptpath() {
        return scriptpath;
    }

    public void setScriptpath(String script) {
        this.scriptpath = script;
    }

    public void forcestop() {
        if (mEventEmitter != null) {
            mEventEmitter.emit("forcestop");
        }
        // The "forcestop" event is sent first so the script can react; the engine is stopped only
        // once a run was scheduled and an execution recorded.
        if (isexecuted > 0 && mScriptExecution != null) {
            mScriptEngine.forceStop();
        }
    }

    public void setConfig(String config) {
        
    }


    public void run(boolean forcerun) {
        // With looptime 1, one successful run leaves isexecuted at 2, so run(false) returns here;
        // forcerun bypasses the limit, and isexecuted 0 always passes.
        if (isexecuted > 0 && isexecuted >= looptime && !forcerun) {
            return;
        }
        if (!TextUtils.isEmpty(scriptpath)) {
            isexecuted++;
            // The call to runstring runs off the main thread after a delay of startime
            // milliseconds.
            ThreadUtils.executeByCachedWithDelay(new ThreadUtils.Task<ScriptExecution>() {
                @Override
                public ScriptExecution doInBackground() throws Throwable {
                    return Scripts.runstring("布局绑定", scriptpath, getScriptConfig(),ScriptExecuteView.this);
                }

                @Override
                public void onSuccess(ScriptExecution result) {
                    isexecuted++;
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onFail(Throwable t) {

                }



            }, startime, TimeUnit.MILLISECONDS);

        }
    }

    private ExecutionConfig getScriptConfig() {

        // A fresh config is built on each run from the current fields, with maxruntime fixed at 0;
        // looptime and features are not part of it.
        ExecutionConfig config = new ExecutionConfig();
        config.setGroup(group);
        config.setDelay(delay);
        config.setInterval(interval);
        config.setLevel(level);
        config.setTimerRunTime(timerruntime);
        config.setWorkingDirectory(workpath);
        config.setMaxruntime(0L);


        return config;

    }

    public void setStartTime(long starttime) {
        this.startime = starttime;
    }

    /**
     * Splitting "a||b|" yields "a" and "b", because empty pieces are skipped; features accumulate
     * across calls and are never cleared.
     */
    public void setFeatures(String featurestr) {
        if (!TextUtils.isEmpty(featurestr)) {

            // split on a literal '|' separator
            String[] ss = featurestr.split("\\|");
            for (int i = 0; i < ss.length; i++) {
                if (!TextUtils.isEmpty(ss[i])) {
                    features.add(ss[i]);
                }
            }
        }
    }

    public void setWorkPath(String workPath) {
        this.workpath = workPath;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void setLoopTime(int loopTime) {
        this.looptime = loopTime;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setDelay(long delay) {
        this.delay = delay;
    }

    public void setTimerruntime(long timerruntime) {
        this.timerruntime = timerruntime;
    }

    public void onDesctroy() {
        removeAllViews();
    }

    public void onBackPressed() {
        emit("back_pressed");
    }

    public void onStart() {
        emit("start");
    }

    public void onPause() {
        emit("pause");
    }

    public void onResume() {
        emit("resume");
    }

    public void onCreate() {
        emit("create");
    }

    protected void onSaveInstanceState(Bundle outState) {
        if (mEventEmitter != null) {
            // mScriptExecution is set by onSuccess together with the emitter, so it is non-null
            // whenever this branch runs.
            outState.putInt("execution_id", mScriptExecution.getId());
            mEventEmitter.emit("save_instance_state", outState);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Event myEvent = new Event();
        emit("key_down", keyCode, event, myEvent);
        return myEvent.consumed || super.onKeyDown(keyCode, event);
    }


}
