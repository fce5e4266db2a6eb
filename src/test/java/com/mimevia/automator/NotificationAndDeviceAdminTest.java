package com.mimevia.automator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.admin.DeviceAdminReceiver;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Process;
import android.service.notification.StatusBarNotification;

import androidx.core.app.NotificationCompat;

import com.mimevia.TestDevice;
import com.mimevia.automator.accessibility.NotificationListener;
import com.mimevia.automator.notification.Notification;
import com.mimevia.automator.notification.NotificationListenerService;
import com.mimevia.automator.receiver.DeviceReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/** Job 7: notifications fan out to the listener service's subscribers; device-admin callbacks to the registered interfaces. */
@RunWith(RobolectricTestRunner.class)
public class NotificationAndDeviceAdminTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void postedNotificationReachesEverySubscriber() {
        TestDevice.setUp();
        ServiceController<NotificationListenerService> controller = Robolectric.buildService(NotificationListenerService.class).create();
        NotificationListenerService service = NotificationListenerService.getInstance();
        assertSame(controller.get(), service);
        List<Notification> first = new ArrayList<>();
        List<Notification> second = new ArrayList<>();
        NotificationListener one = first::add;
        service.addListener(one);
        service.addListener(second::add);

        android.app.Notification posted = new NotificationCompat.Builder(app, "c").setSmallIcon(android.R.drawable.star_on)
                .setContentTitle("验证码").setContentText("你的验证码是 123456").build();
        StatusBarNotification sbn = new StatusBarNotification("com.example.sms", "com.example.sms", 1, null, 10001, 0,
                posted, Process.myUserHandle(), null, System.currentTimeMillis());
        service.onNotificationPosted(sbn, null);
        assertEquals(1, first.size());
        assertEquals("com.example.sms", first.get(0).getPackageName());
        assertEquals("验证码", first.get(0).getTitle());
        assertEquals("你的验证码是 123456", second.get(0).getText());

        // a removed subscriber hears nothing more; the service gone, no instance is left
        service.removeListener(one);
        service.onNotificationPosted(sbn);
        assertEquals(1, first.size());
        assertEquals(2, second.size());
        controller.destroy();
        assertNull(NotificationListenerService.getInstance());
    }

    @Test
    public void deviceAdminBroadcastsReachRegisteredInterfaces() {
        List<String> calls = new ArrayList<>();
        DeviceReceiver.Deviceinterface recorder = (DeviceReceiver.Deviceinterface) Proxy.newProxyInstance(
                DeviceReceiver.Deviceinterface.class.getClassLoader(), new Class<?>[]{DeviceReceiver.Deviceinterface.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("equals")) return proxy == args[0];
                    calls.add(method.getName());
                    return null;
                });
        DeviceReceiver.deviceinterfaces.clear();
        DeviceReceiver.addDeviceinterface(recorder);
        try {
            ComponentName admin = new ComponentName(app, DeviceReceiver.class);
            new DeviceReceiver().onReceive(app, new Intent(DeviceAdminReceiver.ACTION_DEVICE_ADMIN_ENABLED).setComponent(admin));
            new DeviceReceiver().onReceive(app, new Intent(DeviceAdminReceiver.ACTION_PASSWORD_FAILED).setComponent(admin));
            new DeviceReceiver().onReceive(app, new Intent(DeviceAdminReceiver.ACTION_DEVICE_ADMIN_DISABLED).setComponent(admin));
            // each broadcast is handed over whole (onReceive), then as its callback
            assertEquals(List.of("onReceive", "onEnabled", "onReceive", "onPasswordFailed", "onReceive", "onDisabled"), calls);
            assertNull(DeviceReceiver.instance);
            assertTrue(DeviceReceiver.removeDeviceinterface(recorder));
        } finally {
            DeviceReceiver.deviceinterfaces.clear();
        }
    }
}
