/*
 * Listener whose three callbacks do nothing, so a caller can subclass it and override only the
 * events it needs.
 */
package com.mimevia.execution;

import com.mimevia.config.bean.script.ScriptExecution;
import com.mimevia.config.bean.script.ScriptExecutionListener;

public class SimpleScriptExecutionListener implements ScriptExecutionListener {
    @Override
    public void onStart(ScriptExecution execution) {

    }

    @Override
    public void onSuccess(ScriptExecution execution, Object result) {

    }

    @Override
    public void onException(ScriptExecution execution, Throwable e) {

    }
}
