package com.mimevia.core.zxing;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.mimevia.core.zxing.camera.CameraManager;

/**
 * Follows the light sensor and switches the torch: on at or below tooDarkLux, off at or above
 * brightEnoughLux; in between nothing changes, so the torch does not flicker.
 */
public class AmbientLightManager implements SensorEventListener {

    private final Context mContext;
    private CameraManager mCameraManager;
    private Sensor mLightSensor;
    private float mTooDarkLux = 45f;
    private float mBrightEnoughLux = 100f;

    public AmbientLightManager(Context context) {
        mContext = context.getApplicationContext();
    }

    public void setTooDarkLux(float tooDarkLux) {
        mTooDarkLux = tooDarkLux;
    }

    public void setBrightEnoughLux(float brightEnoughLux) {
        mBrightEnoughLux = brightEnoughLux;
    }

    public void start(CameraManager cameraManager) {
        mCameraManager = cameraManager;
        SensorManager sensorManager = (SensorManager) mContext.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager == null) {
            return;
        }
        mLightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
        if (mLightSensor != null) {
            sensorManager.registerListener(this, mLightSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    public void stop() {
        if (mLightSensor != null) {
            SensorManager sensorManager = (SensorManager) mContext.getSystemService(Context.SENSOR_SERVICE);
            sensorManager.unregisterListener(this);
            mLightSensor = null;
        }
        mCameraManager = null;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float lux = event.values[0];
        if (mCameraManager == null) {
            return;
        }
        if (lux <= mTooDarkLux) {
            mCameraManager.setTorch(true);
        } else if (lux >= mBrightEnoughLux) {
            mCameraManager.setTorch(false);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
