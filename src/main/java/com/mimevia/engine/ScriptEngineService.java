package com.mimevia.engine;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.mimevia.androidjs.AndroidJsManager;
import com.mimevia.config.bean.script.ExecutionConfig;
import com.mimevia.config.bean.script.Script;
import com.mimevia.config.bean.script.ScriptEngine;
import com.mimevia.config.bean.script.ScriptExecution;
import com.mimevia.config.bean.script.ScriptExecutionListener;
import com.mimevia.core.console.ConsoleImpl;
import com.mimevia.execution.ActivityScriptExecution;
import com.mimevia.execution.ScriptExecuteActivity;
import com.mimevia.execution.ScriptExecuteFragment;
import com.mimevia.execution.ScriptExecutionService;
import com.mimevia.execution.TraceLessScriptExecuteActivity;
import com.mimevia.execution.TranslucentScriptExecuteActivity;
import com.mimevia.ui.MainPage;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

/**
 * Runs scripts and stops them. execute() picks how a script runs from its mode declaration
 * ("ui", "service", ...): in a fragment (when the listener is a ScriptExecuteFragment), an
 * activity, the script service, or by default a thread of its own. Running executions are kept by
 * id until their engine is destroyed.
 */
public class ScriptEngineService {

    private static final String LOG_TAG = "ScriptEngineService";

    private static volatile ScriptEngineService sInstance;

    private final Context mContext;
    private final ScriptEngineManager mScriptEngineManager;
    private final ConsoleImpl mGlobalConsole;
    private final Map<Integer, ScriptExecution> mExecutions = new ConcurrentHashMap<>();

    private final ScriptEngineManager.EngineLifecycleCallback mEngineCallback = new ScriptEngineManager.EngineLifecycleCallback() {
        @Override
        public void onEngineCreate(ScriptEngine engine) {
            EventBus.getDefault().postSticky(new ScriptExecutionEvent(ScriptExecutionEvent.ON_ENGINE_CREATE, engine.getId(), engine.getName(), null));
        }

        @Override
        public void onEngineRemove(ScriptEngine engine) {
            mExecutions.remove(engine.getId());
            EventBus.getDefault().postSticky(new ScriptExecutionEvent(ScriptExecutionEvent.ON_ENGINE_REMOVE, engine.getId(), engine.getName(), null));
        }
    };

