package com.mimevia.config.bean.script;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.mimevia.room.entity.ScriptTask;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * How one script run is set up: the directory it runs in, the directory its modules are looked up
 * from (path), timing (delay before the first run, loop count and interval between runs, all in
 * milliseconds), its priority level and group, engine features, and arguments handed to the script.
 * The setters return this so a config can be built in one chain. Arguments are runtime objects
 * (an Intent, a Card) and are never serialized with a Script.
 */
public class ExecutionConfig {

    public String workingDirectory = "";
    public String path = "";
    public long delay = 0;
    public int loop = 1;
    public long interval = 0;
    public int level = 100;
    public String group;
    /**
     * Planned run time in ms for timed runs.
     */
    public long runtime;
    public long timerRunTime = 0;
    /**
     * Longest allowed run in ms; 0 or null means no limit.
     */
    public Long maxruntime = 0L;
    /**
     * Rhino optimization level; -1 is interpreted mode, the only mode Android can run.
     */
    public int optimizationlevel = -1;
    public List<String> features = new ArrayList<>();
    private transient Map<String, Object> arguments = new HashMap<>();

    public ExecutionConfig() {
    }

    /**
     * Runs the file from its own directory, with modules looked up there too.
     */
    public static ExecutionConfig fromFile(File file) {
        ExecutionConfig config = new ExecutionConfig();
        String parent = file.getParent();
        if (parent != null) {
            config.setWorkingDirectory(parent);
            config.setPath(parent);
        }
        return config;
    }

    public static ExecutionConfig fromScriptTask(ScriptTask task) {
        return fromScriptTask(null, task);
    }

    /**
     * Copies the task's timing, level, group and time limit into config, or into a new config when
     * config is null. A task whose path is an existing file also sets the working directory to the
     * file's directory, unless config already has one.
     */
    public static ExecutionConfig fromScriptTask(ExecutionConfig config, ScriptTask task) {
        if (config == null) config = new ExecutionConfig();
        if (task == null) return config;
        config.setDelay(task.delay);
        config.setLoop(task.loop);
        config.setInterval(task.interval);
        config.setLevel(task.level);
        if (task.group != null) config.setGroup(task.group);
        config.setMaxruntime(task.runmaxtime);
        config.runtime = task.runtime;
        config.setArgument("uuid", task.uuid);
        if (TextUtils.isEmpty(config.workingDirectory) && task.path != null) {
            File file = new File(task.path);
            if (file.isFile() && file.getParent() != null) {
                config.setWorkingDirectory(file.getParent());
                config.setPath(file.getParent());
            }
        }
        return config;
    }

    public String getWorkingDirectory() {
        return workingDirectory;
    }

    public ExecutionConfig setWorkingDirectory(String workingDirectory) {
        this.workingDirectory = workingDirectory;
        if (TextUtils.isEmpty(path)) path = workingDirectory;
        return this;
    }

    public String getPath() {
        return path;
    }

    public ExecutionConfig setPath(String path) {
        this.path = path;
        return this;
    }

    public long getDelay() {
        return delay;
    }

    public ExecutionConfig setDelay(long delay) {
        this.delay = delay;
        return this;
    }

    public int getLoop() {
        return loop;
    }

    public ExecutionConfig setLoop(int loop) {
        this.loop = loop;
        return this;
    }

    public long getInterval() {
        return interval;
    }

    public ExecutionConfig setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public int getLevel() {
        return level;
    }

    public ExecutionConfig setLevel(int level) {
        this.level = level;
        return this;
    }

    public String getGroup() {
        return group;
    }

    public ExecutionConfig setGroup(String group) {
        this.group = group;
        return this;
    }

    public long getRuntime() {
        return runtime;
    }

    public ExecutionConfig setRuntime(long runtime) {
        this.runtime = runtime;
        return this;
    }

    public long getTimerRunTime() {
        return timerRunTime;
    }

    public ExecutionConfig setTimerRunTime(long timerRunTime) {
        this.timerRunTime = timerRunTime;
        return this;
    }

    public Long getMaxruntime() {
        return maxruntime;
    }

    public ExecutionConfig setMaxruntime(Long maxruntime) {
        this.maxruntime = maxruntime;
        return this;
    }

    public int getOptimizationlevel() {
        return optimizationlevel;
    }

    public ExecutionConfig setOptimizationlevel(int optimizationlevel) {
        this.optimizationlevel = optimizationlevel;
        return this;
    }

    public List<String> getFeature() {
        return features;
    }

    /**
     * Replaces the feature list; null clears it.
     */
    public ExecutionConfig setFeature(List<String> features) {
        this.features = features != null ? new ArrayList<>(features) : new ArrayList<>();
        return this;
    }

    public boolean hasFeature(String feature) {
        return features != null && features.contains(feature);
    }

    @JSONField(serialize = false, deserialize = false)
    public Map<String, Object> getArguments() {
        if (arguments == null) arguments = new HashMap<>();
        return arguments;
    }

    public Object getArgument(String key) {
        return getArguments().get(key);
    }

    public ExecutionConfig setArgument(String key, Object object) {
        getArguments().put(key, object);
        return this;
    }
}
