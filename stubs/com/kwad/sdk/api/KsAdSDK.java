package com.kwad.sdk.api;

import android.content.Context;
import android.text.TextUtils;

/**
 * Stand-in for the Kuaishou ad SDK: entry point. init keeps the config and counts as initialised
 * when it has an app id; start reports to the config's start callback on the main thread.
 * Nothing is sent anywhere.
 */
public final class KsAdSDK {
    private static Context appContext;
    private static SdkConfig config;
    private static volatile boolean inited = false;
    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();

    private KsAdSDK() {
    }

    public static void init(Context context, SdkConfig sdkConfig) {
        Context app = context.getApplicationContext();
        appContext = app != null ? app : context;
        config = sdkConfig;
        inited = sdkConfig != null && !TextUtils.isEmpty(sdkConfig.appId);
    }

    public static void start() {
        final SdkConfig c = config;
        StandIn.post(() -> {
            if (c == null || c.startCallback == null) return;
            if (inited) c.startCallback.onSuccess();
            else c.startCallback.onFail(StandIn.ERROR_NOT_INIT, StandIn.message(StandIn.ERROR_NOT_INIT));
        });
    }

    public static void unInit() {
        inited = false;
    }

    public static boolean haseInit() {
        return inited;
    }

    /** The app id given to init, or null. */
    public static String getAppId() {
        return config == null ? null : config.appId;
    }

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}
