package com.mimevia.core.accessibility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.graphics.Rect;
import android.provider.Settings;
import android.content.SharedPreferences;

import com.mimevia.Actions;
import com.mimevia.TestDevice;
import com.mimevia.automator.UiGlobalSelector;
import com.mimevia.automator.UiObject;
import com.mimevia.automator.accessibility.AccessibilityServiceEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAccessibilityService;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AccessibilityServiceTest {

    private final List<Boolean> events = new ArrayList<>();
    private ServiceController<AccessibilityService> controller;

    @Subscribe
    public void onEvent(AccessibilityServiceEvent event) {
        events.add(event.open);
    }

    @Before
    public void setUp() {
        TestDevice.setUp();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        if (controller != null) controller.destroy();
    }

    /**
     * The system binds the manifest service: the flags come from the prefs, the service is reachable,
     * a selector finds a node of the window and the service taps it, and global actions go through it.
     */
    @Test
    public void serviceOnFindsAndClicksNodeAndRunsGlobalActions() {
        prefs().edit().putBoolean("key_stable_mode", true).putBoolean("key_fingerprintgesture_observing", true).commit();
        assertFalse(AccessibilityServiceTool.isAccessibilityServiceEnabled(RuntimeEnvironment.getApplication()));
        // off: turning it on sends the user to the accessibility settings
        AccessibilityServiceTool.enableAccessibilityService();
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());

        AccessibilityServiceInfo[] info = {new AccessibilityServiceInfo()};
        info[0].flags = AccessibilityServiceInfo.FLAG_INCLUDE_NOT_IMPORTANT_VIEWS;
        controller = AccessibilityTestSupport.turnOn(info);
        AccessibilityService service = controller.get();

        // flags: stable mode drops not-important views, fingerprint gestures on, enhanced web always
        assertEquals(0, info[0].flags & AccessibilityServiceInfo.FLAG_INCLUDE_NOT_IMPORTANT_VIEWS);
        assertTrue((info[0].flags & AccessibilityServiceInfo.FLAG_REQUEST_FINGERPRINT_GESTURES) != 0);
        assertTrue((info[0].flags & AccessibilityServiceInfo.FLAG_REQUEST_ENHANCED_WEB_ACCESSIBILITY) != 0);
        assertSame(service, com.mimevia.automator.accessibility.AccessibilityService.Companion.getAccessibilityService());
        assertTrue(AccessibilityServiceTool.isAccessibilityServiceEnabled(RuntimeEnvironment.getApplication()));
        assertEquals(List.of(true), events);

        ShadowAccessibilityService shadow = shadowOf(service);
        shadow.setRootInActiveWindow(AccessibilityTestSupport.window());

        UiObject[] found = UiObject.createRoot(service.getRootInActiveWindow())
                .find(new UiGlobalSelector().className("Button").id("ok").clickable(true)).toArray();
        assertEquals(1, found.length);
        assertEquals("OK", found[0].text());
        assertEquals(1, found[0].depth());
        assertEquals(1, found[0].indexInParent());
        assertEquals(0, UiObject.createRoot(service.getRootInActiveWindow())
                .find(new UiGlobalSelector().text("Cancel")).toArray().length);

        Rect bounds = found[0].bounds();
        assertTrue(service.click(bounds.centerX(), bounds.centerY()));
        assertEquals(1, shadow.getGesturesDispatched().size());

        Actions.back();
        Actions.home();
        Actions.recenttask();
        Actions.toggelNotification();
        Actions.doAction(android.accessibilityservice.AccessibilityService.GLOBAL_ACTION_TAKE_SCREENSHOT);
        assertEquals(List.of(android.accessibilityservice.AccessibilityService.GLOBAL_ACTION_BACK,
                android.accessibilityservice.AccessibilityService.GLOBAL_ACTION_HOME,
                android.accessibilityservice.AccessibilityService.GLOBAL_ACTION_RECENTS,
                android.accessibilityservice.AccessibilityService.GLOBAL_ACTION_NOTIFICATIONS,
                android.accessibilityservice.AccessibilityService.GLOBAL_ACTION_TAKE_SCREENSHOT),
                shadow.getGlobalActionsPerformed());

        // turned off: gone, and the event says so
        controller.destroy();
        controller = null;
        assertNull(com.mimevia.automator.accessibility.AccessibilityService.Companion.getAccessibilityService());
        assertEquals(List.of(true, false), events);
    }

    /** Stable mode off keeps not-important views; fingerprint gestures off clears that flag. */
    @Test
    public void flagsFollowPrefsWhenOff() {
        prefs().edit().putBoolean("key_stable_mode", false).putBoolean("key_fingerprintgesture_observing", false).commit();
        AccessibilityServiceInfo[] info = {new AccessibilityServiceInfo()};
        info[0].flags = AccessibilityServiceInfo.FLAG_REQUEST_FINGERPRINT_GESTURES;
        controller = AccessibilityTestSupport.turnOn(info);
        assertTrue((info[0].flags & AccessibilityServiceInfo.FLAG_INCLUDE_NOT_IMPORTANT_VIEWS) != 0);
        assertEquals(0, info[0].flags & AccessibilityServiceInfo.FLAG_REQUEST_FINGERPRINT_GESTURES);
    }

    /** The settings AccessibilityPref reads (a process-wide object, made by the first test of the sandbox). */
    private static SharedPreferences prefs() {
        return ReflectionHelpers.getStaticField(AccessibilityPref.class, "preferences");
    }
}
