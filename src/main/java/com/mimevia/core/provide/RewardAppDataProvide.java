package com.mimevia.core.provide;

import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mimevia.config.bean.script.ExecutionConfig;
import com.mimevia.config.bean.script.Reward;
import com.mimevia.config.bean.script.Runconfig;
import com.mimevia.config.bean.script.Script;
import com.mimevia.config.bean.script.ScriptEngine;
import com.mimevia.config.bean.script.ScriptExecution;
import com.mimevia.config.bean.script.ScriptExecutionListener;
import com.mimevia.core.script.Scripts;
import com.mimevia.utils.FastSPUtils;
import com.mimevia.utils.MD5Utils;
import com.mimevia.utils.OkHttpUtils;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

/**
 * An ordered queue of scripts (reward tasks, group-control task queues) with a run config per
 * script. The key is either a queue name (e.g. "groupcontrol") or the URL of a script list; the
 * queue and the run configs are saved per key. start() runs the selected scripts one after
 * another, each for its run time, adding the time spent to its passtime.
 */
public class RewardAppDataProvide {

    private static final String LOG_TAG = "RewardAppDataProvide";
    private static final String SP_NAME = "rewardappdata";
    private static final Map<String, RewardAppDataProvide> sInstances = new ConcurrentHashMap<>();
    private static final AtomicLong sIds = new AtomicLong();

    public interface DataListListener {
        void onRefresh(List<Script> scripts);
    }

    private final String mKey;
    private final List<Script> mScripts = new ArrayList<>();
    private final Map<Script, Long> mIds = Collections.synchronizedMap(new IdentityHashMap<>());
    private final CopyOnWriteArrayList<DataListListener> mListeners = new CopyOnWriteArrayList<>();
    private final AtomicBoolean mRunning = new AtomicBoolean(false);
    private volatile String mConfigUrl;

    public static RewardAppDataProvide getInstance(String key) {
        String k = key == null ? "" : key;
        RewardAppDataProvide provide = sInstances.get(k);
        if (provide == null) {
            synchronized (sInstances) {
                provide = sInstances.get(k);
                if (provide == null) {
                    provide = new RewardAppDataProvide(k);
                    sInstances.put(k, provide);
                }
            }
        }
        return provide;
    }

    private RewardAppDataProvide(String key) {
        mKey = key;
        List<Script> saved = loadSaved();
        synchronized (mScripts) {
            mScripts.addAll(saved);
        }
        if (key.startsWith("http")) {
            setAppRewardConfigUrl(key);
        }
    }

    public String getKey() {
        return mKey;
    }

    // ---- listeners ----

    public void addDataListener(DataListListener listener) {
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void removeDataListener(DataListListener listener) {
        mListeners.remove(listener);
    }

    private void notifyChanged() {
        final List<Script> snapshot = getScripts();
        ThreadUtils.runOnUiThread(() -> {
            for (DataListListener listener : mListeners) {
                listener.onRefresh(snapshot);
            }
        });
    }

    // ---- content ----

    /**
     * Reloads the list from url (a JSON array of scripts, or an object with a "scripts" or "data"
     * array); scripts already queued keep their selection and run config.
     */
    public void setAppRewardConfigUrl(String url) {
        mConfigUrl = url;
        if (TextUtils.isEmpty(url) || !url.startsWith("http")) {
            return;
        }
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<Script>>() {
            @Override
            public List<Script> doInBackground() {
                return parseScripts(OkHttpUtils.getInstance().getDataString(url));
            }

            @Override
            public void onSuccess(List<Script> remote) {
                if (remote == null) {
                    Log.w(LOG_TAG, "no script list at " + url);
                    return;
                }
                merge(remote);
            }
        });
    }

    public String getAppRewardConfigUrl() {
        return mConfigUrl;
    }

