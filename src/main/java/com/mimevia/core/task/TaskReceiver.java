/*
 * Receives broadcasts and passes every intent, with its context, to Scripts.handleScriptRunIntent
 * without filtering on the action.
 */
package com.mimevia.core.task;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.mimevia.core.script.Scripts;

public class TaskReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Scripts.handleScriptRunIntent(context, intent);
    }
}
