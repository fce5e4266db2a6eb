package com.qq.e.comm.managers;

import com.qq.e.ads.dfa.GDTAppDialogClickListener;

/**
 * Stand-in for the Tencent GDT ad SDK: what GDTAdSdk.getGDTAdManger() returns.
 */
public final class GDTAdManager {
    GDTAdManager() {
    }

    /**
     * The stand-in never downloads apps, so there is none to install or open: returns 0 and does
     * not call listener.
     */
    public int showOpenOrInstallAppDialog(GDTAppDialogClickListener listener) {
        return 0;
    }
}