    private static List<Script> parseScripts(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            JsonElement root = JsonParser.parseString(json);
            JsonArray array = null;
            if (root.isJsonArray()) {
                array = root.getAsJsonArray();
            } else if (root.isJsonObject()) {
                JsonObject object = root.getAsJsonObject();
                if (object.has("scripts") && object.get("scripts").isJsonArray()) {
                    array = object.getAsJsonArray("scripts");
                } else if (object.has("data") && object.get("data").isJsonArray()) {
                    array = object.getAsJsonArray("data");
                }
            }
            if (array == null) {
                return null;
            }
            Type type = GsonUtils.getListType(Script.class);
            return GsonUtils.fromJson(array.toString(), type);
        } catch (RuntimeException e) {
            Log.w(LOG_TAG, "bad script list", e);
            return null;
        }
    }

    private void merge(List<Script> remote) {
        synchronized (mScripts) {
            List<Script> merged = new ArrayList<>();
            for (Script script : remote) {
                Script old = find(script);
                if (old != null) {
                    script.setOpen(old.isOpen());
                    if (old.getRunconfig() != null) {
                        script.setRunconfig(old.getRunconfig());
                    }
                }
                merged.add(script);
            }
            mScripts.clear();
            mScripts.addAll(merged);
        }
        saveRunConfig();
        notifyChanged();
    }

    private Script find(Script script) {
        for (Script s : mScripts) {
            if (!TextUtils.isEmpty(script._id) && script._id.equals(s._id)) {
                return s;
            }
            if (TextUtils.isEmpty(script._id) && script.name != null && script.name.equals(s.name)
                    && TextUtils.equals(script.path, s.path)) {
                return s;
            }
        }
        return null;
    }

    public void addScript(Script script) {
        if (script == null) {
            return;
        }
        ensureRunconfig(script);
        script.setOpen(true);
        synchronized (mScripts) {
            mScripts.add(script);
        }
        saveRunConfig();
        notifyChanged();
    }

    /**
     * Queues a local script file (type 0).
     */
    public void addFile(File file) {
        Script script = new Script();
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        script.setName(dot > 0 ? name.substring(0, dot) : name);
        script.setType(0);
        script.setPath(file.getPath());
        script.setWorkdir(file.getParent());
        addScript(script);
    }

    public int getSize() {
        synchronized (mScripts) {
            return mScripts.size();
        }
    }

    public List<Script> getScripts() {
        synchronized (mScripts) {
            return new ArrayList<>(mScripts);
        }
    }

    public List<Script> getSelectScripts() {
        List<Script> selected = new ArrayList<>();
        for (Script script : getScripts()) {
            if (script.isOpen()) {
                selected.add(script);
            }
        }
        return selected;
    }

    public Script getAppItem(int position) {
        synchronized (mScripts) {
            return mScripts.get(position);
        }
    }

    /**
     * A stable id for the script at position (kept while the script stays in the queue).
     */
    public long getGroupId(int position) {
        Script script = getAppItem(position);
        synchronized (mIds) {
            Long id = mIds.get(script);
            if (id == null) {
                id = sIds.incrementAndGet();
                mIds.put(script, id);
            }
            return id;
        }
    }

    /**
     * Each script has one child (its run config row).
     */
    public long getChildId(int groupPosition, int childPosition) {
        return getGroupId(groupPosition) * 16 + childPosition;
    }

    // ---- selection and editing ----

    public void select(boolean selected, int position, Object extra) {
        getAppItem(position).setOpen(selected);
        saveRunConfig();
        notifyChanged();
    }

    public void allSelect() {
        setAll(true);
    }

    public void allNotSelect() {
        setAll(false);
    }

    private void setAll(boolean selected) {
        for (Script script : getScripts()) {
            script.setOpen(selected);
        }
        saveRunConfig();
        notifyChanged();
    }

    public void reverseSelect() {
        for (Script script : getScripts()) {
            script.setOpen(!script.isOpen());
        }
        saveRunConfig();
        notifyChanged();
    }

    public void deletescript(int position) {
        synchronized (mScripts) {
            if (position >= 0 && position < mScripts.size()) {
                mIds.remove(mScripts.remove(position));
            }
        }
        saveRunConfig();
        notifyChanged();
    }

    /**
     * Puts a copy of the script (with its own run config) right after it in the queue.
     */
    public void copyup(int position) {
        Script copy;
        synchronized (mScripts) {
            Script script = mScripts.get(position);
            copy = GsonUtils.fromJson(GsonUtils.toJson(script), Script.class);
            mScripts.add(position + 1, copy);
        }
        saveRunConfig();
        notifyChanged();
    }

    /**
     * Copies the script with its run config to the clipboard as JSON.
     */
    public void copy(int position) {
        ClipboardUtils.copyText(GsonUtils.toJson(getAppItem(position)));
        ToastUtils.showShort("已复制工具配置");
    }

    public void move(int fromPosition, int toPosition) {
        if (fromPosition == toPosition) {
            return;
        }
        synchronized (mScripts) {
            Script script = mScripts.remove(fromPosition);
            mScripts.add(toPosition, script);
        }
        saveRunConfig();
        notifyChanged();
    }

    /**
     * Clears the time already spent by every script.
     */
    public void resetAppRunConfig() {
        for (Script script : getScripts()) {
            ensureRunconfig(script).setPasstime(0);
        }
        saveRunConfig();
        notifyChanged();
    }

    // ---- totals ----

    /**
     * Expected income of the selected scripts: sign-in money plus money per minute of run time.
     */
    public double getSelectedSumIncome() {
        double sum = 0;
        for (Script script : getSelectScripts()) {
            Reward reward = script.getReward();
            if (reward != null) {
                long runtime = script.getRunconfig() == null ? 0 : script.getRunconfig().runtime;
                sum += reward.signmoney + reward.perminutemoney * (runtime / 60000.0);
            }
        }
        return sum;
    }

    /**
     * Total run time (ms) of the selected scripts.
     */
    public long getSelectedSumRuntime() {
        long sum = 0;
        for (Script script : getSelectScripts()) {
            if (script.getRunconfig() != null) {
                sum += script.getRunconfig().runtime;
            }
        }
        return sum;
    }

    // ---- persistence ----

    private String spKey() {
        return "queue_" + MD5Utils.md5(mKey);
    }

    private List<Script> loadSaved() {
        String json = FastSPUtils.getInstance(SP_NAME).getString(spKey());
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        try {
            List<Script> scripts = GsonUtils.fromJson(json, GsonUtils.getListType(Script.class));
            return scripts == null ? new ArrayList<>() : scripts;
        } catch (RuntimeException e) {
            Log.w(LOG_TAG, "saved queue unreadable", e);
            return new ArrayList<>();
        }
    }

    /**
     * Saves the queue with selection and run configs.
     */
    public void saveRunConfig() {
        FastSPUtils.getInstance(SP_NAME).put(spKey(), GsonUtils.toJson(getScripts()));
    }

    private static Runconfig ensureRunconfig(Script script) {
        if (script.getRunconfig() == null) {
            script.setRunconfig(new Runconfig());
        }
        return script.getRunconfig();
    }

    // ---- running ----

    public boolean isRunning() {
        return mRunning.get();
    }

    /**
     * Runs the selected scripts in queue order on a background thread, one at a time; a script
     * with a run time is stopped after it. Does nothing while a run is in progress.
     */
    public void start() {
        final List<Script> selected = getSelectScripts();
        if (selected.isEmpty()) {
            ToastUtils.showShort("请先选择要运行的脚本");
            return;
        }
        if (!mRunning.compareAndSet(false, true)) {
            ToastUtils.showShort("任务队列正在运行");
            return;
        }
        ThreadUtils.executeBySingle(new ThreadUtils.SimpleTask<Integer>() {
            @Override
            public Integer doInBackground() {
                int done = 0;
                try {
                    for (Script script : selected) {
                        if (runAndWait(script)) {
                            done++;
                        }
                    }
                } finally {
                    mRunning.set(false);
                }
                return done;
            }

            @Override
            public void onSuccess(Integer done) {
                ToastUtils.showShort("任务队列运行结束，共运行" + done + "个脚本");
            }
        });
    }

    private boolean runAndWait(Script script) {
        Runconfig runconfig = ensureRunconfig(script);
        final CountDownLatch failed = new CountDownLatch(1);
        ExecutionConfig config = new ExecutionConfig().setTimerRunTime(runconfig.runtime);
        if (!TextUtils.isEmpty(script.getWorkdir())) {
            config.setWorkingDirectory(script.getWorkdir());
        }
        long start = System.currentTimeMillis();
        ScriptExecution execution = Scripts.runScript(script, config, new ScriptExecutionListener() {
            @Override
            public void onStart(ScriptExecution execution) {
            }

            @Override
            public void onSuccess(ScriptExecution execution, Object result) {
            }

            @Override
            public void onException(ScriptExecution execution, Throwable e) {
                failed.countDown();
            }
        });
        if (execution == null) {
            return false;
        }
        try {
            // Ends when the script failed or its engine is gone (finished, stopped or timed out).
            while (!failed.await(500, TimeUnit.MILLISECONDS)) {
                ScriptEngine engine = execution.getEngine();
                if (engine != null && engine.isDestroyed()) {
                    break;
                }
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        runconfig.setPasstime(runconfig.getPasstime() + (System.currentTimeMillis() - start));
        saveRunConfig();
        notifyChanged();
        return true;
    }
}
