/*
 * Alarm target that starts RemoteDebugService while Pref reports remote debug enabled, so turning
 * that flag off ends the periodic restarts.
 */
package com.mimevia.core.debug.remote.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.mimevia.Pref;

public class RemoteDebugReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context paramContext, Intent paramIntent) {
        if (Pref.isRemoteDebugEnabled()) {
            Intent intent = new Intent(paramContext, RemoteDebugService.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // On API 26+ the started service must call startForeground soon after, which
            // RemoteDebugService does in onCreate.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                paramContext.startService(intent);
            } else {
                paramContext.startForegroundService(intent);
            }
        }
    }
}
