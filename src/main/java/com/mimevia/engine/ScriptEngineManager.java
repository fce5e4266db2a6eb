package com.mimevia.engine;

import android.content.Context;
import android.text.TextUtils;

import com.mimevia.config.bean.script.ExecutionConfig;
import com.mimevia.config.bean.script.Script;
import com.mimevia.config.bean.script.ScriptEngine;
import com.mimevia.runtime.exception.ScriptEnvironmentException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Creates engines by engine name and keeps the set of live engines. A created engine already
 * carries its script, id and the settings of the script's ExecutionConfig (tags, arguments as
 * script globals); it leaves the set when it is destroyed.
 */
public class ScriptEngineManager {

    public static final String TAG_EXECUTION_CONFIG = "execution.config";
    public static final String TAG_FEATURES = "features";

    public interface EngineLifecycleCallback {
        void onEngineCreate(ScriptEngine engine);

        void onEngineRemove(ScriptEngine engine);
    }

    public interface EngineFactory {
        ScriptEngine create(Context context);
    }

    private final Context mContext;
    private final Map<String, EngineFactory> mFactories = new ConcurrentHashMap<>();
    private final Set<ScriptEngine> mEngines = ConcurrentHashMap.newKeySet();
    private final CopyOnWriteArrayList<EngineLifecycleCallback> mCallbacks = new CopyOnWriteArrayList<>();
    private final ScriptEngine.OnDestroyListener mOnEngineDestroy = this::removeEngine;

    public ScriptEngineManager(Context context) {
        mContext = context;
        registerEngine(Script.ENGINE, LoopBasedJavaScriptEngine::new);
    }

    public Context getContext() {
        return mContext;
    }

    public void registerEngine(String name, EngineFactory factory) {
        mFactories.put(name, factory);
    }

    public void unregisterEngine(String name) {
        mFactories.remove(name);
    }

    public void registerEngineLifecycleCallback(EngineLifecycleCallback callback) {
        if (!mCallbacks.contains(callback)) {
            mCallbacks.add(callback);
        }
    }

    public void unregisterEngineLifecycleCallback(EngineLifecycleCallback callback) {
        mCallbacks.remove(callback);
    }

    /**
     * A new engine of the named kind, registered as live, or null when no such kind exists.
     */
    public ScriptEngine createEngine(String name, int id) {
        EngineFactory factory = mFactories.get(name);
        if (factory == null) {
            return null;
        }
        ScriptEngine engine = factory.create(mContext);
        engine.setId(id);
        if (engine instanceof JavaScriptEngine) {
            ((JavaScriptEngine) engine).addOnDestroyListener(mOnEngineDestroy);
        }
        mEngines.add(engine);
        for (EngineLifecycleCallback callback : mCallbacks) {
            callback.onEngineCreate(engine);
        }
        return engine;
    }

    /**
     * The engine for source (by its engine name) with id, script and configuration applied.
     *
     * @throws ScriptEnvironmentException when no engine runs this kind of script
     */
    public ScriptEngine createEngineOfSourceOrThrow(Script source, int id) {
        ScriptEngine engine = createEngine(source.getEngineName(), id);
        if (engine == null) {
            throw new ScriptEnvironmentException("没有可以运行该脚本的引擎: " + source.getEngineName());
        }
        engine.setScript(source);
        applyConfig(engine, source, source.getConfig());
        return engine;
    }

