package com.bytedance.applog.alink;

import java.util.Map;

/**
 * Stand-in for the bytedance AppLog analytics SDK: deep-link (ALink) and attribution results.
 */
public interface IALinkListener {
    void onALinkData(Map<String, String> data, Exception e);

    void onAttributionData(Map<String, String> data, Exception e);

    void onAttributionFailedCallback(Exception e);
}
