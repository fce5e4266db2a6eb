package com.mimevia.core.screencapture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.Looper;

import com.mimevia.TestDevice;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

/** Job 6: the screen-capture request from a context without an activity, its answer and a capture. */
@RunWith(RobolectricTestRunner.class)
public class ScreenCaptureTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final Object[] answer = new Object[3];

    @Before
    public void setUp() {
        TestDevice.setUp();
    }

    /** Asks through ScreenCaptureRequestActivity; the system dialog answers resultCode with data. */
    private ScreenCaptureRequestActivity request(int resultCode, Intent data) throws Exception {
        new ScreenCaptureRequesterImpl(app).setOnActivityResultCallback((result, d, capturer) -> {
            answer[0] = result;
            answer[1] = d;
            answer[2] = capturer;
        }).request();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(ScreenCaptureRequestActivity.class.getName(), intent.getComponent().getClassName());
        ScreenCaptureRequestActivity activity = Robolectric.buildActivity(ScreenCaptureRequestActivity.class, intent).setup().get();
        Intent dialog = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(dialog, resultCode, data);
        assertTrue(activity.isFinishing());
        return activity;
    }

    @Test
    public void grantedRequestBindsTheServiceAndCaptures() throws Exception {
        Intent service = new Intent(app, ScreenRecorderService.class);
        ScreenRecorderService recorder = Robolectric.buildService(ScreenRecorderService.class, service).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ScreenRecorderService.class), recorder.onBind(service));
        Intent consent = new Intent("consent");
        request(Activity.RESULT_OK, consent);
        TestDevice.waitFor(() -> answer[2], 3);
        assertEquals(Activity.RESULT_OK, answer[0]);
        assertTrue(answer[2] instanceof ScreenRecorderService.ScreenRecordBinder);
        // started with the consent, the service runs in the foreground
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(consent, started.getParcelableExtra("data"));

        // Robolectric has no MediaProjection behind the consent (upDateConfig's virtual display);
        // frames come from an ImageReader the test draws into, through the service's own listener
        ScreenRecorderService.ScreenRecordBinder capturer = (ScreenRecorderService.ScreenRecordBinder) answer[2];
        recorder.mOptions = new ScreenCapturer.Options(320, 640, -1, 160, false);
        ImageReader reader = ImageReader.newInstance(320, 640, PixelFormat.RGBA_8888, 3);
        reader.setOnImageAvailableListener(new ScreenCapturer.SyncImageAvailableListener(capturer), new Handler(Looper.getMainLooper()));
        AtomicReference<Object> image = new AtomicReference<>();
        Thread thread = new Thread(() -> {
            try {
                image.set(capturer.capture());
            } catch (RuntimeException e) {
                image.set(e);
            }
        });
        thread.start();
        Canvas canvas = reader.getSurface().lockCanvas(null);
        canvas.drawColor(Color.RED);
        reader.getSurface().unlockCanvasAndPost(canvas);
        Object got = TestDevice.waitFor(image::get, 5);
        thread.interrupt();
        assertTrue(String.valueOf(got), got instanceof Image);
        assertEquals(320, ((Image) got).getWidth());

        // the notification's stop button (action 2) tells the listeners and stops the service
        boolean[] stopped = {false};
        capturer.setImageCaptureCallback(new ScreenCapturer.OnScreenCaptureAvailableListener() {
            public void onCaptureAvailable(Image i) {
            }

            public void onStop() {
                stopped[0] = true;
            }
        });
        recorder.onStartCommand(new Intent(service).putExtra("action", 2), 0, 2);
        assertTrue(stopped[0]);
        assertTrue(shadowOf(recorder).isStoppedBySelf());
    }

    @Test
    public void refusedRequestAnswersWithoutCapturer() throws Exception {
        request(Activity.RESULT_CANCELED, null);
        assertEquals(Activity.RESULT_CANCELED, answer[0]);
        assertNull(answer[1]);
        assertNull(answer[2]);
        assertNull(shadowOf(app).getNextStartedService());
    }
}
