package com.mimevia.execution;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.mimevia.config.bean.script.Script;
import com.mimevia.config.bean.script.ScriptEngine;
import com.mimevia.config.bean.script.ScriptExecution;
import com.mimevia.engine.ScriptEngineManager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Execution of a ui-mode script. Creating it only starts the hosting activity; the engine is
 * built by that activity (createEngine) once it exists, so the script runs with the activity
 * bound as "activity".
 */
public class ActivityScriptExecution extends ScriptExecution.AbstractScriptExecution {

    /**
     * Executions whose activity has not been created yet, by id. The activity takes its execution
     * out of here in onCreate, so an id is served once.
     */
    private static final Map<Integer, ActivityScriptExecution> sPending = new ConcurrentHashMap<>();

    private ScriptEngine mScriptEngine;
    private ScriptEngineManager mScriptEngineManager;

    public ActivityScriptExecution(ScriptEngineManager manager, Script source) {
        super(source);
        mScriptEngineManager = manager;
    }

    /**
     * Starts activityClass (a ScriptExecuteActivity) for this script and returns the execution at
     * once; the script itself starts when the activity is created.
     */
    public static ActivityScriptExecution executeClass(Context context, ScriptEngineManager manager, Script script, Class<? extends Activity> activityClass) {
        ActivityScriptExecution execution = new ActivityScriptExecution(manager, script);
        sPending.put(execution.getId(), execution);
        Intent intent = new Intent(context, activityClass)
                .putExtra(ScriptExecuteActivity.EXTRA_EXECUTION_ID, execution.getId());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return execution;
    }

    /**
     * Returns and forgets the execution waiting for an activity, or null.
     */
    static ActivityScriptExecution takePending(int id) {
        return sPending.remove(id);
    }

    /**
     * Any engine made earlier is stopped first, so one execution has one live engine.
     */
    public ScriptEngine createEngine(Activity activity) {
        if (mScriptEngine != null) {
            mScriptEngine.forceStop();
        }
        mScriptEngine = mScriptEngineManager.createEngineOfSourceOrThrow(getSource(), getId());
        mScriptEngine.setTag("execution.config", getConfig());
        mScriptEngine.put("activity", activity);
        mScriptEngine.setTag("activity", activity);
        return mScriptEngine;
    }

    public ScriptEngineManager getScriptEngineManager() {
        return mScriptEngineManager;
    }

    @Override
    public ScriptEngine getEngine() {
        return mScriptEngine;
    }
}
