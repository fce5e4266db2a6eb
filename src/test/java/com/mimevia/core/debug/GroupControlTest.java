package com.mimevia.core.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.mimevia.Actions;
import com.mimevia.Pref;
import com.mimevia.TestDevice;
import com.mimevia.androidjs.R;
import com.mimevia.core.debug.client.DebugClientService;
import com.mimevia.core.debug.remote.service.DebugReceiver;
import com.mimevia.core.debug.remote.service.DebugService;
import com.mimevia.core.debug.server.DebugDevice;
import com.mimevia.core.debug.server.DebugHostService;
import com.mimevia.core.debug.server.DebugServerManager;
import com.mimevia.core.provide.RewardAppDataProvide;
import com.mimevia.core.widget.ViewCreater;
import com.mimevia.room.AppDatabase;
import com.mimevia.event.AppActionRunner;
import com.lxj.xpopup.impl.InputConfirmPopupView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Group control: the host of this program lists a client of this program and sends it a script. */
@RunWith(RobolectricTestRunner.class)
public class GroupControlTest {

    private static final int PORT = 9400;

    @Before
    public void setUp() {
        TestDevice.setUp();
        // on Wi-Fi as 127.0.0.1 (the host's address and QR code come from it)
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.ipAddress = 0x0100007F;
        dhcp.gateway = 0x0100007F;
        shadowOf((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE)).setDhcpInfo(dhcp);
    }

    @After
    public void tearDown() throws Exception {
        DebugClientService.getInstance().disconnect();
        DebugServerManager.getInstance().removeport(PORT);
        TestDevice.waitFor(() -> !DebugServerManager.getInstance().isOpen(), 5);
    }

    /** Host on a typed port, a client joins through the debug-service switch, is listed and runs the host's script. */
    @Test
    public void clientJoinsHostIsListedAndRunsTheScriptTheHostSends() throws Exception {
        Activity host = Robolectric.buildActivity(GroupControlActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GroupControlActivity.class)).setup().get();
        ((EditText) host.findViewById(R.id.et_port)).setText(String.valueOf(PORT));
        host.findViewById(R.id.bt_start).performClick();
        assertTrue(TestDevice.texts(host.findViewById(R.id.tv_server_state)).get(0).endsWith(":" + PORT));
        TextView chip = TestDevice.waitFor(() -> textStarting(host.getWindow().getDecorView(), "端口" + PORT + ":"), 10);
        assertNotNull("no port chip after start", chip);
        chip.performClick();

        // the client side: the 调试服务 switch asks for the host address
        View debugSwitch = ViewCreater.create("调试服务", host);
        ((ViewGroup) host.findViewById(android.R.id.content)).addView(debugSwitch);
        debugSwitch.findViewById(R.id.sw_button).performClick();
        View popup = TestDevice.waitFor(() -> find(host.getWindow().getDecorView(), InputConfirmPopupView.class, null), 3);
        EditText address = find(popup, EditText.class, null);
        address.setText("127.0.0.1:" + PORT);
        textStarting(popup, "确定").performClick();

        DebugHostService server = DebugServerManager.getInstance().getDebugServer(PORT);
        DebugDevice device = TestDevice.waitFor(() -> server.getOpenDebugDeivceSize() == 1 ? server.getDebugDevice(0) : null, 10);
        assertNotNull("the client did not join", device);
        assertTrue(DebugClientService.getInstance().isConnected());
        TextView row = TestDevice.waitFor(() -> textStarting(host.getWindow().getDecorView(), device.devicename), 5);
        assertNotNull("device not listed", row);
        assertTrue(DebugServerManager.getInstance().getDesc().endsWith("端口" + PORT + ":1/1台在线"));

        // the host picks a script file for the device: 调试 → 运行 → the file → OK
        File script = new File(Pref.getScriptDirPath(), "group_task.js");
        script.getParentFile().mkdirs();
        Files.write(script.toPath(), "java.lang.System.setProperty('test.groupcontrol', 'ran');".getBytes(StandardCharsets.UTF_8));
        ((View) row.getParent().getParent()).findViewById(R.id.tv_debug).performClick();
        TestDevice.waitFor(() -> textStarting(host.getWindow().getDecorView(), "运行"), 3).performClick();
        MaterialDialog chooser = TestDevice.waitFor(() -> (MaterialDialog) ShadowDialog.getLatestDialog(), 3);
        TestDevice.waitFor(() -> textStarting(chooser.getWindow().getDecorView(), "📄 group_task.js"), 3).performClick();
        chooser.getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals("ran", TestDevice.waitFor(() -> System.getProperty("test.groupcontrol"), 10));

