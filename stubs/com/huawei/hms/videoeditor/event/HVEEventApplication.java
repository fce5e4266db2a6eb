package com.huawei.hms.videoeditor.event;

import android.content.Context;

/**
 * Stand-in for the Huawei video-editor SDK's analytics: keeps the application context; events are
 * reported only after init.
 */
public final class HVEEventApplication {
    private static volatile Context appContext;

    private HVEEventApplication() {
    }

    public static void init(Context context) {
        Context app = context.getApplicationContext();
        appContext = app != null ? app : context;
    }

    static boolean isInitialized() {
        return appContext != null;
    }
}
