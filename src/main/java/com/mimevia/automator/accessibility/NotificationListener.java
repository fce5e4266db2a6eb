package com.mimevia.automator.accessibility;

import com.mimevia.automator.notification.Notification;

/**
 * Receives every notification posted while NotificationListenerService runs.
 */
public interface NotificationListener {

    void onNotification(Notification notification);
}
