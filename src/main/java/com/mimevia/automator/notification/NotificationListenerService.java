/*
 * Receives posted notifications from the system and passes each one, wrapped with its source
 * package name, to every listener registered through addListener. The running service publishes
 * itself in the static instance between onCreate and onDestroy, so callers reach it through
 * getInstance and register their listeners there. Removal events are received but not forwarded.
 */
package com.mimevia.automator.notification;

import android.service.notification.StatusBarNotification;

import com.mimevia.androidjs.AndroidJsManager;
import com.mimevia.automator.accessibility.NotificationListener;
import com.mimevia.core.task.TaskManager;

import java.util.concurrent.CopyOnWriteArrayList;

public class NotificationListenerService extends android.service.notification.NotificationListenerService {
    
    /**
     * Null before the system creates the service and again after it is destroyed, so any caller of
     * getInstance must check for null before adding a listener.
     */
    public static NotificationListenerService instance = null;
    private CopyOnWriteArrayList<NotificationListener> mNotificationListeners = new CopyOnWriteArrayList();
    public static NotificationListenerService getInstance() {return instance;}
    
    @Override
    public void onNotificationRemoved(StatusBarNotification sbn, RankingMap rankingMap) {
    }
    
    /**
     * The ranked variant has no handling of its own and goes through the same delivery path.
     */
    @Override
    public void onNotificationPosted(StatusBarNotification sbn, RankingMap rankingMap) {
        onNotificationPosted(sbn);
    }
    
    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
    }
    
    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        for(NotificationListener notificationListener : mNotificationListeners)
        {
            // The wrapper is built inside the loop, so each listener gets its own object, and
            // nothing is built when no listener is registered. The copy-on-write list lets
            // listeners be added or removed while this loop runs.
            Notification r = Notification.create(sbn.getNotification(), sbn.getPackageName());
            notificationListener.onNotification(r);
        }
    }
    
    
    public boolean addListener(NotificationListener L)
    {
        // A listener is held once, so registering again does not deliver twice.
        return mNotificationListeners.addIfAbsent(L);
    }
    
    public boolean removeListener(NotificationListener L)
    {
        return mNotificationListeners.remove(L);
    }
    
    
    
    @Override
    public void onCreate()
    {
        super.onCreate();
        instance = this;
        // Notification tasks wait for the service: they are registered as soon as it runs.
        if (AndroidJsManager.mNotificationWakeup) {
            TaskManager.getInstance().startNotificationWakeUp();
        }
    }
    
    @Override
    public void onDestroy()
    {
        super.onDestroy();
        instance = null;
    }
    
}
