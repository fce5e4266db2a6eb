package com.mimevia.automator.receiver;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;

import com.blankj.utilcode.util.Utils;

/**
 * The app's device-admin state (DeviceReceiver is its admin component).
 */
public class DeviceManger {

    private static volatile DeviceManger sInstance;

    private final Context mContext;
    private final ComponentName mAdmin;

    public static DeviceManger getInstance() {
        if (sInstance == null) {
            synchronized (DeviceManger.class) {
                if (sInstance == null) {
                    sInstance = new DeviceManger(Utils.getApp());
                }
            }
        }
        return sInstance;
    }

    private DeviceManger(Context context) {
        mContext = context.getApplicationContext();
        mAdmin = new ComponentName(mContext, DeviceReceiver.class);
    }

    /**
     * Gives up device admin; false when the app is not an active admin.
     */
    public boolean disableDeviceManager() {
        DevicePolicyManager dpm = (DevicePolicyManager) mContext.getSystemService(Context.DEVICE_POLICY_SERVICE);
        if (dpm == null || !dpm.isAdminActive(mAdmin)) {
            return false;
        }
        dpm.removeActiveAdmin(mAdmin);
        return true;
    }
}
