/*
 * Hosts script executions in a background Service. execute creates a ServiceScriptExecution and
 * sends only its id in the start intent. onStartCommand resolves that id through
 * ScriptEngineService, builds and runs the engine with this service as both host and listener,
 * then forwards the start arguments to the script as an "onStartCommand" event. The listener
 * callbacks keep scriptExecutionMap in step with running executions, and finish and onDestroy walk
 * that map to report results or tear engines down.
 */
package com.mimevia.execution;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.mimevia.config.bean.script.Script;
import com.mimevia.config.bean.script.ScriptExecution;
import com.mimevia.config.bean.script.ScriptExecutionListener;
import com.mimevia.engine.ScriptEngineManager;
import com.mimevia.engine.ScriptEngineService;

import java.util.HashMap;
import java.util.Map;

public class ScriptExecutionService extends Service implements ScriptExecutionListener {

    /**
     * Prefixing with the class name keeps this extra key from clashing with extras set by other
     * components.
     */
    private static final String EXTRA_EXECUTION_ID = ScriptExecutionService.class.getName() + ".execution_id";

    public static ServiceScriptExecution execute(Context context, ScriptEngineManager mScriptEngineManager, Script task) {
        ServiceScriptExecution execution = new ServiceScriptExecution(mScriptEngineManager, task);
        Intent intent = new Intent(context, ScriptExecutionService.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(EXTRA_EXECUTION_ID, execution.getId());
        context.startService(intent);
        return execution;
    }

    /**
     * Keyed by execution id; filled in onStart and emptied by onException, finish or onDestroy.
     */
    private Map<Integer, ScriptExecution> scriptExecutionMap = new HashMap<>();


    public ScriptExecutionService() {
        super();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        super.onStartCommand(intent, flags, startId);
        // -1 covers both a null intent, which a sticky restart can deliver, and an intent without
        // the id extra.
        int id = intent == null ? -1 : intent.getIntExtra(EXTRA_EXECUTION_ID, -1);
        if (id != -1) {
            ScriptExecution execution = ScriptEngineService.getInstance().getScriptExecution(id);
            if (execution == null) {
                // An unknown id or an execution of another type is ignored, and no engine is
                // started.
                return START_STICKY_COMPATIBILITY;
            }
            if (!(execution instanceof ServiceScriptExecution)) {
                return START_STICKY_COMPATIBILITY;
            }

            ServiceScriptExecution serviceScriptExecution = (ServiceScriptExecution) execution;
            // createEngine also runs the script, so the event emitted next reaches a script that
            // has already been prepared and started.
            serviceScriptExecution.createEngine(this, this);
            serviceScriptExecution.emit("onStartCommand", intent, flags, startId);
            return START_STICKY_COMPATIBILITY;
        }

        // Starts with no execution id fall through to plain START_STICKY.
        return START_STICKY;
    }

    /**
     * Each execution's finish reports back to this listener, and onException removes map entries,
     * so iterating a copy avoids modifying the map while walking it.
     */
    public void finish() {
        if (!scriptExecutionMap.isEmpty()) {
            new HashMap<>(scriptExecutionMap).forEach((integer, scriptExecution) -> {
                if (scriptExecution != null) {
                    ((ServiceScriptExecution) scriptExecution).finish();
                }
            });
            scriptExecutionMap.clear();
        }
        stopSelf();
    }

    @Override
    public void onDestroy() {
        if (!scriptExecutionMap.isEmpty()) {
            scriptExecutionMap.forEach((integer, scriptExecution) -> {
                if (scriptExecution != null) {
                    ((ServiceScriptExecution) scriptExecution).onDestroy();
                }
            });
            scriptExecutionMap.clear();
        }
        super.onDestroy();
    }

    @Override
    public void onStart(ScriptExecution execution) {
        // Called from doExecution before the engine executes, so the execution is tracked before
        // any result or failure.
        scriptExecutionMap.put(execution.getId(), execution);
    }

    @Override
    public void onSuccess(ScriptExecution execution, Object result) {

    }

    @Override
    public void onException(ScriptExecution execution, Throwable e) {
        // Only failures remove an entry; successful executions stay until finish or onDestroy
        // clears the map. The service stops once the last tracked execution has failed.
        scriptExecutionMap.remove(execution.getId());
        if (scriptExecutionMap.isEmpty()) {
            stopSelf();
        }
    }
}
