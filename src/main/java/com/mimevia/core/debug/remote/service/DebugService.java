/*
 * Keeps the debug client connection alive in a foreground service and ties the service's life to
 * Pref's debug flag. onCreate registers on EventBus, takes the DebugClientService singleton, arms
 * a repeating alarm aimed at DebugReceiver and, on API 26+, posts the foreground notification.
 * Client state events set or clear the flag, so once state 0 clears it the alarm broadcasts stop
 * restarting the service. A start intent with action 2, sent by the notification's stop button,
 * disconnects the client and stops the service.
 */
package com.mimevia.core.debug.remote.service;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.mimevia.Pref;
import com.mimevia.androidjs.R;
import com.mimevia.constant.Constants;
import com.mimevia.core.debug.client.DebugClientService;
import com.mimevia.core.ui.activity.LogActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DebugService extends ForegroundService {

    @Override
    public IBinder onBind(Intent paramIntent) {
        return null;
    }

    /**
     * Singleton taken in onCreate; onStartCommand disconnects it when the stop action arrives.
     */
    DebugClientService debugClientService;

    @Override
    public void onCreate() {
        super.onCreate();
        EventBus.getDefault().register(this);
        createDebugService();
        setRepeatingAlarm();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Only on API 26+, where DebugReceiver uses startForegroundService; this channel uses
            // low importance, while the remote debug one uses high.
            createNotification(R.layout.remoteview_screenrecordservice, (String) getText(R.string.debugservicerunning), (String) getText(R.string.debugserviceclose), LogActivity.class, R.mipmap.app_icon, "debug_id", Constants.notifycationid_debug, getString(R.string.debugservice), NotificationManager.IMPORTANCE_LOW);
        }
    }

    private void setRepeatingAlarm() {
        // DebugReceiver restarts this service while debug is enabled; its PendingIntent differs
        // from RemoteDebugService's by the receiver class.
        Intent intent = new Intent(this, DebugReceiver.class);
        PendingIntent sender = PendingIntent.getBroadcast(getApplication(), 99, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager am = (AlarmManager) getApplication().getSystemService(Context.ALARM_SERVICE);
        am.cancel(sender);
        // The first broadcast comes 60,000 ms after creation and then one every 600,000 ms;
        // RTC_WAKEUP fires even while the device sleeps.
        am.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + (1 * 60 * 1000), (10*60*1000), sender);
    }

    private void createDebugService() {
        debugClientService = DebugClientService.getInstance();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // a sticky restart delivers a null intent
        if (intent == null) {
            return START_STICKY;
        }
        // Alarm restarts carry no extra, so action reads -1 and a running service is left as it
        // is.
        int action = intent.getIntExtra("action", -1);
        if (action == 2){
            if (debugClientService!=null) debugClientService.disconnect();
            stopSelf();
        }
        return START_STICKY;
    }

    // sticky: a client that connected before this service registered still turns debug on
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessage(DebugClientService.ClientState clientState) {
        // State 0 clears the flag before stopping, so DebugReceiver ignores later alarms; state 2
        // sets it; any other state changes nothing.
        if (clientState.mState==0){
            Pref.setDebugEnabled(false);
            stopSelf();
        }else if (clientState.mState==2){
            Pref.setDebugEnabled(true);
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
