package com.bytedance.applog;

import org.json.JSONObject;

/**
 * Stand-in for the bytedance AppLog analytics SDK: id and remote-config notifications. The
 * stand-in has no server, so only onIdLoaded is called.
 */
public interface IDataObserver {
    void onIdLoaded(String did, String iid, String ssid);

    void onRemoteIdGet(boolean changed, String oldDid, String newDid, String oldIid, String newIid, String oldSsid, String newSsid);

    void onRemoteConfigGet(boolean changed, JSONObject config);

    void onRemoteAbConfigGet(boolean changed, JSONObject abConfig);

    void onAbVidsChange(String vids, String extVids);
}
