/*
 * Four lifecycle hooks for capture code: create, resume, pause and destroy.
 */
package com.mimevia.core.zxing;

public interface CaptureLifecycle {

    void onCreate();

    void onResume();

    void onPause();

    void onDestroy();
}
