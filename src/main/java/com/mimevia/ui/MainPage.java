/*
 * Hosts a script in an activity: execute hands this class to ActivityScriptExecution.executeClass,
 * so the script runs with MainPage as its screen, and returns that execution.
 */
package com.mimevia.ui;

import android.content.Context;

import com.mimevia.config.bean.script.Script;
import com.mimevia.engine.ScriptEngineManager;
import com.mimevia.execution.ActivityScriptExecution;
import com.mimevia.execution.ScriptExecuteActivity;

public class MainPage extends ScriptExecuteActivity {
    public static ActivityScriptExecution execute(Context context, ScriptEngineManager scriptEngineManager, Script scriptSource) {
        return ActivityScriptExecution.executeClass(context, scriptEngineManager, scriptSource, MainPage.class);
    }
}
