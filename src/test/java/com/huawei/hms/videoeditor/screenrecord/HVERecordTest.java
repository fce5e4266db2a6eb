package com.huawei.hms.videoeditor.screenrecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.projection.IMediaProjection;
import android.os.Binder;
import android.os.Bundle;
import android.os.Environment;
import android.os.IInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.huawei.hms.videoeditor.screenrecord.broadcast.NotificationReceiver;
import com.huawei.hms.videoeditor.screenrecord.control.ScreenRecordManager;
import com.huawei.hms.videoeditor.screenrecord.data.HVERecordFile;
import com.huawei.hms.videoeditor.screenrecord.enums.HVEErrorCode;
import com.huawei.hms.videoeditor.screenrecord.enums.HVERecordState;
import com.huawei.hms.videoeditor.screenrecord.service.ScreenRecordService;
import com.huawei.hms.videoeditor.screenrecord.ui.PermissionsActivity;
import com.mimevia.TestDevice;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * HVERecord under Robolectric. The screen and the codecs are a device's: Robolectric has no
 * screen-capture consent screen (the test answers it with a projection token it makes), an empty
 * codec list (the test lists the HEVC encoder the recorder asks for its sizes), pass-through codecs
 * and no frames on the video encoder's input surface. So the file gets a video track without
 * samples and the microphone samples ShadowAudioRecord feeds; ShadowMediaMuxer writes the raw
 * samples, not an mp4, so its duration reads 0.
 */
@RunWith(RobolectricTestRunner.class)
public class HVERecordTest {

    private Application app;
    private final List<String> events = Collections.synchronizedList(new ArrayList<>());
    private final List<HVERecordFile> completed = Collections.synchronizedList(new ArrayList<>());
    private File storeDir;
    private ServiceController<ScreenRecordService> service;

    private final HVERecordListener listener = new HVERecordListener() {
        @Override
        public void onRecordProgress(int progress) {
            events.add("progress " + progress);
        }

        @Override
        public void onRecordComplete(HVERecordFile recordFile) {
            completed.add(recordFile);
        }

        @Override
        public void onRecordError(HVEErrorCode errorCode, String errorMsg) {
            events.add(errorCode + ": " + errorMsg);
        }

        @Override
        public void onRecordStateChange(HVERecordState state) {
            events.add("state " + state);
        }
    };

