package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.mediation.IMediationManager;
import com.bytedance.sdk.openadsdk.mediation.MediationAppDialogClickListener;

/**
 * Stand-in for the Pangle (CSJ) ad SDK: entry point. init keeps the config; start reports on the
 * main thread, success when an app id was given. Nothing is sent anywhere.
 */
public final class TTAdSdk {

    public interface Callback {
        void success();

        void fail(int code, String message);
    }

    private static Context appContext;
    private static TTAdConfig config;
    private static volatile boolean ready = false;
    private static final TTAdManager AD_MANAGER = new TTAdManager();

    /** The stand-in never downloads apps, so there is never one waiting to be installed or opened. */
    private static final IMediationManager MEDIATION_MANAGER = new IMediationManager() {
        @Override
        public int showOpenOrInstallAppDialog(MediationAppDialogClickListener listener) {
            return 0;
        }
    };

    private TTAdSdk() {
    }

    public static void init(Context context, TTAdConfig adConfig) {
        Context app = context.getApplicationContext();
        appContext = app != null ? app : context;
        config = adConfig;
        ready = false;
    }

    public static void start(final Callback callback) {
        StandIn.post(() -> {
            if (config == null) {
                if (callback != null) callback.fail(StandIn.ERROR_NOT_READY, "TTAdSdk.init has not been called");
                return;
            }
            if (TextUtils.isEmpty(config.appId)) {
                if (callback != null) callback.fail(StandIn.ERROR_NOT_READY, "app id is empty");
                return;
            }
            ready = true;
            if (callback != null) callback.success();
        });
    }

    public static boolean isSdkReady() {
        return ready;
    }

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }

    public static IMediationManager getMediationManager() {
        return MEDIATION_MANAGER;
    }

    static TTCustomController controller() {
        return config == null ? null : config.customController;
    }
}
