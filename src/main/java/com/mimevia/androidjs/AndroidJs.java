package com.mimevia.androidjs;

import android.app.Application;

import com.mimevia.core.console.ConsoleImpl;
import com.mimevia.engine.RhinoContextFactory;
import com.mimevia.engine.ScriptEngineManager;
import com.mimevia.engine.ScriptEngineService;

/**
 * The script engine host of the app: the global console, the engine manager and the engine
 * service. Creating it installs the app's Rhino context factory as the global one.
 */
public class AndroidJs {

    private final Application mApplication;
    private final ConsoleImpl mGlobalConsole;
    private final ScriptEngineManager mScriptEngineManager;
    private final ScriptEngineService mScriptEngineService;

    public AndroidJs(Application application) {
        mApplication = application;
        RhinoContextFactory.install();
        mGlobalConsole = new ConsoleImpl(application);
        mScriptEngineManager = new ScriptEngineManager(application);
        mScriptEngineService = new ScriptEngineService(application, mScriptEngineManager, mGlobalConsole);
    }

    public Application getApplication() {
        return mApplication;
    }

    public ConsoleImpl getGlobalConsole() {
        return mGlobalConsole;
    }

    public ScriptEngineManager getScriptEngineManager() {
        return mScriptEngineManager;
    }

    public ScriptEngineService getScriptEngineService() {
        return mScriptEngineService;
    }
}
