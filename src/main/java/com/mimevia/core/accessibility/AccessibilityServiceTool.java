package com.mimevia.core.accessibility;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;

/**
 * Enabling and checking the app's accessibility service. The service class is the shared
 * sAccessibilityServiceClass of the automator tool (this class extends it).
 */
public class AccessibilityServiceTool extends com.mimevia.automator.accessibility.AccessibilityServiceTool {

    // How long waitForAccessibilityServiceEnabled waits for the user to turn the service on.
    private static final long WAIT_TIMEOUT = 60 * 1000;

    private AccessibilityServiceTool() {
    }

    /**
     * Returns once the service runs. If it does not, the accessibility settings are opened and
     * this waits up to a minute for the user to turn it on; then it throws. Must not be called on
     * the main thread while the service is off.
     */
    public static void waitForAccessibilityServiceEnabled() {
        if (com.mimevia.automator.accessibility.AccessibilityService.Companion.getAccessibilityService() != null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("accessibility service not running");
        }
        ThreadUtils.runOnUiThread(() -> enableAccessibilityService());
        long end = SystemClock.uptimeMillis() + WAIT_TIMEOUT;
        while (com.mimevia.automator.accessibility.AccessibilityService.Companion.getAccessibilityService() == null) {
            if (SystemClock.uptimeMillis() > end) {
                throw new IllegalStateException("accessibility service not enabled");
            }
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static void goToAccessibilitySetting() {
        Intent intent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            Utils.getApp().startActivity(intent);
        } catch (Exception e) {
            LogUtils.e("accessibility", e);
        }
    }

    public static void enableAccessibilityService() {
        openAccessibilityService(Utils.getApp(), sAccessibilityServiceClass);
    }

    /**
     * Turns the service on directly when the app holds WRITE_SECURE_SETTINGS (granted over adb);
     * otherwise opens the accessibility settings for the user to turn it on.
     */
    public static void openAccessibilityService(Context context, Class<?> serviceClass) {
        if (serviceClass == null) {
            serviceClass = sAccessibilityServiceClass;
        }
        if (isAccessibilityServiceEnabled(context, serviceClass)) {
            return;
        }
        if (context.checkCallingOrSelfPermission(Manifest.permission.WRITE_SECURE_SETTINGS) == PackageManager.PERMISSION_GRANTED) {
            try {
                String service = new ComponentName(context, serviceClass).flattenToString();
                String enabled = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
                String value = TextUtils.isEmpty(enabled) ? service : enabled + ":" + service;
                Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, value);
                Settings.Secure.putInt(context.getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED, 1);
                return;
            } catch (Exception e) {
                LogUtils.e("accessibility", e);
            }
        }
        ToastUtils.showLong("请在无障碍设置中开启本应用的服务");
        goToAccessibilitySetting();
    }

    public static boolean isAccessibilityServiceEnabled(Context context) {
        return isAccessibilityServiceEnabled(context, sAccessibilityServiceClass);
    }

    private static boolean isAccessibilityServiceEnabled(Context context, Class<?> serviceClass) {
        if (com.mimevia.automator.accessibility.AccessibilityService.Companion.getAccessibilityService() != null) {
            return true;
        }
        String enabled = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        if (TextUtils.isEmpty(enabled) || serviceClass == null) {
            return false;
        }
        ComponentName component = new ComponentName(context, serviceClass);
        TextUtils.SimpleStringSplitter splitter = new TextUtils.SimpleStringSplitter(':');
        splitter.setString(enabled);
        for (String s : splitter) {
            ComponentName c = ComponentName.unflattenFromString(s);
            if (component.equals(c)) {
                return true;
            }
        }
        return false;
    }
}
