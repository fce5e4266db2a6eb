package com.qq.e.comm.managers;

import android.content.Context;
import android.text.TextUtils;

import com.qq.e.comm.StandIn;

/**
 * Stand-in for the Tencent GDT ad SDK: entry point. initWithoutStart keeps the app id; start
 * reports on the main thread, success when an app id was given. Nothing is sent anywhere.
 */
public final class GDTAdSdk {

    public interface OnStartListener {
        void onStartSuccess();

        void onStartFailed(Exception e);
    }

    private static Context appContext;
    private static String appId;
    private static final GDTAdManager MANAGER = new GDTAdManager();

    private GDTAdSdk() {
    }

    public static void initWithoutStart(Context context, String id) {
        Context app = context.getApplicationContext();
        appContext = app != null ? app : context;
        appId = id;
    }

    public static void start(final OnStartListener listener) {
        StandIn.post(() -> {
            if (appContext == null || TextUtils.isEmpty(appId)) {
                StandIn.markStarted(false);
                if (listener != null) listener.onStartFailed(new IllegalStateException(
                        appContext == null ? "GDTAdSdk.initWithoutStart has not been called" : "app id is empty"));
                return;
            }
            StandIn.markStarted(true);
            if (listener != null) listener.onStartSuccess();
        });
    }

    public static GDTAdManager getGDTAdManger() {
        return MANAGER;
    }
}
