/*
 * Activity variant of script execution: execute delegates to ActivityScriptExecution.executeClass
 * with this class, so the script is hosted in a TraceLessScriptExecuteActivity.
 */
package com.mimevia.execution;

import android.content.Context;

import com.mimevia.config.bean.script.Script;
import com.mimevia.engine.ScriptEngineManager;

public class TraceLessScriptExecuteActivity extends ScriptExecuteActivity {
    public static ActivityScriptExecution execute(final Context context, final ScriptEngineManager mScriptEngineManager, final Script script) {
        return ActivityScriptExecution.executeClass(context, mScriptEngineManager, script, TraceLessScriptExecuteActivity.class);
    }
}
