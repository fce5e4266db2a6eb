package com.mimevia.automator.notification;

import android.app.PendingIntent;
import android.os.Bundle;

/**
 * A posted notification as scripts and wake-up tasks see it: the posting package, title and text
 * read from the extras, and the original notification for clicking or clearing it.
 */
public class Notification {

    private final android.app.Notification mNotification;
    private final String mPackageName;

    private Notification(android.app.Notification notification, String packageName) {
        mNotification = notification;
        mPackageName = packageName;
    }

    public static Notification create(android.app.Notification n, String packageName) {
        return new Notification(n, packageName);
    }

    public String getPackageName() {
        return mPackageName;
    }

    public android.app.Notification getNotification() {
        return mNotification;
    }

    public String getTitle() {
        return getExtraText(android.app.Notification.EXTRA_TITLE);
    }

    public String getText() {
        return getExtraText(android.app.Notification.EXTRA_TEXT);
    }

    public long getWhen() {
        return mNotification.when;
    }

    public String getTickerText() {
        return mNotification.tickerText == null ? null : mNotification.tickerText.toString();
    }

    private String getExtraText(String key) {
        Bundle extras = mNotification.extras;
        if (extras == null) {
            return null;
        }
        CharSequence value = extras.getCharSequence(key);
        return value == null ? null : value.toString();
    }

    /**
     * Opens what the notification leads to, as a tap on it would.
     */
    public boolean click() {
        return send(mNotification.contentIntent);
    }

    /**
     * Runs the notification's clear action, as a swipe-away would.
     */
    public boolean delete() {
        return send(mNotification.deleteIntent);
    }

    private boolean send(PendingIntent intent) {
        if (intent == null) {
            return false;
        }
        try {
            intent.send();
            return true;
        } catch (PendingIntent.CanceledException e) {
            return false;
        }
    }

    @Override
    public String toString() {
        return "Notification{packageName='" + mPackageName + "', title='" + getTitle() + "', text='" + getText() + "'}";
    }
}
