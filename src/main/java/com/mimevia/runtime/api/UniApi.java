/*
 * Contract for a component that starts apps by name, from a file, an asset or a URL, each start
 * reporting through a Callback, and then sends events to, shows, hides, closes or queries an app
 * by name. init takes a Context and returns a UniApi, so it can be chained; most operations return
 * a boolean, and the SDK-facing getters return untyped Object.
 */
package com.mimevia.runtime.api;

import android.content.Context;

import com.mimevia.utils.Callback;

import org.json.JSONObject;

public interface UniApi {
    UniApi init(Context context);

    boolean isIniltialize();

    void runUniApp(String wgtname, Callback callback);

    void runFileUniApp(String wgtfile, Callback callback);

    void runUniAppAsset(String asset, Callback callback);

    void runUrlUniApp(String url, Callback callback);

    boolean sendUniEvent(String wgtname, String func, Object data);

    boolean closeUniApp(String wgtname);

    boolean hideUniApp(String name);

    boolean showUniApp(String name);

    boolean isRunning(String name);

    boolean isExistsApp(String wgtname);

    boolean setOnUniMPEventCallBack(String func, Callback callback);

    boolean setUniAppListener(Callback onUniListener);

    boolean setEnableRecents(boolean value);

    boolean setEnableBackgroup(boolean value);

    JSONObject getAppVersionInfo(String wgtname);

    Object getDCUniMpSdk();

    Object getUniMPCaches();

    Object openUniMP(Context context, String appid);

    Object openUniMP(Context context, String appid, Class cls, String api, JSONObject jsonObject);
}
