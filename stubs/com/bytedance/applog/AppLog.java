package com.bytedance.applog;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.bytedance.applog.alink.IALinkListener;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the bytedance AppLog (DataRangers) analytics SDK com.bytedance.applog: keeps a
 * device id on the device, tells the data observers about it once started, and writes events to
 * logcat. Nothing is uploaded; with no attribution server, deferred deep-link attribution reports
 * failure.
 */
public final class AppLog {
    private static final String TAG = "AppLog";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final List<IDataObserver> OBSERVERS = new CopyOnWriteArrayList<>();
    private static volatile IALinkListener aLinkListener;
    private static volatile boolean encryptAndCompress;
    private static volatile InitConfig config;
    private static volatile String did = "";
    private static volatile boolean started;

    private AppLog() {
    }

    public static void setEncryptAndCompress(boolean enable) {
        encryptAndCompress = enable;
    }

    public static void setALinkListener(IALinkListener listener) {
        aLinkListener = listener;
    }

    public static void addDataObserver(IDataObserver observer) {
        if (observer != null) OBSERVERS.add(observer);
    }

    /** The device id, "" before init. */
    public static String getDid() {
        return did;
    }

    /**
     * Loads (or creates and stores) the device id. With auto start, observers get onIdLoaded on the
     * main thread, and an enabled deferred deep link reports onAttributionFailedCallback.
     */
    public static void init(Context context, InitConfig initConfig) {
        config = initConfig;
        SharedPreferences prefs = context.getSharedPreferences("applog_stand_in", Context.MODE_PRIVATE);
        String stored = prefs.getString("did", null);
        if (stored == null) {
            stored = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("did", stored).apply();
        }
        did = stored;
        if (initConfig.autoStart) start();
    }

    private static void start() {
        if (started) return;
        started = true;
        MAIN.post(() -> {
            for (IDataObserver observer : OBSERVERS) {
                observer.onIdLoaded(did, "", "");
            }
            IALinkListener listener = aLinkListener;
            if (config.deferredALink && listener != null) {
                listener.onAttributionFailedCallback(new Exception("no attribution server in this build"));
            }
        });
    }

    /** Writes the event to logcat when logging is on; events before init are dropped. */
    public static void onEventV3(String event) {
        InitConfig c = config;
        if (c == null) {
            Log.w(TAG, "event before init dropped: " + event);
            return;
        }
        if (c.logEnable) Log.i(TAG, "event " + event + " app=" + c.appId + " channel=" + c.channel + " did=" + did);
    }
}
