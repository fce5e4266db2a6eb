/*
 * Starts HamibotCommandService on each broadcast, but only while Pref's web-control Hamibot flag
 * is on; otherwise the broadcast is ignored.
 */
package com.mimevia.core.debug.remote.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.mimevia.Pref;

public class HamibotReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context paramContext, Intent paramIntent) {
        if (Pref.isWebControlHamibotEnabled()) {
            Intent intent = new Intent(paramContext, HamibotCommandService.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // API 26+ requires startForegroundService for a start made from a receiver.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                paramContext.startService(intent);
            } else {
                paramContext.startForegroundService(intent);
            }
        }
    }
}
