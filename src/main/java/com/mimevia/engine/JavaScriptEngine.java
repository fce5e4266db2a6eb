package com.mimevia.engine;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.mimevia.Pref;
import com.mimevia.config.bean.script.Script;
import com.mimevia.config.bean.script.ScriptEngine;
import com.mimevia.config.bean.script.ScriptExecution;
import com.mimevia.runtime.ScriptRuntime;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * State shared by the JavaScript engines: tags, identity (id, uuid, script id, group, level),
 * times and the destroyed / interrupted flags. Tags with the ScriptEngine.TAG_* keys are mirrored
 * into the matching fields, so setTag("level", 10) and setLevel(10) are the same.
 */
public abstract class JavaScriptEngine implements ScriptEngine {

    private static final Handler sTimeLimitHandler = new Handler(Looper.getMainLooper());

    private final Map<String, Object> mTags = new ConcurrentHashMap<>();
    private final CopyOnWriteArrayList<OnDestroyListener> mDestroyListeners = new CopyOnWriteArrayList<>();
    private volatile OnDestroyListener mOnDestroyListener;
    private volatile boolean mDestroyed = false;
    private volatile boolean mInterrupted = false;
    private volatile Throwable mUncaughtException;
    private volatile Script mScript;
    private volatile int mId = ScriptExecution.NO_ID;
    private volatile int mLevel = 0;
    private volatile String mGroup;
    private volatile String mUUid;
    private volatile String mScriptId;
    private volatile long mStartTime = System.currentTimeMillis();
    private volatile long mTimerRuntime = 0;
    private volatile long mMaxRuntime = 0;
    private volatile Thread mThread;
    private Runnable mTimeLimit;

    /**
     * The runtime holding the script-side APIs of this engine.
     */
    public abstract ScriptRuntime getScriptRuntime();

    @Override
    public void setTag(String name, Object value) {
        if (name == null) {
            return;
        }
        if (value == null) {
            mTags.remove(name);
        } else {
            mTags.put(name, value);
        }
        syncField(name, value);
    }

    @Override
    public Object getTag(String name) {
        return name == null ? null : mTags.get(name);
    }

