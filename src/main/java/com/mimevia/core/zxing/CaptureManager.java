/*
 * Gives the beep, ambient light, inactivity timer and camera managers used for capture.
 */
package com.mimevia.core.zxing;

import com.mimevia.core.zxing.camera.CameraManager;

public interface CaptureManager {

    BeepManager getBeepManager();

    AmbientLightManager getAmbientLightManager();

    InactivityTimer getInactivityTimer();

    CameraManager getCameraManager();

}
