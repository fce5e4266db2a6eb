package com.mimevia.core.wakeup;

/**
 * EventBus event posted by Pref.setNotificationWakeUp: whether scripts may be woken by
 * notifications.
 */
public class NotificationWakeUpConfig {
    public boolean open;

    public NotificationWakeUpConfig(boolean open) {
        this.open = open;
    }
}
