package com.mimevia;

import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowEnvironment;

/** What a device has and Robolectric doesn't set up by itself, for the start and the tests. */
public final class TestDevice {

    private TestDevice() {
    }

    public static void setUp() {
        // a primary external storage volume (Environment.isExternalStorageManager reads it)
        ShadowEnvironment.addExternalDir("emulated/0");
        // frames follow the clock, so views that animate for ever don't keep the looper busy
        ShadowChoreographer.setPaused(true);
    }
}
