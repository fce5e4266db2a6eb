package com.lzf.easyfloat.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.mimevia.TestDevice;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SensorOrientationListenerTest {

    private ShadowSensorManager sensors;
    private Sensor accelerometer;

    @Before
    public void setUp() {
        TestDevice.setUp();
        SensorOrientationListener.INSTANCE.removeAll();
        Context context = RuntimeEnvironment.getApplication();
        sensors = shadowOf((SensorManager) context.getSystemService(Context.SENSOR_SERVICE));
        accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        sensors.addSensor(accelerometer);
    }

    /** the accelerometer's reading (it points against gravity) */
    private void tilt(float x, float y) {
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{x, y, 0f}).build());
    }

    /** The accelerometer's readings reach the tag's listener as degrees and PORTRAIT/LANDSCAPE; stop and remove end them. */
    @Test
    public void reportsOrientationToItsListenerUntilStopped() {
        List<String> seen = new ArrayList<>();
        SensorOrientationListener.INSTANCE.start(RuntimeEnvironment.getApplication(), "float",
                (orientation, name) -> seen.add(orientation + " " + name));

        tilt(-9.8f, 0f);
        tilt(9.8f, 0f);
        tilt(0f, 9.8f);
        tilt(0f, -9.8f);
        assertEquals(List.of("90 LANDSCAPE", "270 LANDSCAPE", "0 PORTRAIT", "180 PORTRAIT"), seen);

        SensorOrientationListener.INSTANCE.stop("float");
        tilt(9.8f, 0f);
        assertEquals(4, seen.size());
        SensorOrientationListener.INSTANCE.enable("float");
        tilt(9.8f, 0f);
        assertEquals(5, seen.size());

        SensorOrientationListener.INSTANCE.remove("float");
        tilt(9.8f, 0f);
        assertEquals(5, seen.size());
        assertTrue(SensorOrientationListener.INSTANCE.getListenerMap().isEmpty());
    }
}
