/*
 * Gives scripts a handle for launching and stopping script executions and for labelling their own
 * engine. The exec methods wrap a string, a file path, a URL or a Script as a source and pass it
 * with config and listener to the ScriptEngineService, returning its execution. The stop methods
 * delegate to the same service, and most return a count. The script's own engine is attached once
 * through setCurrentEngine and backs the id, level, start time, group, UUID and tag methods.
 */
package com.mimevia.runtime.api;

import android.text.TextUtils;

import com.mimevia.config.bean.script.ExecutionConfig;
import com.mimevia.config.bean.script.Script;
import com.mimevia.config.bean.script.ScriptEngine;
import com.mimevia.config.bean.script.ScriptExecution;
import com.mimevia.config.bean.script.ScriptExecutionListener;
import com.mimevia.engine.JavaScriptEngine;
import com.mimevia.engine.ScriptEngineService;
import com.mimevia.runtime.ScriptRuntime;
import com.mimevia.scriptsource.JavaScriptFileSource;
import com.mimevia.scriptsource.JavaScriptUrlScriptSource;
import com.mimevia.scriptsource.StringScriptSource;
import com.mimevia.utils.TimeUtils;

import java.util.List;

public class Engines {
    private ScriptEngineService mEngineService;
    private ScriptRuntime mScriptRuntime;
    /**
     * Null until setCurrentEngine runs; getUUid, getTag, setTag and getSameUUidEngines read it
     * without a null check, so they need it set first.
     */
    private JavaScriptEngine mScriptEngine;

    public Engines(ScriptEngineService mEngineService, ScriptRuntime mScriptRuntime) {
        this.mEngineService = mEngineService;
        this.mScriptRuntime = mScriptRuntime;
    }

    public ScriptExecution execContentScript(String content, ExecutionConfig config, ScriptExecutionListener listener) {
        // The source is named "runtime:" followed by a readable time span for the current moment,
        // not by a file name.
        return mEngineService.execute(new StringScriptSource("runtime:" + TimeUtils.getFriendlyTimeSpanByNow(System.currentTimeMillis()), content), config, listener);
    }

    /**
     * 加载并执行脚本
     */
    public ScriptExecution execScript(Script script, ExecutionConfig config, ScriptExecutionListener listener) {
        return mEngineService.execute(script, config, listener);
    }

    /**
     * 字符串执行脚本
     */
    public ScriptExecution execStringScript(String name, String type, ExecutionConfig config, ScriptExecutionListener listener) {
        return mEngineService.execute(new StringScriptSource(name, type), config, listener);
    }

    /**
     * 加载脚本文件并执行
     */
    public ScriptExecution execScriptFile(String relativePath, ExecutionConfig configConfig, ScriptExecutionListener listener) {
        // The relative path is resolved through the runtime's files helper before the file source
        // is built.
        return mEngineService.execute(new JavaScriptFileSource(mScriptRuntime.files.path(relativePath)), configConfig, listener);
    }

    /**
     * 从一个Url加载脚本并执行
     */
    public ScriptExecution execUrlScript(String filename, String url, ExecutionConfig configConfig, ScriptExecutionListener listener) {
        return mEngineService.execute(new JavaScriptUrlScriptSource(filename, url), configConfig, listener);
    }

    public ScriptEngineService getEngineService() {
        return mEngineService;
    }

    public void setEngineService(ScriptEngineService mEngineService) {
        // Replaces the service used by every later exec and stop call on this object.
        this.mEngineService = mEngineService;
    }

    public Object all() {
        // The service's engines are converted to a script-side array through the runtime bridges.
        return mScriptRuntime.bridges.toArray(mEngineService.getEngines());
    }

    /**
     * 停止所有正在执行的脚本
     *
     * @return 返回所有被成功停止的脚本的数量
     */
    public int stopAll() {
        return mEngineService.stopAll();
    }

    public int stopAllEx(int level) {
        return mEngineService.stopAll(level);
    }

    public int stopChannel(String... channel) {
        return mEngineService.stopChannel(channel);
    }

    public int stopByTag(String tag, Object tagValue) {
        return mEngineService.stopByTag(tag, tagValue);
    }

    public int stopGroup(String... groupname) {
        return mEngineService.stopGroup(groupname);
    }

    public int stopUUid(String... uuid) {
        return mEngineService.stopUUid(uuid);
    }

    /**
     * 停止对应id 的脚本
     */
    public int stop(int id) {
        return mEngineService.stop(id);
    }

    public ScriptEngine get(int id) {
        return mEngineService.getScriptEngine(id);
    }

    public int stopOther(int... id) {
        // With no ids, every script except this one is stopped; if no engine is attached, getId
        // gives -1 and that id is passed on.
        if (id.length == 0) {
            return mEngineService.stopOther(getId());
        } else {
            return mEngineService.stopOther(id);
        }
    }

    public int getId() {
        // -1 marks the case where no engine has been attached yet.
        return mScriptEngine != null ? mScriptEngine.getId() : -1;
    }

    public void stopAllAndToast(int... level) {
        mEngineService.stopAllAndToast(level);
    }

    public void stopLevel(int... level) {
        mEngineService.stopLevel(level);
    }

    public void setCurrentEngine(JavaScriptEngine engine) {
        // Allows only one assignment: a second call throws IllegalStateException and keeps the
        // first engine.
        if (mScriptEngine != null) {
            throw new IllegalStateException();
        }
        mScriptEngine = engine;
    }

    public JavaScriptEngine myEngine() {
        return mScriptEngine;
    }

    public void setLevel(int level) {
        // Like setGroup and setUUid, this does nothing when no engine is attached instead of
        // failing.
        if (mScriptEngine != null) {
            mScriptEngine.setLevel(level);
        }
    }

    public long getStartTime() {
        if (mScriptEngine != null) {
            return mScriptEngine.getStartTime();
        }
        // 0 is returned as the start time when no engine is attached.
        return 0;
    }

    public void setGroup(String group) {
        if (mScriptEngine != null) {
            // The group is stored under the tag key "group", the same store that getTag and setTag
            // use.
            mScriptEngine.setTag("group", group);
        }
    }

    public void setUUid(String uuid) {
        if (mScriptEngine != null) {
            mScriptEngine.setUUid(uuid);
        }
    }

    public String getUUid() {
        return mScriptEngine.getUUid();
    }


    public Object getTag(String tag) {
        return mScriptEngine.getTag(tag);
    }

    public void setTag(String tag, Object tagvalue) {
        mScriptEngine.setTag(tag, tagvalue);
    }


    public List<ScriptEngine> getSameUUidEngines() {
        String uuid = myEngine().getUUid();
        // A null or empty UUID returns null rather than an empty list, so callers must check for
        // null.
        if (TextUtils.isEmpty(uuid)) return null;
        return mEngineService.getEnginesByUUid(uuid);
    }

}
