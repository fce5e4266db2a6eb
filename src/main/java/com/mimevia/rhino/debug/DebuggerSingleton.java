/*
 * Holds one process-wide Debugger, built when the class loads from the script engine service and
 * Rhino's global ContextFactory.
 */
package com.mimevia.rhino.debug;

import com.mimevia.androidjs.AndroidJsManager;

import org.mozilla.javascript.ContextFactory;

public class DebuggerSingleton {
    private static Debugger sDebugger = new Debugger(AndroidJsManager.getInstance().getAndroidJs().getScriptEngineService(), ContextFactory.getGlobal());
    public static Debugger get(){
        return sDebugger;
    }
}
