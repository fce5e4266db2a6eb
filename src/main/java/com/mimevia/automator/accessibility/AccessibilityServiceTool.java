package com.mimevia.automator.accessibility;

/**
 * Holds which accessibility service class of this app is the one to enable (chosen in the
 * settings screen). core.accessibility.AccessibilityServiceTool extends this class, so the field
 * written through either name is the same field.
 */
public class AccessibilityServiceTool {

    /**
     * The service to enable; the app's manifest service unless the user picked another.
     */
    public static Class<?> sAccessibilityServiceClass = com.mimevia.core.accessibility.AccessibilityService.class;

    protected AccessibilityServiceTool() {
    }
}
