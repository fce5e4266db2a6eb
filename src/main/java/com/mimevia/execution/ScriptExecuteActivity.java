package com.mimevia.execution;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.mimevia.config.bean.script.ExecutionConfig;
import com.mimevia.config.bean.script.Script;
import com.mimevia.config.bean.script.ScriptEngine;
import com.mimevia.config.bean.script.ScriptExecution;
import com.mimevia.config.bean.script.ScriptExecutionListener;
import com.mimevia.core.debug.eventloop.Event;
import com.mimevia.core.debug.eventloop.EventEmitter;
import com.mimevia.engine.JavaScriptEngine;
import com.mimevia.engine.LoopBasedJavaScriptEngine;
import com.mimevia.engine.ScriptEngineManager;
import com.mimevia.engine.ScriptEngineService;
import com.mimevia.runtime.ScriptRuntime;

import org.mozilla.javascript.ContinuationPending;

/**
 * Hosts a ui-mode script. The execution id comes in the intent; the engine is created here with
 * this activity bound as "activity" and the script runs on the main thread, so it can build its
 * views directly. Lifecycle callbacks are forwarded to the script as events, and the activity
 * closes when the script's engine goes away.
 */
public class ScriptExecuteActivity extends AppCompatActivity {

    public static final String EXTRA_EXECUTION_ID = ScriptExecuteActivity.class.getName() + ".execution_id";

    private ActivityScriptExecution mScriptExecution;
    private ScriptEngine mScriptEngine;
    private ScriptExecutionListener mExecutionListener;
    private Script mScriptSource;
    private ScriptRuntime mRuntime;
    private EventEmitter mEventEmitter;
    private Object mResult;
    private boolean init = false;
    private boolean mCallbackRegistered = false;

