package com.kwad.sdk.api;

/**
 * Stand-in for the Kuaishou ad SDK: result of KsAdSDK.start.
 */
public interface KsInitCallback {
    void onSuccess();

    void onFail(int code, String msg);
}
