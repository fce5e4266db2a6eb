package com.mimevia.runtime.api;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.os.PowerManager;
import android.os.Vibrator;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.blankj.utilcode.util.Utils;

/**
 * Device information and power helpers for scripts and the developer tools. toString() is the
 * device information text shown (and copied) by the app-info view.
 */
public class Device {

    public final int width;
    public final int height;
    public final String buildId = Build.ID;
    public final String broad = Build.BOARD;
    public final String brand = Build.BRAND;
    public final String device = Build.DEVICE;
    public final String model = Build.MODEL;
    public final String product = Build.PRODUCT;
    public final String bootloader = Build.BOOTLOADER;
    public final String hardware = Build.HARDWARE;
    public final String fingerprint = Build.FINGERPRINT;
    public final String serial = Build.SERIAL;
    public final int sdkInt = Build.VERSION.SDK_INT;
    public final String incremental = Build.VERSION.INCREMENTAL;
    public final String release = Build.VERSION.RELEASE;
    public final String baseOS = Build.VERSION.SDK_INT >= 23 ? Build.VERSION.BASE_OS : "";
    public final String securityPatch = Build.VERSION.SDK_INT >= 23 ? Build.VERSION.SECURITY_PATCH : "";
    public final String codename = Build.VERSION.CODENAME;

    private final Context mContext;
    private PowerManager.WakeLock mWakeLock;

    public Device() {
        this(Utils.getApp());
    }

    public Device(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            wm.getDefaultDisplay().getRealMetrics(metrics);
        } else {
            metrics = mContext.getResources().getDisplayMetrics();
        }
        width = metrics.widthPixels;
        height = metrics.heightPixels;
    }

    @SuppressLint("HardwareIds")
    public String getAndroidId() {
        return Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public boolean isScreenOn() {
        PowerManager pm = (PowerManager) mContext.getSystemService(Context.POWER_SERVICE);
        return pm != null && pm.isInteractive();
    }

    /**
     * Turns the screen on if it is off.
     */
    public void wakeUpIfNeeded() {
        if (!isScreenOn()) {
            wakeUp();
        }
    }

    /**
     * Turns the screen on (a short bright wake lock that causes a wake-up).
     */
    @SuppressWarnings("deprecation")
    public void wakeUp() {
        PowerManager pm = (PowerManager) mContext.getSystemService(Context.POWER_SERVICE);
        if (pm == null) {
            return;
        }
        PowerManager.WakeLock lock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK
                | PowerManager.ACQUIRE_CAUSES_WAKEUP, "androidjs:wakeup");
        lock.acquire(200);
    }

    /**
     * Keeps the screen on for timeout milliseconds (until cancelKeepingAwake).
     */
    @SuppressWarnings("deprecation")
    public synchronized void keepScreenOn(long timeout) {
        cancelKeepingAwake();
        PowerManager pm = (PowerManager) mContext.getSystemService(Context.POWER_SERVICE);
        if (pm == null) {
            return;
        }
        mWakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, "androidjs:keep");
        mWakeLock.acquire(timeout);
    }

    public synchronized void cancelKeepingAwake() {
        if (mWakeLock != null && mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        mWakeLock = null;
    }

    /**
     * Battery level in percent, or -1 when unknown.
     */
    public int getBattery() {
        Intent battery = mContext.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            return -1;
        }
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        return level < 0 || scale <= 0 ? -1 : level * 100 / scale;
    }

    public boolean isCharging() {
        Intent battery = mContext.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            return false;
        }
        int plugged = battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
        return plugged != 0;
    }

    public long getTotalMem() {
        ActivityManager.MemoryInfo info = memoryInfo();
        return info == null ? -1 : info.totalMem;
    }

    public long getAvailMem() {
        ActivityManager.MemoryInfo info = memoryInfo();
        return info == null ? -1 : info.availMem;
    }

    private ActivityManager.MemoryInfo memoryInfo() {
        ActivityManager am = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return null;
        }
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);
        return info;
    }

    @SuppressWarnings("deprecation")
    public void vibrate(long millis) {
        Vibrator vibrator = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate(millis);
        }
    }

    @Override
    public String toString() {
        return "Device{" +
                "width=" + width +
                ", height=" + height +
                ", buildId='" + buildId + '\'' +
                ", broad='" + broad + '\'' +
                ", brand='" + brand + '\'' +
                ", device='" + device + '\'' +
                ", model='" + model + '\'' +
                ", product='" + product + '\'' +
                ", bootloader='" + bootloader + '\'' +
                ", hardware='" + hardware + '\'' +
                ", fingerprint='" + fingerprint + '\'' +
                ", sdkInt=" + sdkInt +
                ", incremental='" + incremental + '\'' +
                ", release='" + release + '\'' +
                ", baseOS='" + baseOS + '\'' +
                ", securityPatch='" + securityPatch + '\'' +
                ", codename='" + codename + '\'' +
                '}';
    }
}
