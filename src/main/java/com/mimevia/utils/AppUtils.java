package com.mimevia.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

/**
 * Installed-app queries. Signature digests are upper-case hex bytes joined by colons, e.g.
 * "AB:01:...", as key tools print them.
 */
public class AppUtils {

    /**
     * This app's SHA-1 signing digest, "" when it cannot be read.
     */
    public static String getAppSignatureSHA1() {
        return getAppSignatureHash(Utils.getApp().getPackageName(), "SHA1");
    }

    public static String getAppSignatureHash(String packageName, String algorithm) {
        Signature[] signatures = getSignatures(packageName);
        if (signatures == null || signatures.length == 0) return "";
        return hash(signatures[0].toByteArray(), algorithm);
    }

    @SuppressWarnings("deprecation")
    private static Signature[] getSignatures(String packageName) {
        try {
            PackageManager pm = Utils.getApp().getPackageManager();
            PackageInfo pi = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            return pi == null ? null : pi.signatures;
        } catch (Exception e) {
            return null;
        }
    }

    private static String hash(byte[] data, String algorithm) {
        try {
            byte[] digest = MessageDigest.getInstance(algorithm).digest(data);
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < digest.length; i++) {
                if (i > 0) builder.append(':');
                builder.append(String.format("%02X", digest[i] & 0xff));
            }
            return builder.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Opens the app's launcher activity; false when it has none.
     */
    public static boolean launch(String packageName) {
        if (TextUtils.isEmpty(packageName)) return false;
        Context context = Utils.getApp();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) return false;
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }

    /**
     * Opens the installed app whose label is appName; false when there is none.
     */
    public static boolean launchAppName(String appName) {
        String packageName = getPackageName(appName);
        return packageName != null && launch(packageName);
    }

    /**
     * The package of the installed app labelled appName, or null. A value that is itself an
     * installed package name is returned as is.
     */
    public static String getPackageName(String appName) {
        if (TextUtils.isEmpty(appName)) return null;
        PackageManager pm = Utils.getApp().getPackageManager();
        List<ApplicationInfo> apps = pm.getInstalledApplications(0);
        for (ApplicationInfo app : apps) {
            CharSequence label = pm.getApplicationLabel(app);
            if (label != null && appName.equals(label.toString())) {
                return app.packageName;
            }
        }
        for (ApplicationInfo app : apps) {
            if (appName.equals(app.packageName)) return app.packageName;
        }
        return null;
    }

    /**
     * The package's info with the given PackageManager flags, or null when it is not installed.
     */
    public static PackageInfo getPackageInfo(String packageName, int flags) {
        try {
            return Utils.getApp().getPackageManager().getPackageInfo(packageName, flags);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The app's info including its signature digests; null when it is not installed.
     */
    public static AppInfo getAppInfo(String packageName) {
        return getAppInfoByFlags(packageName, PackageManager.GET_SIGNATURES);
    }

    /**
     * The app's info read with flags; signature digests are filled in when flags include
     * GET_SIGNATURES. Null when it is not installed.
     */
    @SuppressWarnings("deprecation")
    public static AppInfo getAppInfoByFlags(String packageName, int flags) {
        if (TextUtils.isEmpty(packageName)) return null;
        PackageInfo pi = getPackageInfo(packageName, flags);
        if (pi == null) return null;
        AppInfo info = toAppInfo(Utils.getApp().getPackageManager(), pi);
        if ((flags & PackageManager.GET_SIGNATURES) != 0 && pi.signatures != null && pi.signatures.length > 0) {
            byte[] cert = pi.signatures[0].toByteArray();
            info.appsignmd5 = hash(cert, "MD5");
            info.appsignsha1 = hash(cert, "SHA1");
            info.appsignsha256 = hash(cert, "SHA256");
        }
        return info;
    }

    public static List<AppInfo> getAppsInfo() {
        return getAppsInfo(0);
    }

    /**
     * Every installed package, read with the given PackageManager flags.
     */
    public static List<AppInfo> getAppsInfo(int flags) {
        List<AppInfo> list = new ArrayList<>();
        PackageManager pm = Utils.getApp().getPackageManager();
        List<PackageInfo> installed;
        try {
            installed = pm.getInstalledPackages(flags);
        } catch (Exception e) {
            installed = pm.getInstalledPackages(0);
        }
        for (PackageInfo pi : installed) {
            AppInfo info = toAppInfo(pm, pi);
            if (info != null) list.add(info);
        }
        return list;
    }

    private static AppInfo toAppInfo(PackageManager pm, PackageInfo pi) {
        if (pi == null) return null;
        AppInfo info = new AppInfo();
        info.packageName = pi.packageName;
        info.versionName = pi.versionName;
        info.versionCode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? pi.getLongVersionCode() : pi.versionCode;
        info.firstinstalltime = pi.firstInstallTime;
        info.lastupdatetime = pi.lastUpdateTime;
        ApplicationInfo ai = pi.applicationInfo;
        if (ai != null) {
            CharSequence label = pm.getApplicationLabel(ai);
            info.name = label == null ? pi.packageName : label.toString();
            info.packagePath = ai.sourceDir;
            info.isSystem = (ai.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            info.applicationInfo = ai;
        } else {
            info.name = pi.packageName;
        }
        return info;
    }

    public static class AppInfo {
        public String name;
        public String packageName;
        public String packagePath;
        public String versionName;
        public long versionCode;
        public long firstinstalltime;
        public long lastupdatetime;
        public boolean isSystem;
        public boolean isSelect;
        public String appsignmd5;
        public String appsignsha1;
        public String appsignsha256;
        private Drawable icon;
        ApplicationInfo applicationInfo;

        /**
         * Loaded on first use and kept.
         */
        public Drawable getIcon() {
            if (icon == null && applicationInfo != null) {
                try {
                    icon = applicationInfo.loadIcon(Utils.getApp().getPackageManager());
                } catch (Exception ignored) {
                }
            }
            return icon;
        }

        @Override
        public String toString() {
            return "应用名：" + name
                    + "\n包名：" + packageName
                    + "\n版本名：" + versionName
                    + "\n版本号：" + versionCode
                    + "\n安装路径：" + packagePath
                    + "\n系统应用：" + isSystem
                    + "\nMD5：" + appsignmd5
                    + "\nSHA1：" + appsignsha1
                    + "\nSHA256：" + appsignsha256;
        }
    }
}
