package com.mimevia.androidjs;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.mimevia.Actions;
import com.mimevia.Pref;
import com.mimevia.core.inputevent.GlobalKeyObserver;
import com.mimevia.core.task.TaskManager;
import com.mimevia.network.UserManager;

/**
 * The app's Application: what the files assume has happened before any screen opens.
 * blankj's Utils comes first, because Pref and AppConfigManager read Utils.getApp() when their
 * classes load. Then the script engine host, the user state, and the services that the saved
 * settings have switched on (Pref's listener only reacts to later changes).
 */
public class AndroidJsApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Floats inflate their layouts (AppCompat views) on this context, which doesn't get the
        // manifest's theme by itself.
        setTheme(R.style.AppTheme);
        Utils.init(this);
        AndroidJsManager.init(this);
        UserManager.getInstance();
        if (Pref.isWebControlHamibotEnabled()) {
            Actions.startHamibotService(this);
        }
        if (Pref.isRemoteDebugEnabled()) {
            Actions.startRemoteDebugervice(this);
        }
        if (Pref.isRunningVolumeControlEnabled()) {
            GlobalKeyObserver.getSingleton().start();
        }
        if (Pref.def().getBoolean("agree", false)) {
            TaskManager.getInstance().start();
        }
    }
}
