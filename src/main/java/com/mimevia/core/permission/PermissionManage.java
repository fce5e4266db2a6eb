package com.mimevia.core.permission;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * Grants that the user gives to scripts, kept by permission name (see AppPermission.name, e.g.
 * "蓝牙"). These are the app's own consents, separate from Android runtime permissions: a script
 * that lists a permission may run only after the user has switched it on once. Grants are kept in
 * their own preferences file and survive restarts.
 */
public class PermissionManage {

    private static final String PREF_NAME = "script_permission";

    private PermissionManage() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * True when the user has granted the permission with this name. An empty name asks for
     * nothing, so it counts as allowed.
     */
    public static boolean isAllow(Context context, String name) {
        if (TextUtils.isEmpty(name)) {
            return true;
        }
        return prefs(context).getBoolean(name, false);
    }

    /**
     * Records the grant for this name.
     */
    public static void allowPermission(Context context, String name) {
        if (TextUtils.isEmpty(name)) {
            return;
        }
        prefs(context).edit().putBoolean(name, true).apply();
    }

    /**
     * Takes back the grant for this name, so the script asks again before it runs.
     */
    public static void denyPermission(Context context, String name) {
        if (TextUtils.isEmpty(name)) {
            return;
        }
        prefs(context).edit().remove(name).apply();
    }
}
