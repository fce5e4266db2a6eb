/*
 * Runs script work requested by intents off the main thread: each non-null intent delivered to
 * this IntentService is passed to Scripts.handleIntent inside a ThreadUtils IO task, so
 * onHandleIntent returns without waiting for the script.
 */
package com.mimevia.execution;

import android.app.IntentService;
import android.content.Intent;

import com.mimevia.core.script.Scripts;
import com.blankj.utilcode.util.ThreadUtils;

public class ScriptExecutionIntentService extends IntentService {

    public ScriptExecutionIntentService() {
        super("ScriptExecutionIntentService");
    }

    @Override
    protected void onHandleIntent(final Intent intent) {
        if (intent==null)
            return;

        try {
            // Only errors thrown while submitting the task are caught and printed here; anything
            // thrown inside doInBackground happens later on the IO thread.
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
                @Override
                public Object doInBackground() throws Throwable {
                    Scripts.handleIntent(ScriptExecutionIntentService.this, intent);
                    return null;
                }

                @Override
                public void onSuccess(Object result) {

                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
