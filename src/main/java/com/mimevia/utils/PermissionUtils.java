package com.mimevia.utils;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.PowerManager;
import android.os.Process;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.mimevia.automator.receiver.DeviceReceiver;
import com.mimevia.constant.MyPermissionConstants;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Permission checks and requests. Runtime permissions may be named directly
 * ("android.permission.CAMERA") or by blankj group name ("CAMERA", "STORAGE"). Requests go
 * through blankj's PermissionUtils, so permission(...) returns its builder: add a callback, then
 * call request(). Special permissions (overlay, write settings, usage access, battery, device
 * admin) each have their own check and settings page.
 */
public class PermissionUtils {

    /**
     * Expands group names into their permissions, keeping order and dropping duplicates.
     */
    public static String[] expand(String... permissions) {
        Set<String> result = new LinkedHashSet<>();
        if (permissions != null) {
            for (String permission : permissions) {
                if (permission == null) continue;
                String[] members = PermissionConstants.getPermissions(permission);
                if (members != null && members.length > 0) {
                    for (String member : members) result.add(member);
                } else {
                    result.add(permission);
                }
            }
        }
        return result.toArray(new String[0]);
    }

    public static com.blankj.utilcode.util.PermissionUtils permission(String... permissions) {
        return com.blankj.utilcode.util.PermissionUtils.permission(expand(permissions));
    }

    /**
     * Whether every permission is granted. WRITE_SETTINGS and SYSTEM_ALERT_WINDOW are checked
     * through their special settings rather than as runtime permissions.
     */
    public static boolean isGranted(String... permissions) {
        Context context = Utils.getApp();
        for (String permission : expand(permissions)) {
            if (android.Manifest.permission.WRITE_SETTINGS.equals(permission)) {
                if (!isGrantedWriteSettings()) return false;
            } else if (android.Manifest.permission.SYSTEM_ALERT_WINDOW.equals(permission)) {
                if (!canDrawOverlays()) return false;
            } else if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    //存储
    public static boolean isGrandedStorage() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager()) {
            return true;
        }
        return isGranted(MyPermissionConstants.GROUP_STORAGE);
    }

    //悬浮窗
    public static boolean canDrawOverlays() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return true;
        return Settings.canDrawOverlays(Utils.getApp());
    }

    public static boolean isGrantedDrawOverlays() {
        return canDrawOverlays();
    }

    public static void manageDrawOverlays() {
        manageDrawOverlays(Utils.getApp());
    }

    /**
     * Opens the overlay permission page of this app.
     */
    public static void manageDrawOverlays(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return;
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.getPackageName()));
        if (!IntentUtils.start(context, intent)) {
            IntentUtils.start(context, new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION));
        }
    }

    public static boolean ensureFloatPermissionGranted() {
        return ensureFloatPermissionGranted(Utils.getApp());
    }

    /**
     * True when floating windows may be shown; otherwise opens the overlay page and returns false.
     */
    public static boolean ensureFloatPermissionGranted(Context context) {
        if (canDrawOverlays()) return true;
        ToastUtils.showLong("请授予悬浮窗权限");
        manageDrawOverlays(context);
        return false;
    }

    //修改系统设置
    public static boolean isGrantedWriteSettings() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return true;
        return Settings.System.canWrite(Utils.getApp());
    }

    public static void requestWriteSettings(com.blankj.utilcode.util.PermissionUtils.SimpleCallback callback) {
        if (isGrantedWriteSettings()) {
            if (callback != null) callback.onGranted();
            return;
        }
        com.blankj.utilcode.util.PermissionUtils.requestWriteSettings(callback);
    }

    //电池优化
    public static boolean isIgnoreBatteryOptimization() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return true;
        Context context = Utils.getApp();
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return pm != null && pm.isIgnoringBatteryOptimizations(context.getPackageName());
    }

    /**
     * Asks to exempt this app from battery optimization, or opens the optimization list when the
     * direct request is not available.
     */
    public static void ignoreBatteryOptimization() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || isIgnoreBatteryOptimization()) return;
        Context context = Utils.getApp();
        Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:" + context.getPackageName()));
        if (!IntentUtils.start(context, intent)) {
            IntentUtils.start(context, new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS));
        }
    }

    //使用情况访问
    public static boolean isPackageUsageState() {
        return isOpPermissionGranted(Utils.getApp(), AppOpsManager.OPSTR_GET_USAGE_STATS);
    }

    /**
     * Whether the app op (an AppOpsManager.OPSTR_* name) is allowed for this app.
     */
    @SuppressWarnings("deprecation")
    public static boolean isOpPermissionGranted(Context context, String op) {
        try {
            AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            if (appOps == null) return false;
            int mode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                    ? appOps.unsafeCheckOpNoThrow(op, Process.myUid(), context.getPackageName())
                    : appOps.checkOpNoThrow(op, Process.myUid(), context.getPackageName());
            return mode == AppOpsManager.MODE_ALLOWED;
        } catch (Exception e) {
            return false;
        }
    }

    //通知使用权
    public static boolean isNotificationListenerEnable() {
        Context context = Utils.getApp();
        return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
    }

    //设备管理器
    public static ComponentName getDeviceAdminComponent() {
        return new ComponentName(Utils.getApp(), DeviceReceiver.class);
    }

    public static boolean isDeviceAdmin() {
        DevicePolicyManager dpm = (DevicePolicyManager) Utils.getApp().getSystemService(Context.DEVICE_POLICY_SERVICE);
        return dpm != null && dpm.isAdminActive(getDeviceAdminComponent());
    }

    /**
     * Asks the user to make this app a device administrator; nothing happens without an activity.
     */
    public static void requestDeviceAdmin(Activity activity) {
        if (activity == null || isDeviceAdmin()) return;
        Intent intent = new Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN)
                .putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, getDeviceAdminComponent())
                .putExtra(DevicePolicyManager.EXTRA_ADD_EXPLANATION, "用于锁屏等设备操作");
        IntentUtils.start(activity, intent);
    }

    /**
     * The permissions among the given ones that are not granted yet.
     */
    public static List<String> getDenied(String... permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : expand(permissions)) {
            if (!isGranted(permission)) denied.add(permission);
        }
        return denied;
    }
}
