/*
 * Fans out file-system events from one watched path to registered listeners, and tells them when
 * watching starts or stops. getInstance lazily builds a shared observer on the external storage
 * root, which setInstance may replace.
 */
package com.mimevia.core.fileobserver;

import android.os.FileObserver;

import com.blankj.utilcode.util.PathUtils;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 单例模式
 * <p>
 * 监听文件变化
 */
public class ScriptFileObserver extends FileObserver {

    public static ScriptFileObserver instance;

    /**
     * Copy-on-write list: each dispatch loop iterates a snapshot, so adding or removing listeners
     * during a callback does not throw.
     */
    private CopyOnWriteArrayList<FileEventListener> mFileEventListeners = new CopyOnWriteArrayList<>();


    public ScriptFileObserver(String path) {
        super(path);
    }

    public ScriptFileObserver(final String path, final int mask) {
        super(path, mask);
    }

    public static ScriptFileObserver getInstance() {
        if (instance == null) {
            synchronized (ScriptFileObserver.class) {
                if (instance == null) {
                    // The one-argument FileObserver constructor is used, so every event type is
                    // reported.
                    instance = new ScriptFileObserver(PathUtils.getExternalStoragePath());
                }
            }
        }
        return instance;
    }

    public static void setInstance(ScriptFileObserver instance) {
        ScriptFileObserver.instance = instance;
    }

    @Override
    public void onEvent(final int event, final String path) {
        for (FileEventListener fileEventListener : mFileEventListeners) {
            fileEventListener.onEvent(event, path);
        }
    }

    @Override
    public void startWatching() {
        // Listeners hear start only after the underlying watch is set up.
        super.startWatching();
        for (FileEventListener fileEventListener : mFileEventListeners) {
            fileEventListener.start();
        }
    }

    @Override
    public void stopWatching() {
        super.stopWatching();
        for (FileEventListener fileEventListener : mFileEventListeners) {
            fileEventListener.stop();
        }
    }

    public void addListener(FileEventListener fileEventListener) {

        mFileEventListeners.add(fileEventListener);
    }

    /**
     * Duplicates are allowed by add; remove drops only the first match and returns false if the
     * listener is absent.
     */
    public boolean removeListener(FileEventListener fileEventListener) {

        return mFileEventListeners.remove(fileEventListener);
    }

}