    /**
     * Closes the activity when its own engine is removed (the script exited or was stopped).
     */
    private final ScriptEngineManager.EngineLifecycleCallback mEngineLifecycleCallback = new ScriptEngineManager.EngineLifecycleCallback() {
        @Override
        public void onEngineCreate(ScriptEngine engine) {
        }

        @Override
        public void onEngineRemove(ScriptEngine engine) {
            if (engine != null && engine == mScriptEngine) {
                runOnUiThread(() -> {
                    if (!isFinishing()) {
                        finish();
                    }
                });
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int id = getIntent().getIntExtra(EXTRA_EXECUTION_ID, ScriptExecution.NO_ID);
        ActivityScriptExecution execution = null;
        if (id != ScriptExecution.NO_ID) {
            execution = ActivityScriptExecution.takePending(id);
            if (execution == null) {
                // Recreated activities (rotation, process restore) find their execution through
                // the service instead.
                ScriptExecution registered = ScriptEngineService.getInstance().getScriptExecution(id);
                if (registered instanceof ActivityScriptExecution) {
                    execution = (ActivityScriptExecution) registered;
                }
            }
        }
        if (execution == null) {
            finish();
            return;
        }
        mScriptExecution = execution;
        mScriptSource = execution.getSource();
        mExecutionListener = execution.getListener();
        try {
            mScriptEngine = execution.createEngine(this);
            mRuntime = ((JavaScriptEngine) mScriptEngine).getScriptRuntime();
            mEventEmitter = new EventEmitter(mRuntime.bridges);
        } catch (Exception e) {
            onException(e);
            finish();
            return;
        }
        ScriptEngineService.getInstance().registerEngineLifecycleCallback(mEngineLifecycleCallback);
        mCallbackRegistered = true;
        runScript();
        init = true;
        emit("create", savedInstanceState);
    }

    /**
     * A ContinuationPending only means the script suspended itself; anything else is a failure
     * reported to the listener.
     */
    private void runScript() {
        try {
            prepare();
            doExecution();
        } catch (ContinuationPending pending) {
            pending.printStackTrace();
        } catch (Exception e) {
            onException(e);
        }
    }

    /**
     * Same tags as a service execution, set before init() so the runtime sees them.
     */
    private void prepare() {
        long starttime = System.currentTimeMillis();
        mScriptExecution.setStartTime(starttime);
        ExecutionConfig config = mScriptExecution.getConfig();
        if (config != null) {
            mScriptEngine.setTag("env_path", config.getPath());
            mScriptEngine.setTag("execute_path", config.getWorkingDirectory());
            mScriptEngine.setTag("level", config.getLevel());
            mScriptEngine.setTag("group", config.getGroup());
            mScriptEngine.setTag("timerruntime", config.getTimerRunTime());
            mScriptEngine.setTag("optimizationlevel", config.getOptimizationlevel());
        }
        mScriptEngine.init();
    }

    private void doExecution() {
        mScriptEngine.setTag("source", mScriptSource);
        mScriptEngine.setScript(mScriptSource);
        if (mExecutionListener != null) {
            mExecutionListener.onStart(mScriptExecution);
        }
        ((LoopBasedJavaScriptEngine) mScriptEngine).execute(mScriptSource, new LoopBasedJavaScriptEngine.ExecuteCallback() {
            @Override
            public void onResult(Object r) {
                mResult = r;
                if (mExecutionListener != null) {
                    mExecutionListener.onSuccess(mScriptExecution, r);
                }
            }

            @Override
            public void onException(Exception e) {
                ScriptExecuteActivity.this.onException(e);
            }
        });
    }

    private void onException(Throwable e) {
        if (mExecutionListener != null && mScriptExecution != null) {
            mExecutionListener.onException(mScriptExecution, e);
        }
    }

    public ScriptExecution getScriptExecution() {
        return mScriptExecution;
    }

    public EventEmitter getEventEmitter() {
        return mEventEmitter;
    }

    public Object getResult() {
        return mResult;
    }

    /**
     * Events are dropped until the script has started. A handler that throws ends the script.
     */
    public void emit(String event, Object... args) {
        if (!init || mEventEmitter == null) {
            return;
        }
        try {
            mEventEmitter.emit(event, args);
        } catch (Exception e) {
            if (mRuntime != null) {
                mRuntime.exit(e);
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        emit("start");
    }

    @Override
    protected void onResume() {
        super.onResume();
        emit("resume");
    }

    @Override
    protected void onPause() {
        emit("pause");
        super.onPause();
    }

    @Override
    protected void onStop() {
        emit("stop");
        super.onStop();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        emit("new_intent", intent);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        emit("save_instance_state", outState);
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        emit("restore_instance_state", savedInstanceState);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        emit("configuration_changed", newConfig);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        emit("activity_result", requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        emit("request_permissions_result", requestCode, permissions, grantResults);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Event event = new Event();
        emit("create_options_menu", menu, event);
        return event.consumed || super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        Event event = new Event();
        emit("options_item_selected", item, event);
        return event.consumed || super.onOptionsItemSelected(item);
    }

    /**
     * The script may consume the back key (for example to close its own dialog first).
     */
    @Override
    public void onBackPressed() {
        Event event = new Event();
        emit("back_pressed", event);
        if (!event.consumed) {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        Event event = new Event();
        emit("key_down", keyCode, keyEvent, event);
        return event.consumed || super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent keyEvent) {
        Event event = new Event();
        emit("key_up", keyCode, keyEvent, event);
        return event.consumed || super.onKeyUp(keyCode, keyEvent);
    }

    /**
     * The engine loses its reference to this activity before it is destroyed with it.
     */
    @Override
    protected void onDestroy() {
        emit("destroy");
        init = false;
        if (mCallbackRegistered) {
            ScriptEngineService.getInstance().unregisterEngineLifecycleCallback(mEngineLifecycleCallback);
            mCallbackRegistered = false;
        }
        super.onDestroy();
        if (mScriptEngine != null) {
            mScriptEngine.put("activity", null);
            mScriptEngine.setTag("activity", null);
            mScriptEngine.destroy();
        }
        mScriptEngine = null;
    }
}