        // task management: the group's tools go to the devices as a group task (群控添加群组任务)
        RewardAppDataProvide.getInstance("testgroup").addFile(script);
        Activity tasks = Robolectric.buildActivity(GroupControlTaskManageActivity.class,
                new Intent(host, GroupControlTaskManageActivity.class).putExtra("group", "testgroup")).setup().get();
        shadowOf(tasks).clickMenuItem(R.id.action_group_add_grouptask);
        View name = TestDevice.waitFor(() -> find(tasks.getWindow().getDecorView(), InputConfirmPopupView.class, null), 3);
        find(name, EditText.class, null).setText("早间8");
        textStarting(name, "确定").performClick();
        assertTrue(TestDevice.waitFor(() -> AppDatabase.getInstance().scriptTaskDao().getGroupScripts("早间8").size() == 1, 10));
    }

    /** A client that scans the host's QR code keeps alive under DebugService; after the process dies its receiver restarts it and it reconnects; the host's stop ends both. */
    @Test
    public void keepAliveServiceFollowsTheClientUntilTheHostStops() throws Exception {
        Activity activity = Robolectric.buildActivity(GroupControlActivity.class).setup().get();
        View hostSwitch = ViewCreater.create("群控主机", activity);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(hostSwitch);
        Pref.getAppVersionSp().put("lastdebugserverport", PORT);
        hostSwitch.findViewById(R.id.sw_button).performClick();
        assertTrue(TestDevice.waitFor(() -> DebugServerManager.getInstance().isOpen(), 5));

        shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();
        // the client scans the host's QR code
        ((EditText) activity.findViewById(R.id.et_port)).setText(String.valueOf(PORT));
        activity.findViewById(R.id.im_host_code).performClick();
        TextView code = TestDevice.waitFor(() -> textStarting(activity.getWindow().getDecorView(), "debugip:"), 3);
        assertEquals("debugip:127.0.0.1:" + PORT, code.getText().toString());
        AppActionRunner.handlerscanresult(activity, 0, code.getText().toString());
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DebugService.class.getName(), start.getComponent().getClassName());
        ServiceController<DebugService> service = Robolectric.buildService(DebugService.class, start).create();
        assertTrue(TestDevice.waitFor(() -> DebugClientService.getInstance().isConnected() && Pref.isDebugEnabled(), 10));
        assertTrue(TestDevice.waitFor(() -> DebugServerManager.getInstance().getDesc().endsWith(":1/1台在线"), 5));

        // the app process dies (debug stays on); the alarm's receiver starts the service, which reconnects
        service.destroy();
        DebugClientService.getInstance().disconnect();
        Field instance = DebugClientService.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        EventBus.getDefault().removeStickyEvent(DebugClientService.ClientState.class);
        assertTrue(Pref.isDebugEnabled());
        new DebugReceiver().onReceive(activity, new Intent());
        service = Robolectric.buildService(DebugService.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).create();
        assertTrue(TestDevice.waitFor(() -> DebugClientService.getInstance().isConnected(), 10));
        assertTrue(TestDevice.waitFor(() -> DebugServerManager.getInstance().getDesc().endsWith(":1/1台在线"), 5));

        // the host is switched off: it tells the client to close, the client closes and the service stops itself
        hostSwitch.findViewById(R.id.sw_button).performClick();
        ServiceController<DebugService> revived = service;
        assertTrue(TestDevice.waitFor(() -> DebugClientService.getInstance().isDisconnected() && shadowOf(revived.get()).isStoppedBySelf(), 10));
        assertFalse(Pref.isDebugEnabled());
        assertEquals("群控主机未启动", DebugServerManager.getInstance().getDesc());
        new DebugReceiver().onReceive(activity, new Intent());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        service.destroy();
    }

    /** An address that no name server knows ends in the dialog's own error toast, and the client stays closed. */
    @Test
    public void unknownHostAddressShowsTheConnectError() throws Exception {
        Activity activity = Robolectric.buildActivity(GroupControlActivity.class).setup().get();
        Actions.showinputRemoteHostDialog(activity);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getInputEditText().setText("nohost.invalid:" + (PORT + 1));
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        String toast = TestDevice.waitFor(() -> {
            String t = ShadowToast.getLatestToast() == null ? null
                    : String.join("", TestDevice.texts(ShadowToast.getLatestToast().getView()));
            return t != null && t.startsWith("连接调试服务器失败") ? t : null;
        }, 15);
        assertNotNull("no connect error", toast);
        assertTrue(toast, toast.contains("nohost.invalid"));
        assertTrue(DebugClientService.getInstance().isDisconnected());
        assertEquals("nohost.invalid:" + (PORT + 1), Pref.getServerAddressOrDefault(""));
    }

    /** A port typed longer than an int holds is clamped to 65535 like any port above it. */
    @Test
    public void longPortIsClampedTo65535() {
        Activity activity = Robolectric.buildActivity(GroupControlActivity.class).setup().get();
        EditText port = activity.findViewById(R.id.et_port);
        port.setText("99999999999");
        assertEquals("65535", port.getText().toString());
    }

    private static TextView textStarting(View root, String prefix) {
        return find(root, TextView.class, prefix);
    }

    /** The first shown view of the class, whose text starts with prefix unless prefix is null. */
    private static <T extends View> T find(View root, Class<T> type, String prefix) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (type.isInstance(root) && (prefix == null || ((TextView) root).getText().toString().startsWith(prefix))) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type, prefix);
                if (found != null) return found;
            }
        }
        return null;
    }
}
