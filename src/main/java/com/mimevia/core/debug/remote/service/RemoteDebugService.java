/*
 * Holds a socket.io connection to a remote debug host inside a foreground service. onCreate reads
 * the host and nickname from the default preferences, opens the shared SocketIoManager, arms a
 * repeating alarm toward RemoteDebugReceiver and, on API 26+, posts a high-importance
 * notification. Action 2 from the notification's stop button stops the service, and onDestroy then
 * drops the connection.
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
import com.mimevia.core.debug.remote.SocketIoManager;
import com.mimevia.core.ui.activity.LogActivity;

public class RemoteDebugService extends ForegroundService {
    /**
     * Singleton obtained in onCreate; onDestroy relies on it having been set.
     */
    public SocketIoManager socketIoManager;

    @Override
    public IBinder onBind(Intent paramIntent) { return null; }

    @Override
    public void onCreate() {
        super.onCreate();
        // Falls back to the bundled host string and to Constants.appname when the user has never
        // set these keys.
        String host = Pref.def().getString("key_remotedebug_host", getString(R.string.remotedebug_host));
        String nickname = Pref.def().getString("key_remotedebug_nickname", Constants.appname);
        socketIoManager = SocketIoManager.getInstance();
        socketIoManager.open(host,nickname,"","","");
        setRepeatingAlarm();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotification(R.layout.remoteview_screenrecordservice, (String) getText(R.string.remotedebugservicerunning), (String) getText(R.string.remotedebugserviceclose), LogActivity.class, R.mipmap.app_icon, "remotedebug_id", Constants.notifycationid_remotedebug, getString(R.string.remotedebugservice), NotificationManager.IMPORTANCE_HIGH);
        }
    }

    private void setRepeatingAlarm() {
        Intent intent = new Intent(this, RemoteDebugReceiver.class);
        PendingIntent sender = PendingIntent.getBroadcast(getApplication(), 99, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager am = (AlarmManager) getApplication().getSystemService(Context.ALARM_SERVICE);
        // Cancel first so a repeated onCreate leaves one alarm.
        am.cancel(sender);
        // First broadcast one minute (60,000 ms) after creation, then every ten minutes (600,000
        // ms).
        am.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + (1 * 60 * 1000), (10*60*1000), sender);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // A sticky restart has no intent, and its only effect is to keep the service running.
        if (null!=intent){
            int action = intent.getIntExtra("action", -1);
            if (action == 2){
                this.stopSelf();
            }
        }
        return START_STICKY;
    }

    /** Turning remote debug off stops the service, which ends the connection. */
    @Override
    public void onDestroy() {
        socketIoManager.disconnectIfNeeded();
        super.onDestroy();
    }
}