    public ScriptEngineService(Context context, ScriptEngineManager scriptEngineManager, ConsoleImpl globalConsole) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        mScriptEngineManager = scriptEngineManager;
        mGlobalConsole = globalConsole;
        mScriptEngineManager.registerEngineLifecycleCallback(mEngineCallback);
        sInstance = this;
    }

    /**
     * The service of the app (created by AndroidJsManager on first use).
     */
    public static ScriptEngineService getInstance() {
        ScriptEngineService instance = sInstance;
        if (instance == null) {
            instance = AndroidJsManager.getInstance().getAndroidJs().getScriptEngineService();
        }
        return instance;
    }

    public Context getContext() {
        return mContext;
    }

    public ScriptEngineManager getScriptEngineManager() {
        return mScriptEngineManager;
    }

    public ConsoleImpl getGlobalConsole() {
        return mGlobalConsole;
    }

    /**
     * Starts source and returns its execution at once (the script runs later, on its own thread,
     * activity, service or fragment). config and listener may be null.
     */
    public ScriptExecution execute(Script source, ExecutionConfig config, ScriptExecutionListener listener) {
        if (config == null) {
            config = new ExecutionConfig();
        }
        source.setExecutionConfig(config);
        // An anonymous subclass: Gson skips anonymous classes, so a Script saved or shared as JSON
        // after a run carries no listener (which could not be read back into the interface type).
        source.setListener(new ScriptExecutionObserver(this, listener) {
        });
        ScriptExecution execution;
        if (listener instanceof ScriptExecuteFragment) {
            // The fragment creates and runs the engine itself.
            execution = ScriptExecuteFragment.execute(mScriptEngineManager, source);
            register(execution);
            return execution;
        }
        // parseExecutionMode reads the source: one that yields nothing (a URL that can't be
        // fetched) runs on a thread, where the engine ends it as an empty script.
        int mode = source.getExecutionMode() == Script.EXECUTION_MODE_NORMAL && source.getScriptSource() == null
                ? Script.EXECUTION_MODE_NORMAL : source.parseExecutionMode();
        if ((mode & Script.EXECUTION_MODE_SERVICE) != 0) {
            execution = ScriptExecutionService.execute(mContext, mScriptEngineManager, source);
        } else if ((mode & Script.EXECUTION_MODE_UI_TRANSLUCENT) != 0) {
            execution = TranslucentScriptExecuteActivity.execute(mContext, mScriptEngineManager, source);
        } else if ((mode & Script.EXECUTION_MODE_UI_TRACELESS) != 0) {
            execution = TraceLessScriptExecuteActivity.execute(mContext, mScriptEngineManager, source);
        } else if ((mode & Script.EXECUTION_MODE_UI_MAIN) != 0) {
            execution = MainPage.execute(mContext, mScriptEngineManager, source);
        } else if ((mode & Script.EXECUTION_MODE_UI_CLASS) != 0) {
            execution = ActivityScriptExecution.executeClass(mContext, mScriptEngineManager, source, activityClassOf(source));
        } else if ((mode & (Script.EXECUTION_MODE_UI | Script.EXECUTION_MODE_UI_DIALOG)) != 0) {
            execution = ActivityScriptExecution.executeClass(mContext, mScriptEngineManager, source, ScriptExecuteActivity.class);
        } else {
            ThreadScriptExecution threadExecution = new ThreadScriptExecution(mScriptEngineManager, source);
            register(threadExecution);
            threadExecution.start();
            return threadExecution;
        }
        register(execution);
        return execution;
    }

    /**
     * The activity class named by a "class:Name" mode word; ScriptExecuteActivity when it is
     * missing or not an activity.
     */
    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClassOf(Script source) {
        String name = source.getExecutionclass();
        if (!TextUtils.isEmpty(name)) {
            try {
                Class<?> cls = Class.forName(name);
                if (Activity.class.isAssignableFrom(cls)) {
                    return (Class<? extends Activity>) cls;
                }
            } catch (ClassNotFoundException e) {
                Log.w(LOG_TAG, "activity class not found: " + name);
            }
        }
        return ScriptExecuteActivity.class;
    }

    private void register(ScriptExecution execution) {
        if (execution != null) {
            mExecutions.put(execution.getId(), execution);
        }
    }

    /**
     * A failed execution whose engine is gone (or was never made) leaves the list.
     */
    void onExecutionFailed(ScriptExecution execution) {
        ScriptEngine engine = execution.getEngine();
        if (engine == null || engine.isDestroyed()) {
            mExecutions.remove(execution.getId());
        }
    }

    void postEvent(int code, ScriptExecution execution, String message) {
        EventBus.getDefault().postSticky(new ScriptExecutionEvent(code, execution.getId(), execution.getName(), message));
    }

    public ScriptExecution getScriptExecution(int id) {
        return mExecutions.get(id);
    }

    public Collection<ScriptExecution> getScriptExecutions() {
        return new ArrayList<>(mExecutions.values());
    }

    public Collection<ScriptExecution> getScriptExecutionByFilter(Predicate<ScriptExecution> filter) {
        List<ScriptExecution> result = new ArrayList<>();
        for (ScriptExecution execution : mExecutions.values()) {
            if (filter.test(execution)) {
                result.add(execution);
            }
        }
        return result;
    }

    /**
     * Running executions not in traceless mode (those the running list shows).
     */
    public int getNotTraceLessScriptExecutionSize() {
        int count = 0;
        for (ScriptExecution execution : mExecutions.values()) {
            ScriptEngine engine = execution.getEngine();
            if (!execution.isMode(Script.EXECUTION_MODE_TRACELESS) && engine != null && !engine.isDestroyed()) {
                count++;
            }
        }
        return count;
    }

    public ScriptEngine getScriptEngine(int id) {
        return mScriptEngineManager.getEngine(id);
    }

    public Collection<ScriptEngine> getEngines() {
        return mScriptEngineManager.getEngines();
    }

    public List<ScriptEngine> getEnginesByUUid(String uuid) {
        return mScriptEngineManager.getEnginesByUUid(uuid);
    }

    public void registerEngineLifecycleCallback(ScriptEngineManager.EngineLifecycleCallback callback) {
        mScriptEngineManager.registerEngineLifecycleCallback(callback);
    }

    public void unregisterEngineLifecycleCallback(ScriptEngineManager.EngineLifecycleCallback callback) {
        mScriptEngineManager.unregisterEngineLifecycleCallback(callback);
    }

    /**
     * Stops the engine of execution; an execution without engine is dropped from the list.
     */
    public void forcestop(ScriptExecution execution) {
        if (execution == null) {
            return;
        }
        ScriptEngine engine = execution.getEngine();
        if (engine != null) {
            engine.forceStop();
        } else {
            mExecutions.remove(execution.getId());
        }
    }

    public int stop(int id) {
        ScriptEngine engine = mScriptEngineManager.getEngine(id);
        if (engine == null) {
            return 0;
        }
        engine.forceStop();
        return 1;
    }

    public int stopAll() {
        return mScriptEngineManager.stopAll();
    }

    /**
     * Stops the engines whose level is at least level; stopAll(0) stops everything.
     */
    public int stopAll(int level) {
        int n = 0;
        for (ScriptEngine engine : mScriptEngineManager.getEngines()) {
            if (engine.getLevel() >= level) {
                engine.forceStop();
                n++;
            }
        }
        return n;
    }

    /**
     * Without levels every engine stops; otherwise those at or above the lowest level given. A
     * toast tells how many stopped.
     */
    public int stopAllAndToast(int... level) {
        int n;
        if (level == null || level.length == 0) {
            n = stopAll();
        } else {
            int min = level[0];
            for (int l : level) {
                min = Math.min(min, l);
            }
            n = stopAll(min);
        }
        ToastUtils.showShort("已停止" + n + "个正在运行的脚本");
        return n;
    }

    /**
     * Stops the engines whose level is exactly one of levels.
     */
    public int stopLevel(int... levels) {
        Set<Integer> wanted = new HashSet<>();
        for (int l : levels) {
            wanted.add(l);
        }
        int n = 0;
        for (ScriptEngine engine : mScriptEngineManager.getEngines()) {
            if (wanted.contains(engine.getLevel())) {
                engine.forceStop();
                n++;
            }
        }
        return n;
    }

    /**
     * Stops every engine except those with the given ids.
     */
    public int stopOther(int... ids) {
        Set<Integer> keep = new HashSet<>();
        for (int id : ids) {
            keep.add(id);
        }
        int n = 0;
        for (ScriptEngine engine : mScriptEngineManager.getEngines()) {
            if (!keep.contains(engine.getId())) {
                engine.forceStop();
                n++;
            }
        }
        return n;
    }

    /**
     * Stops the engines whose "channel" tag is one of channels.
     */
    public int stopChannel(String... channels) {
        return stopWhere(engine -> contains(channels, engine.getTag("channel")));
    }

    public int stopGroup(String... groups) {
        return stopWhere(engine -> contains(groups, engine.getGroup()));
    }

    public int stopUUid(String... uuids) {
        return stopWhere(engine -> contains(uuids, engine.getUUid()));
    }

    public int stopByTag(String tag, Object value) {
        return stopWhere(engine -> {
            Object v = engine.getTag(tag);
            return v == null ? value == null : v.equals(value);
        });
    }

    /**
     * Stops every running execution that is not in mode (e.g. all but the traceless ones).
     */
    public int stopAllNotMode(int mode) {
        int n = 0;
        for (ScriptExecution execution : getScriptExecutions()) {
            if (!execution.isMode(mode)) {
                forcestop(execution);
                n++;
            }
        }
        return n;
    }

    private int stopWhere(Predicate<ScriptEngine> filter) {
        int n = 0;
        for (ScriptEngine engine : mScriptEngineManager.getEngines()) {
            if (filter.test(engine)) {
                engine.forceStop();
                n++;
            }
        }
        return n;
    }

    private static boolean contains(String[] values, Object value) {
        return value != null && values != null && Arrays.asList(values).contains(value.toString());
    }
}
