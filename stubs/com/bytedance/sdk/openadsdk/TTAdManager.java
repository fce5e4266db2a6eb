package com.bytedance.sdk.openadsdk;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Pangle (CSJ) ad SDK: hands out ad loaders and asks for the runtime permissions
 * the custom controller allows.
 */
public final class TTAdManager {
    private static final int PERMISSION_REQUEST_CODE = 0x7a11;

    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }

    /**
     * On an Activity, requests phone state and coarse location when the controller allows them and
     * they are not granted yet. Any other context is left alone.
     */
    public void requestPermissionIfNecessary(Context context) {
        if (!(context instanceof Activity)) return;
        Activity activity = (Activity) context;
        TTCustomController controller = TTAdSdk.controller();
        List<String> wanted = new ArrayList<>();
        if ((controller == null || controller.isCanUsePhoneState())
                && activity.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            wanted.add(Manifest.permission.READ_PHONE_STATE);
        }
        if ((controller == null || controller.isCanUseLocation())
                && activity.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            wanted.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        if (!wanted.isEmpty()) {
            activity.requestPermissions(wanted.toArray(new String[0]), PERMISSION_REQUEST_CODE);
        }
    }
}
