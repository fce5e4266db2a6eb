package com.mimevia.core.inputevent;

import android.view.KeyEvent;

import com.mimevia.androidjs.AndroidJsManager;

/**
 * Volume-key control of running scripts (setting key_use_volume_control_running): while started,
 * a press of the volume-down key, as the accessibility service reports key events, stops every
 * running script. Pref starts and cancels it when the setting changes; the Application starts it
 * when the setting is on.
 */
public class GlobalKeyObserver {

    private static final GlobalKeyObserver sSingleton = new GlobalKeyObserver();

    private volatile boolean mStarted;

    public static GlobalKeyObserver getSingleton() {
        return sSingleton;
    }

    public void start() {
        mStarted = true;
    }

    public void cancel() {
        mStarted = false;
    }

    /**
     * Called by the accessibility service for each key event. Returns true when the event was
     * used to stop the scripts.
     */
    public boolean onKeyEvent(KeyEvent event) {
        if (!mStarted || event.getKeyCode() != KeyEvent.KEYCODE_VOLUME_DOWN
                || event.getAction() != KeyEvent.ACTION_UP) {
            return false;
        }
        return AndroidJsManager.getInstance().getAndroidJs().getScriptEngineService().stopAllAndToast() > 0;
    }
}