    private void applyConfig(ScriptEngine engine, Script source, ExecutionConfig config) {
        if (source.getLevel() != 0) {
            engine.setLevel(source.getLevel());
        }
        if (!TextUtils.isEmpty(source.getGroup())) {
            engine.setGroup(source.getGroup());
        }
        if (!TextUtils.isEmpty(source.getWorkdir())) {
            engine.setTag(ScriptEngine.TAG_WORKING_DIRECTORY, source.getWorkdir());
        }
        if (source.getFeatures() != null) {
            engine.setTag(TAG_FEATURES, source.getFeatures());
        }
        if (config == null) {
            return;
        }
        engine.setTag(TAG_EXECUTION_CONFIG, config);
        engine.setTag(ScriptEngine.TAG_ENV_PATH, config.getPath());
        if (!TextUtils.isEmpty(config.getWorkingDirectory())) {
            engine.setTag(ScriptEngine.TAG_WORKING_DIRECTORY, config.getWorkingDirectory());
        }
        engine.setLevel(config.getLevel());
        if (!TextUtils.isEmpty(config.getGroup())) {
            engine.setGroup(config.getGroup());
        }
        engine.setTimerRuntime(config.getTimerRunTime());
        Long maxRuntime = config.getMaxruntime();
        engine.setMaxRuntime(maxRuntime == null ? 0 : maxRuntime);
        engine.setTag(ScriptEngine.TAG_OPTIMIZATIONLEVEL, config.getOptimizationlevel());
        // The task uuid travels as the "uuid" argument (TaskManager counts and stops by it).
        Object uuid = config.getArgument(ScriptEngine.TAG_UUID);
        if (uuid != null && !TextUtils.isEmpty(uuid.toString())) {
            engine.setUUid(uuid.toString());
        }
        if (config.getFeature() != null && !config.getFeature().isEmpty()) {
            engine.setTag(TAG_FEATURES, config.getFeature());
        }
        Map<String, Object> arguments = config.getArguments();
        if (arguments != null) {
            for (Map.Entry<String, Object> argument : arguments.entrySet()) {
                engine.put(argument.getKey(), argument.getValue());
            }
        }
    }

    private void removeEngine(ScriptEngine engine) {
        if (mEngines.remove(engine)) {
            for (EngineLifecycleCallback callback : mCallbacks) {
                callback.onEngineRemove(engine);
            }
        }
    }

    /**
     * Live engines (not yet destroyed).
     */
    public List<ScriptEngine> getEngines() {
        List<ScriptEngine> engines = new ArrayList<>();
        for (ScriptEngine engine : mEngines) {
            if (!engine.isDestroyed()) {
                engines.add(engine);
            }
        }
        return engines;
    }

    public ScriptEngine getEngine(int id) {
        for (ScriptEngine engine : mEngines) {
            if (engine.getId() == id && !engine.isDestroyed()) {
                return engine;
            }
        }
        return null;
    }

    public List<ScriptEngine> getEnginesByUUid(String uuid) {
        List<ScriptEngine> engines = new ArrayList<>();
        if (uuid == null) {
            return engines;
        }
        for (ScriptEngine engine : getEngines()) {
            if (uuid.equals(engine.getUUid())) {
                engines.add(engine);
            }
        }
        return engines;
    }

    public int getEnginesSizeByUUid(String uuid) {
        return getEnginesByUUid(uuid).size();
    }

    /**
     * Stops every engine of the task uuid; returns how many were stopped.
     */
    public int stopByUUid(String uuid) {
        List<ScriptEngine> engines = getEnginesByUUid(uuid);
        for (ScriptEngine engine : engines) {
            engine.forceStop();
        }
        return engines.size();
    }

    /**
     * True when an engine of the task uuid has been running for longer than samesupertime
     * seconds.
     */
    public boolean isSuperTime(String uuid, long samesupertime) {
        long now = System.currentTimeMillis();
        for (ScriptEngine engine : getEnginesByUUid(uuid)) {
            if (now - engine.getStartTime() > samesupertime * 1000L) {
                return true;
            }
        }
        return false;
    }

    /**
     * True while an engine runs the script with this id (Script._id).
     */
    public boolean isRunning(String scriptId) {
        return getByScriptId(scriptId) != null;
    }

    public ScriptEngine getByScriptId(String scriptId) {
        if (TextUtils.isEmpty(scriptId)) {
            return null;
        }
        for (ScriptEngine engine : getEngines()) {
            if (scriptId.equals(engine.getScriptId())) {
                return engine;
            }
        }
        return null;
    }

    /**
     * Stops every live engine; returns how many.
     */
    public int stopAll() {
        List<ScriptEngine> engines = getEngines();
        for (ScriptEngine engine : engines) {
            engine.forceStop();
        }
        return engines.size();
    }
}
