/*
 * Starts DebugService on each broadcast it receives, but only while Pref reports debug enabled;
 * otherwise the broadcast does nothing.
 */
package com.mimevia.core.debug.remote.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.mimevia.Pref;

public class DebugReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context paramContext, Intent paramIntent) {
        if (Pref.isDebugEnabled()){
            Intent intent1 = new Intent(paramContext, DebugService.class);
            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // From API 26 a start from the background must use startForegroundService, and the
            // started service then has to call startForeground.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                paramContext.startService(intent1);
            } else {
                paramContext.startForegroundService(intent1);
            }
        }
    }
}
