package com.mimevia.androidjs;

import android.app.Application;
import android.util.Log;

import com.blankj.utilcode.util.Utils;
import com.mimevia.Pref;
import com.mimevia.core.script.Scripts;
import com.mimevia.engine.RhinoJavaScriptEngine;
import com.mimevia.event.ScriptEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Entry point of the script engine. The Application calls init(Application) once at start;
 * getInstance() also initialises on first use with Utils.getApp().
 *
 * It owns the engine host (AndroidJs), holds the engine-wide switches below (seeded from the saved
 * settings; Pref updates them when they change) and runs every ScriptEvent posted on EventBus
 * through Scripts.runScriptEvent on a background thread.
 */
public class AndroidJsManager {

    private static final String LOG_TAG = "AndroidJsManager";

    /**
     * False for a banned account (set by UserManager); features gated on login check it.
     */
    public static boolean mEnable = true;
    public static boolean mGroupWakeup = false;
    public static boolean mAppWakeup = false;
    public static boolean mNotificationWakeup = false;
    public static boolean mWakeupRecogn = false;

    private static volatile AndroidJsManager sInstance;

    private final AndroidJs mAndroidJs;

    private AndroidJsManager(Application application) {
        mAndroidJs = new AndroidJs(application);
    }

    /**
     * Creates the engine host, loads the switches and subscribes to ScriptEvent. Later calls
     * return the same instance.
     */
    public static AndroidJsManager init(Application application) {
        if (sInstance == null) {
            synchronized (AndroidJsManager.class) {
                if (sInstance == null) {
                    AndroidJsManager manager = new AndroidJsManager(application);
                    sInstance = manager;
                    manager.loadSettings();
                    if (!EventBus.getDefault().isRegistered(manager)) {
                        EventBus.getDefault().register(manager);
                    }
                }
            }
        }
        return sInstance;
    }

    public static AndroidJsManager getInstance() {
        AndroidJsManager instance = sInstance;
        if (instance == null) {
            instance = init(Utils.getApp());
        }
        return instance;
    }

    public AndroidJs getAndroidJs() {
        return mAndroidJs;
    }

    private void loadSettings() {
        try {
            mGroupWakeup = Pref.isGroupWakeup();
            mAppWakeup = Pref.isAppWakeUp();
            mNotificationWakeup = Pref.getAppVersionSp().getBoolean("notificationwakeup", false);
            mWakeupRecogn = Pref.getWakeUpRecogn(false);
            RhinoJavaScriptEngine.Companion.setHttpcache(Pref.def().getBoolean("key_engine_rhino_httpcache", false));
        } catch (RuntimeException e) {
            // Settings that cannot be read keep their defaults.
            Log.w(LOG_TAG, "settings not loaded", e);
        }
    }

    /**
     * Runs a script event (run / stop / import / debug ...) off the posting thread.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onScriptEvent(ScriptEvent event) {
        try {
            Scripts.runScriptEvent(event);
        } catch (RuntimeException e) {
            Log.e(LOG_TAG, "script event " + event.action + " failed", e);
            mAndroidJs.getGlobalConsole().error(e);
        }
    }
}
