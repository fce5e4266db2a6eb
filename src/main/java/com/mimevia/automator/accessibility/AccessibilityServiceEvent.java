package com.mimevia.automator.accessibility;

/**
 * EventBus message: the accessibility service was connected (open) or went away.
 */
public class AccessibilityServiceEvent {

    public boolean open;

    public AccessibilityServiceEvent(boolean open) {
        this.open = open;
    }
}
