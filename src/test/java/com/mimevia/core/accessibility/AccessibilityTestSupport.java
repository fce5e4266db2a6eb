package com.mimevia.core.accessibility;

import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.accessibilityservice.IAccessibilityServiceConnection;
import android.graphics.Rect;
import android.view.accessibility.AccessibilityInteractionClient;
import android.view.accessibility.AccessibilityNodeInfo;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;

/** The system's side of the accessibility service for tests: binding it, and a window of another app. */
public final class AccessibilityTestSupport {

    private static final int CONNECTION_ID = 7;

    private AccessibilityTestSupport() {
    }

    /** Creates the manifest service and connects it as the system does once the user turns it on. */
    public static ServiceController<AccessibilityService> turnOn(AccessibilityServiceInfo[] info) {
        ServiceController<AccessibilityService> controller = Robolectric.buildService(AccessibilityService.class).create();
        connect(controller.get(), info);
        controller.get().onServiceConnected();
        return controller;
    }

    /** The binding keeps the service's info as the service sets it. */
    private static void connect(AccessibilityService service, AccessibilityServiceInfo[] info) {
        IAccessibilityServiceConnection connection = (IAccessibilityServiceConnection) Proxy.newProxyInstance(
                IAccessibilityServiceConnection.class.getClassLoader(), new Class<?>[]{IAccessibilityServiceConnection.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getServiceInfo": return info[0];
                        case "setServiceInfo": info[0] = (AccessibilityServiceInfo) args[0]; return null;
                        default: return method.getReturnType() == boolean.class ? false : null;
                    }
                });
        AccessibilityInteractionClient.addConnection(CONNECTION_ID, connection, false);
        ReflectionHelpers.setField(android.accessibilityservice.AccessibilityService.class, service, "mConnectionId", CONNECTION_ID);
    }

    /** A window of com.example: a frame holding a "Hello" text and a clickable "OK" button (id ok). */
    public static AccessibilityNodeInfo window() {
        AccessibilityNodeInfo root = node("android.widget.FrameLayout", null, null, new Rect(0, 0, 1080, 1920));
        AccessibilityNodeInfo label = node("android.widget.TextView", "Hello", null, new Rect(0, 0, 1080, 100));
        AccessibilityNodeInfo ok = node("android.widget.Button", "OK", "com.example:id/ok", new Rect(100, 200, 300, 260));
        ok.setClickable(true);
        shadowOf(root).addChild(label);
        shadowOf(root).addChild(ok);
        return root;
    }

    private static AccessibilityNodeInfo node(String cls, String text, String id, Rect bounds) {
        AccessibilityNodeInfo node = AccessibilityNodeInfo.obtain();
        node.setClassName(cls);
        node.setPackageName("com.example");
        node.setText(text);
        node.setViewIdResourceName(id);
        node.setBoundsInScreen(bounds);
        node.setVisibleToUser(true);
        node.setEnabled(true);
        return node;
    }
}
