package com.mimevia.core.wakeup;

/**
 * Sticky EventBus event posted by Pref.setAppWakeUp: whether scripts may be woken by app pages.
 */
public class AppWakeUpConfig {
    public boolean open;

    public AppWakeUpConfig(boolean open) {
        this.open = open;
    }
}
