package com.mimevia.core.accessibility;

/**
 * Run-time switches of the accessibility automation, set from the preferences at start (Pref).
 */
public class AccessibilityConfig {

    // When on, selectors never return nodes of this app, so a script cannot press its own controls
    // by accident.
    private static volatile boolean sIsUnintendedGuardEnabled = false;

    private AccessibilityConfig() {
    }

    public static boolean isUnintendedGuardEnabled() {
        return sIsUnintendedGuardEnabled;
    }

    public static void setIsUnintendedGuardEnabled(boolean enabled) {
        sIsUnintendedGuardEnabled = enabled;
    }
}
