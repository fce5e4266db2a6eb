/*
 * Extends the Shizuku library provider; its onCreate sets the static shizukuactive flag that the
 * shell code checks before starting remote processes.
 */
package com.mimevia.core.shizuku;

public class ShizukuProvider extends moe.shizuku.api.ShizukuProvider {

    public static volatile boolean shizukuactive = false;

    @Override
    public boolean onCreate() {
        boolean result = super.onCreate();
        shizukuactive = true;
        enableMultiProcessSupport(true);
        return result;
    }
}
