package com.mimevia.utils;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.Utils;

import java.io.File;

/**
 * Opens system settings pages, other apps' pages and files. Every method starts its activity from
 * the application context as a new task and returns false when nothing could handle it.
 */
public class IntentUtils {

    public static boolean start(Intent intent) {
        return start(Utils.getApp(), intent);
    }

    public static boolean start(Context context, Intent intent) {
        try {
            if (!(context instanceof android.app.Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            e.printStackTrace();
            return false;
        }
    }

    private static boolean startAction(String action) {
        return start(new Intent(action));
    }

    //网页与文件
    public static boolean browse(String url) {
        if (TextUtils.isEmpty(url)) return false;
        String target = url.trim();
        if (!target.contains("://")) target = "http://" + target;
        return start(new Intent(Intent.ACTION_VIEW, Uri.parse(target)));
    }

    /**
     * A content URI for path served through the FileProvider with the given authority.
     */
    public static Uri getUriOfFile(Context context, String path, String fileProviderAuthority) {
        File file = new File(path);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, fileProviderAuthority, file);
        }
        return Uri.fromFile(file);
    }

    /**
     * Opens uri with an app chosen by the user. A file: URI is first turned into a content URI of
     * the given FileProvider authority.
     */
    public static boolean viewFile(Uri uri, String mimeType, String fileProviderAuthority) {
        Context context = Utils.getApp();
        Uri target = uri;
        if ("file".equals(uri.getScheme()) && uri.getPath() != null) {
            try {
                target = getUriOfFile(context, uri.getPath(), fileProviderAuthority);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                return false;
            }
        }
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(target, mimeType)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        return start(context, Intent.createChooser(intent, null));
    }

    /**
     * Shares the file at path through the chooser, with name as the subject.
     */
    public static boolean shareFile(Context context, String name, String path, String fileProviderAuthority) {
        File file = new File(path);
        if (!file.exists()) return false;
        Uri uri = getUriOfFile(context, path, fileProviderAuthority);
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("*/*")
                .putExtra(Intent.EXTRA_STREAM, uri)
                .putExtra(Intent.EXTRA_SUBJECT, name)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return start(context, Intent.createChooser(intent, name));
    }

    //系统设置
    public static boolean toSettings() {
        return startAction(Settings.ACTION_SETTINGS);
    }

    public static boolean toDisplaySettings() {
        return startAction(Settings.ACTION_DISPLAY_SETTINGS);
    }

    public static boolean toApnSettings() {
        return startAction(Settings.ACTION_APN_SETTINGS);
    }

    public static boolean toAirplaneModeSettings() {
        return startAction(Settings.ACTION_AIRPLANE_MODE_SETTINGS);
    }

    public static boolean toInputSettings() {
        return startAction(Settings.ACTION_INPUT_METHOD_SETTINGS);
    }

    public static boolean toNotificationAccessSetting() {
        return startAction(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
    }

    public static boolean toDeveloperSettings() {
        return startAction(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS);
    }

    public static boolean toBlueToothSettings() {
        return startAction(Settings.ACTION_BLUETOOTH_SETTINGS);
    }

    public static boolean toWifiSetting() {
        return startAction(Settings.ACTION_WIFI_SETTINGS);
    }

    public static boolean toVpnSettings() {
        return startAction(Settings.ACTION_VPN_SETTINGS);
    }

    public static boolean toSoundSettings() {
        return startAction(Settings.ACTION_SOUND_SETTINGS);
    }

    public static boolean toAppManager() {
        return startAction(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS);
    }

    /**
     * This app's details page, where its permissions are granted.
     */
    public static boolean toAppPermissionSetting() {
        return goToAppDetailSettings(Utils.getApp().getPackageName());
    }

    public static boolean goToAppDetailSettings(String packageName) {
        return start(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + packageName)));
    }

    /**
     * The device administrators list, or the security page when the list cannot be opened.
     */
    public static boolean toDeviceAdmin() {
        Intent intent = new Intent().setComponent(new ComponentName("com.android.settings", "com.android.settings.DeviceAdminSettings"));
        return start(intent) || startAction(Settings.ACTION_SECURITY_SETTINGS);
    }

    /**
     * The usage-access page, where this app can be allowed to read app usage.
     */
    public static boolean requestAppUsagePermission(Context context) {
        Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            intent.setData(Uri.parse("package:" + context.getPackageName()));
        }
        return start(context, intent) || start(context, new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS));
    }

    //第三方应用页面
    private static boolean view(String uri) {
        if (TextUtils.isEmpty(uri)) return false;
        return start(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
    }

    public static boolean goDouyinUserPage(String uid) {
        return view("snssdk1128://user/profile/" + uid);
    }

    public static boolean goDouyinVideoPage(String videoId) {
        return view("snssdk1128://aweme/detail/" + videoId);
    }

    public static boolean goDouyinLiteUserPage(String uid) {
        return view("snssdk2329://user/profile/" + uid);
    }

    public static boolean goDouyinLiteVideoPage(String videoId) {
        return view("snssdk2329://aweme/detail/" + videoId);
    }

    public static boolean goHuoshanUserPage(String uid) {
        return view("snssdk1112://profile?id=" + uid);
    }

    public static boolean goHuoShanVideoPage(String videoId) {
        return view("snssdk1112://item?id=" + videoId);
    }

    public static boolean goKuaiShowUserPage(String uid) {
        return view("kwai://profile/" + uid);
    }

    public static boolean goKuaiShowVideoPage(String videoId) {
        return view("kwai://work/" + videoId);
    }

    /**
     * Opens QQ's join page for the group whose join key is key.
     */
    public static boolean joinQQGroup(String key) {
        return view("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k%3D" + key);
    }
}