    @Before
    public void setUp() {
        TestDevice.setUp();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        app = RuntimeEnvironment.getApplication();
        // the manager and the service keep their state in statics across the tests of this JVM
        ReflectionHelpers.setField(ScreenRecordManager.INSTANCE, "appContext", null);
        ReflectionHelpers.setStaticField(LocalBroadcastManager.class, "mInstance", null);
        ReflectionHelpers.setField(ScreenRecordManager.INSTANCE, "state", HVERecordState.NONE);
        ReflectionHelpers.setField(ScreenRecordManager.INSTANCE, "recordStartTime", 0L);
        ScreenRecordService.Companion.setRecording(false);
        storeDir = new File(app.getExternalFilesDir(null), "rec");
        // about 400 MB free
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100_000, 100_000, 100_000);
    }

    @After
    public void tearDown() {
        if (service != null) service.destroy();
        ShadowAudioRecord.clearSource();
        ShadowMediaCodec.clearCodecs();
        ShadowMediaCodecList.reset();
    }

    /** The device's HEVC encoder, which the recorder asks for the sizes it supports. */
    private static void hevcEncoderInCodecList() {
        MediaFormat format = new MediaFormat();
        format.setString(MediaFormat.KEY_MIME, MediaFormat.MIMETYPE_VIDEO_HEVC);
        MediaCodecInfo.CodecProfileLevel level = new MediaCodecInfo.CodecProfileLevel();
        level.profile = MediaCodecInfo.CodecProfileLevel.HEVCProfileMain;
        level.level = MediaCodecInfo.CodecProfileLevel.HEVCMainTierLevel41;
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("c2.hevc.encoder").setIsEncoder(true)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(format)
                        .setIsEncoder(true).setProfileLevels(new MediaCodecInfo.CodecProfileLevel[]{level})
                        .setColorFormats(new int[]{MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface}).build())
                .build());
    }

    /** init starts ScreenRecordService; the test brings up the service that intent names, as the system would. */
    private void initAndStartService() {
        HVERecord.init(app, listener);
        HVERecord.setConfigurations(new HVERecordConfiguration.Builder().setMicStatus(true).setStorageFile(storeDir).build());
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(ScreenRecordService.class.getName(), started.getComponent().getClassName());
        service = Robolectric.buildService(ScreenRecordService.class, started).create().startCommand(0, 1);
        // Robolectric's ActivityManager lists no running services by itself
        ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
        info.service = new ComponentName(app, ScreenRecordService.class);
        shadowOf((ActivityManager) app.getSystemService(ActivityManager.class)).setServices(Collections.singletonList(info));
    }

    /** What the system's consent screen hands back: an intent carrying a media-projection token. */
    private static Intent projectionGrant() {
        IMediaProjection projection = (IMediaProjection) Proxy.newProxyInstance(
                IMediaProjection.class.getClassLoader(), new Class<?>[]{IMediaProjection.class},
                (proxy, method, args) -> {
                    Class<?> type = method.getReturnType();
                    if (type == boolean.class) return true;
                    if (type == int.class) return args != null && args.length == 1 && args[0] instanceof Integer ? args[0] : 0;
                    return null;
                });
        Binder token = new Binder() {
            @Override
            public IInterface queryLocalInterface(String descriptor) {
                return projection;
            }
        };
        Bundle extras = new Bundle();
        extras.putBinder("android.media.projection.extra.EXTRA_MEDIA_PROJECTION", token);
        return new Intent().putExtras(extras);
    }

    private void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** startRecord brings up PermissionsActivity for the screen-capture consent; returns it after answering. */
    private ActivityController<PermissionsActivity> answerConsent(int resultCode, Intent data) {
        Intent permission = shadowOf(app).getNextStartedActivity();
        assertEquals(PermissionsActivity.class.getName(), permission.getComponent().getClassName());
        ActivityController<PermissionsActivity> controller = Robolectric.buildActivity(PermissionsActivity.class, permission).setup();
        ShadowActivity.IntentForResult capture = shadowOf(controller.get()).getNextStartedActivityForResult();
        assertNotNull(capture);
        shadowOf(controller.get()).receiveResult(capture.intent, resultCode, data);
        return controller;
    }

    /** A microphone the codec can read and an AAC encoder that passes its samples through. */
    private static void deviceAudio() {
        ShadowMediaCodec.addEncoder(MediaFormat.MIMETYPE_AUDIO_AAC,
                new ShadowMediaCodec.CodecConfig(2048, 2048, (in, out) -> out.put(in)));
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInDirectBuffer(ByteBuffer buffer, int size, boolean blocking) {
                for (int i = 0; i < size; i++) buffer.put(i, (byte) i);
                return size;
            }
        });
    }

    /** The microphone permission, the device's encoders and the service. */
    private void initWithDevice() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        hevcEncoderInCodecList();
        deviceAudio();
        initAndStartService();
    }

    /** startRecord and the consent granted: the recording runs. */
    private void startRecording() throws Exception {
        HVERecord.startRecord();
        idle(200);
        ActivityController<PermissionsActivity> consent = answerConsent(Activity.RESULT_OK, projectionGrant());
        assertTrue(consent.get().isFinishing());
        assertTrue(TestDevice.waitFor(() -> events.contains("progress 2"), 10));
        assertTrue(HVERecord.isRecording());
    }

    /** The README example: init, start, progress, stop, then the recording is listed, renamed and deleted. */
    @Test
    public void recordsListsRenamesAndDeletes() throws Exception {
        initWithDevice();
        startRecording();
        assertEquals("state START", events.get(0));
        assertTrue(HVERecord.getCurrentRecordingDuration() >= 3);
        // the manifest declares the service for screen capture; its notification shows the default layout
        assertEquals(ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION, app.getPackageManager()
                .getServiceInfo(new ComponentName(app, ScreenRecordService.class), 0).getForegroundServiceType());
        Notification notification = shadowOf(service.get()).getLastForegroundNotification();
        View content = notification.contentView.apply(app, null);
        assertEquals("00:00", ((TextView) content.findViewById(R.id.tv_notification_body_timer)).getText().toString());
        // a second start while recording is refused
        HVERecord.startRecord();
        assertTrue(events.contains("ON_RECORD: Recording not closed yet"));

        HVERecord.stopRecord();
        assertTrue(TestDevice.waitFor(() -> !completed.isEmpty(), 15));
        assertFalse(HVERecord.isRecording());
        HVERecordFile file = completed.get(0);
        assertTrue(file.getSize() > 0);
        assertTrue(events.contains("state STOP"));

        List<HVERecordFile> list = HVERecord.getRecordList(storeDir);
        assertEquals(1, list.size());
        assertEquals(file.getName(), list.get(0).getName());

        HVERecordFile renamed = HVERecord.renameRecord(list.get(0), "holiday");
        assertEquals("holiday", renamed.getName());
        assertTrue(new File(storeDir, "holiday.mp4").exists());
        assertEquals("holiday", HVERecord.getRecordList(storeDir).get(0).getName());

        assertTrue(HVERecord.deleteRecord(renamed));
        assertEquals(0, HVERecord.getRecordCount(storeDir));
    }

    /** The notification's button, through the manifest's NotificationReceiver, stops the recording. */
    @Test
    public void notificationButtonStopsRecording() throws Exception {
        initWithDevice();
        startRecording();
        app.sendBroadcast(new Intent("ACTION_NOTIFICATION_BUTTONS").setClass(app, NotificationReceiver.class)
                .putExtra("ButtonId", R.id.btn_notification));
        assertTrue(TestDevice.waitFor(() -> !completed.isEmpty(), 15));
        assertFalse(HVERecord.isRecording());
        assertTrue(shadowOf(service.get()).isForegroundStopped());
    }

    /** Under 70 MB free a start is refused with LOW_MEMORY; a recording that runs short of space stops with it. */
    @Test
    public void lowFreeSpaceRefusesOrStopsWithLowMemory() throws Exception {
        String message = "LOW_MEMORY: Video record is stopped, because of the memory is insufficient";
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100_000, 16_000, 16_000);
        initWithDevice();
        HVERecord.startRecord();
        idle(200);
        assertEquals(List.of(message), events);
        assertNull(shadowOf(app).getNextStartedActivity());

        events.clear();
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100_000, 100_000, 100_000);
        startRecording();
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100_000, 16_000, 16_000);
        assertTrue(TestDevice.waitFor(() -> events.contains(message), 15));
        assertTrue(events.contains("progress 9"));
        assertFalse(events.contains("progress 10"));
        assertTrue(TestDevice.waitFor(() -> !completed.isEmpty(), 15));
    }

    /** A refused screen-capture consent is PERMISSION_ERROR and the service stops; stop without the service is SERVICE_ERROR. */
    @Test
    public void refusedConsentAndMissingServiceAreReported() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        initAndStartService();
        HVERecord.startRecord();
        // a stop within 500 ms of the start is ignored
        HVERecord.stopRecord();
        idle(200);
        answerConsent(Activity.RESULT_CANCELED, null);
        idle(100);
        assertEquals(List.of("PERMISSION_ERROR: Projection Permission Error"), events);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());

        shadowOf((ActivityManager) app.getSystemService(ActivityManager.class)).setServices(Collections.emptyList());
        idle(600);
        HVERecord.stopRecord();
        assertEquals("SERVICE_ERROR: Service is not running", events.get(1));
    }

    /** The stop broadcast (1010) before any recording was started leaves the service running. */
    @Test
    public void stopBeforeAnyRecordingDoesNotCrash() {
        initAndStartService();
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("APP_BROADCAST").putExtra("APP_BROADCAST_ACTION_ID", 1010));
        idle(100);
        assertFalse(HVERecord.isRecording());
        assertFalse(shadowOf(service.get()).isStoppedBySelf());
    }

    /** A user's file with a dot in its name is listed under its whole name and can be renamed. */
    @Test
    public void dottedNameIsListedWholeAndRenamed() throws Exception {
        HVERecord.init(app, listener);
        storeDir.mkdirs();
        java.nio.file.Files.write(new File(storeDir, "c.d.mp4").toPath(), new byte[]{1, 2, 3});
        HVERecordFile file = HVERecord.getRecordList(storeDir).get(0);
        assertEquals("c.d", file.getName());
        assertEquals("e", HVERecord.renameRecord(file, "e").getName());
        assertTrue(new File(storeDir, "e.mp4").exists());
    }

    /** Files the user made: names with special characters, empty, too long or unchanged are refused; a taken name gets (1). */
    @Test
    public void renameRules() throws Exception {
        HVERecord.init(app, listener);
        storeDir.mkdirs();
        for (String name : new String[]{"a", "b"}) {
            java.nio.file.Files.write(new File(storeDir, name + ".mp4").toPath(), new byte[]{1, 2, 3});
        }
        new File(storeDir, "notes.txt").createNewFile();
        List<HVERecordFile> list = HVERecord.getRecordList(storeDir);
        assertEquals(2, list.size());
        HVERecordFile a = list.get(0).getName().equals("a") ? list.get(0) : list.get(1);

        for (String bad : new String[]{" ", "x/y", "x.y", "a?", "a", "123456789012345678901234567890123456789012345678901"}) {
            assertSame(bad, a, HVERecord.renameRecord(a, bad));
        }
        assertEquals("b(1)", HVERecord.renameRecord(a, "b").getName());
        assertTrue(new File(storeDir, "b(1).mp4").exists());
        assertFalse(new File(storeDir, "a.mp4").exists());
        assertFalse(HVERecord.deleteRecord(a));
    }
}