    private void syncField(String name, Object value) {
        switch (name) {
            case TAG_LEVEL:
                if (value instanceof Number) {
                    mLevel = ((Number) value).intValue();
                }
                break;
            case TAG_GROUP:
                mGroup = value == null ? null : value.toString();
                break;
            case TAG_UUID:
                mUUid = value == null ? null : value.toString();
                break;
            case TAG_SCRIPTID:
                mScriptId = value == null ? null : value.toString();
                break;
            case TAG_TIMER_TIME:
                if (value instanceof Number) {
                    mTimerRuntime = ((Number) value).longValue();
                }
                break;
            case TAG_MAXRUNTIME:
                if (value instanceof Number) {
                    mMaxRuntime = ((Number) value).longValue();
                }
                break;
            case TAG_STARTTIME:
                if (value instanceof Number) {
                    mStartTime = ((Number) value).longValue();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void setScript(Script script) {
        mScript = script;
        if (script != null) {
            mTags.put(TAG_SCRIPT, script);
            if (!TextUtils.isEmpty(script._id)) {
                setScriptId(script._id);
            }
        }
    }

    @Override
    public Script getScript() {
        return mScript;
    }

    @Override
    public int getLevel() {
        return mLevel;
    }

    @Override
    public void setLevel(int level) {
        mLevel = level;
        mTags.put(TAG_LEVEL, level);
    }

    @Override
    public void setScriptId(String scriptid) {
        mScriptId = scriptid;
        if (scriptid == null) {
            mTags.remove(TAG_SCRIPTID);
        } else {
            mTags.put(TAG_SCRIPTID, scriptid);
        }
    }

    @Override
    public String getScriptId() {
        return mScriptId;
    }

    @Override
    public String getGroup() {
        return mGroup;
    }

    @Override
    public void setGroup(String group) {
        setTag(TAG_GROUP, group);
    }

    @Override
    public void setUUid(String uuid) {
        setTag(TAG_UUID, uuid);
    }

    @Override
    public String getUUid() {
        return mUUid;
    }

    @Override
    public long getStartTime() {
        return mStartTime;
    }

    @Override
    public void setStartTime(long time) {
        mStartTime = time;
        mTags.put(TAG_STARTTIME, time);
    }

    @Override
    public long getTimerRuntime() {
        return mTimerRuntime;
    }

    @Override
    public void setTimerRuntime(long timestop) {
        mTimerRuntime = timestop;
        mTags.put(TAG_TIMER_TIME, timestop);
    }

    @Override
    public long getMaxRuntime() {
        return mMaxRuntime;
    }

    @Override
    public void setMaxRuntime(long time) {
        mMaxRuntime = time;
        mTags.put(TAG_MAXRUNTIME, time);
    }

    @Override
    public int getId() {
        return mId;
    }

    @Override
    public void setId(int id) {
        mId = id;
    }

    @Override
    public String getName() {
        Script script = mScript;
        if (script != null && !TextUtils.isEmpty(script.getName())) {
            return script.getName();
        }
        return "engine-" + mId;
    }

    /**
     * The working directory: the "execute_path" tag, else the "env_path" tag, else the folder of
     * a file script, else the script folder of the app.
     */
    @Override
    public String cwd() {
        Object path = mTags.get(TAG_WORKING_DIRECTORY);
        if (path != null && !TextUtils.isEmpty(path.toString())) {
            return path.toString();
        }
        path = mTags.get(TAG_ENV_PATH);
        if (path != null && !TextUtils.isEmpty(path.toString())) {
            return path.toString();
        }
        Script script = mScript;
        if (script != null && script.type == 0 && !TextUtils.isEmpty(script.path)) {
            String parent = new File(script.path).getParent();
            if (parent != null) {
                return parent;
            }
        }
        return Pref.getScriptDirPath();
    }

    @Override
    public Throwable getUncaughtException() {
        return mUncaughtException;
    }

    @Override
    public void uncaughtException(Throwable t) {
        mUncaughtException = t;
    }

    @Override
    public void setOnDestroyListener(OnDestroyListener onDestroyListener) {
        mOnDestroyListener = onDestroyListener;
    }

    /**
     * Unlike setOnDestroyListener this keeps every listener; used by the engine manager.
     */
    public void addOnDestroyListener(OnDestroyListener listener) {
        mDestroyListeners.add(listener);
    }

    @Override
    public boolean isDestroyed() {
        return mDestroyed;
    }

    /**
     * True once forceStop or destroy ran; the running script is stopped at its next instruction.
     */
    public boolean isInterrupted() {
        return mInterrupted;
    }

    protected void setInterrupted() {
        mInterrupted = true;
    }

    /**
     * The thread the script runs on (its looper thread), or null before init.
     */
    public Thread getThread() {
        return mThread;
    }

    protected void setThread(Thread thread) {
        mThread = thread;
    }

    /**
     * Schedules the automatic stop for the timer runtime and the maximum runtime, counted from
     * the start time; called when the script body starts. Later calls do nothing.
     */
    protected synchronized void startTimeLimit() {
        if (mTimeLimit != null) {
            return;
        }
        long limit = 0;
        if (mTimerRuntime > 0) {
            limit = mTimerRuntime;
        }
        if (mMaxRuntime > 0 && (limit == 0 || mMaxRuntime < limit)) {
            limit = mMaxRuntime;
        }
        if (limit <= 0) {
            return;
        }
        mTimeLimit = () -> {
            if (!isDestroyed()) {
                forceStop();
            }
        };
        long remaining = mStartTime + limit - System.currentTimeMillis();
        sTimeLimitHandler.postDelayed(mTimeLimit, Math.max(0, remaining));
    }

    /**
     * Marks the engine destroyed and tells the listeners; only the first call has an effect.
     */
    @Override
    public void destroy() {
        synchronized (this) {
            if (mDestroyed) {
                return;
            }
            mDestroyed = true;
            mInterrupted = true;
            if (mTimeLimit != null) {
                sTimeLimitHandler.removeCallbacks(mTimeLimit);
            }
        }
        OnDestroyListener listener = mOnDestroyListener;
        if (listener != null) {
            listener.onDestroy(this);
        }
        for (OnDestroyListener l : mDestroyListeners) {
            l.onDestroy(this);
        }
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{id=" + mId + ", name=" + getName() + "}";
    }
}
