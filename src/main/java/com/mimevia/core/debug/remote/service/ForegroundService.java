/*
 * Base class for the debug services: it returns a null binder, asks for sticky restarts, and
 * offers one helper that promotes the service to the foreground with a custom notification. That
 * notification shows two texts and opens a given activity when tapped. Its stop button sends
 * action 2 back to whichever subclass is running, because the intent targets the runtime class.
 */
package com.mimevia.core.debug.remote.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.IBinder;
import android.widget.RemoteViews;

import com.mimevia.androidjs.R;

public class ForegroundService extends Service {
    @Override
    public IBinder onBind(Intent paramIntent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    /**
     * str fills the title view; title fills the content view and the content text; channelid is
     * the notification id passed to startForeground; notificationimport is the channel importance.
     */
    protected void createNotification(int remoteviewid,String str, String title, Class targetclass, int iconid, String channel, int channelid,String notificationtitle, int notificationimport) {
        RemoteViews remoteViews = new RemoteViews(getPackageName(), remoteviewid);
        remoteViews.setTextViewText(R.id.tv_title, str);
        remoteViews.setTextViewText(R.id.tv_content, title);
        // the stop button sends action 2 back to this service
        remoteViews.setOnClickPendingIntent(R.id.bt_stop,
                PendingIntent.getService(this, 2, new Intent(
                        this, this.getClass()).putExtra("action", 2), PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE));
        Notification.Builder bu=new Notification.Builder(this.getApplication());
        // Request code 0 here and 2 for the stop button keep the two PendingIntents apart;
        // FLAG_ONE_SHOT lets each one fire only once.
        bu.setContentIntent(PendingIntent.getActivity(this, 0, new Intent(this, targetclass), PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE))
                .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), iconid))
                .setCustomContentView(remoteViews)
                .setSmallIcon(iconid).setContentText(title)
                .setWhen(System.currentTimeMillis());
        // Channels exist only from API 26; there the builder must name a channel, and it is
        // created before startForeground posts the notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            bu.setChannelId(channel);
            NotificationChannel notificationChannel = new NotificationChannel(channel, notificationtitle, notificationimport);
            NotificationManager nm = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);
            nm.createNotificationChannel(notificationChannel);
        }
        Notification notification = bu.build();
        notification.defaults = Notification.DEFAULT_SOUND;
        startForeground(channelid, notification);
    }

}
