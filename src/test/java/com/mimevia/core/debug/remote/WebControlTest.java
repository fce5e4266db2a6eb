package com.mimevia.core.debug.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.mimevia.Pref;
import com.mimevia.TestDevice;
import com.mimevia.androidjs.R;
import com.mimevia.core.debug.CommandHelper;
import com.mimevia.core.debug.remote.service.HamibotCommandService;
import com.mimevia.core.debug.remote.service.HamibotReceiver;
import com.mimevia.core.debug.remote.service.RemoteDebugService;
import com.mimevia.socketio.SocketIoStandIn;
import com.mimevia.ui.task.TaskConfigSettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/** Remote debug / web control over socket.io, against the socket.io stand-in on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class WebControlTest {

    private static final int PORT = 9719;
    private SocketIoStandIn server;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        TestDevice.setUp();
        server = SocketIoStandIn.start(PORT);
    }

    @After
    public void tearDown() throws Exception {
        SocketIoManager.getInstance().disconnectIfNeeded();
        server.stop();
        // Pref keeps its store for the whole JVM: later tests start with remote debug off
        Pref.def().edit().putBoolean("key_remotedebug", false).commit();
    }

    private Intent startedService(Class<?> type) {
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            if (intent.getComponent().getClassName().equals(type.getName())) return intent;
        }
        return null;
    }

    /** The remote-debug setting starts the service on key_remotedebug_host; commands relay both ways with a web peer. */
    @Test
    public void remoteDebugSettingConnectsAndCommandsRelayBothWays() throws Exception {
        Pref.def().edit().putString("key_remotedebug_host", "http://127.0.0.1:" + PORT).commit();
        Pref.def().edit().putBoolean("key_remotedebug", true).commit();
        Intent start = startedService(RemoteDebugService.class);
        assertNotNull("the setting started no RemoteDebugService", start);
        ServiceController<RemoteDebugService> service = Robolectric.buildService(RemoteDebugService.class, start).create();
        assertTrue(TestDevice.waitFor(() -> SocketIoManager.getInstance().isConnected(), 10));

        // the web page: another socket.io client
        List<String> got = new CopyOnWriteArrayList<>();
        WebSocket web = new OkHttpClient().newWebSocket(new Request.Builder()
                .url("ws://127.0.0.1:" + PORT + "/socket.io/?EIO=4&transport=websocket&deviceid=web&nickname=page").build(),
                new WebSocketListener() {
                    @Override
                    public void onMessage(WebSocket ws, String text) {
                        got.add(text);
                        if (text.startsWith("0")) ws.send("40");
                        if (text.startsWith("40")) ws.send("42[\"login\",{\"deviceid\":\"web\",\"nickname\":\"page\",\"device\":\"browser\"}]");
                    }
                });
        assertTrue("the app does not list the web peer", TestDevice.waitFor(() ->
                SocketIoManager.getInstance().getDevices().size() == 1
                        && "web".equals(SocketIoManager.getInstance().getDevices().get(0).deviceid), 10));

        String appId = null;
        for (SocketIoStandIn.Peer p : server.peers()) if (!"web".equals(p.deviceid)) appId = p.deviceid;
        web.send("42[\"command\",{\"to\":[\"" + appId + "\"],\"data\":" + CommandHelper.runStringCommand("网页控制",
                "java.lang.System.setProperty('test.web', 'ran')").getJSONObject("data").toJSONString() + "}]");
        assertEquals("ran", TestDevice.waitFor(() -> System.getProperty("test.web"), 10));

        assertTrue(SocketIoManager.getInstance().sendCommand(CommandHelper.getUserInfoCommand(), null));
        assertTrue(TestDevice.waitFor(() -> got.stream().anyMatch(t -> t.startsWith("42[\"command\"") && t.contains("getuserinfo")), 10));

        // a web-control task's 运行 lists the peer in the device sheet; 运行 there sends it the task
        TaskConfigSettingActivity task = Robolectric.buildActivity(TaskConfigSettingActivity.class, new Intent(app, TaskConfigSettingActivity.class)
                .putExtra("type", "webcontrol").putExtra("name", "云控任务").putExtra("source", "1").putExtra("path", "1")).setup().get();
        task.onOptionsItemSelected(new RoboMenuItem(R.id.action_run));
        View ok = TestDevice.waitFor(() -> task.getWindow().getDecorView().findViewById(R.id.bt_ok), 5);
        View sheet = (View) ok.getParent().getParent();
        assertTrue(TestDevice.texts(sheet).toString(), TestDevice.waitFor(() -> TestDevice.texts(sheet).contains("page (browser)"), 5));
        ok.performClick();
        assertTrue(TestDevice.waitFor(() -> got.stream().anyMatch(t -> t.contains("runtask") && t.contains("云控任务")), 10));
        web.close(1000, null);
        service.destroy();
    }

    /** Remote debug on without a host reaches the stand-in's default port; switching it off leaves the server. */
    @Test
    public void remoteDebugOnTheDefaultHostAndOffAgain() throws Exception {
        SocketIoStandIn standIn = SocketIoStandIn.start(SocketIoStandIn.DEFAULT_PORT);
        try {
            Pref.def().edit().remove("key_remotedebug_host").putBoolean("key_remotedebug", true).commit();
            ServiceController<RemoteDebugService> service = Robolectric.buildService(RemoteDebugService.class,
                    startedService(RemoteDebugService.class)).create();
            assertTrue(TestDevice.waitFor(() -> standIn.peers().size() == 1, 10));
            Pref.def().edit().putBoolean("key_remotedebug", false).commit();
            assertEquals(RemoteDebugService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
            service.destroy();
            assertFalse(SocketIoManager.getInstance().isConnected());
            assertTrue(TestDevice.waitFor(() -> standIn.peers().isEmpty(), 10));
        } finally {
            standIn.stop();
        }
    }

    /** HamibotReceiver starts the command service, which opens the last web-control config (none: it turns off) and joins its room; stop turns it off. */
    @Test
    public void hamibotServiceOpensLastConfigAndStops() throws Exception {
        // without a saved config it asks for one and turns itself off
        Pref.getAppVersionSp().remove("webcontrol_lastconfig");
        Pref.setWebControlHamibotEnabled(true);
        ServiceController<HamibotCommandService> none = Robolectric.buildService(HamibotCommandService.class).create();
        assertTrue(shadowOf(none.get()).isStoppedBySelf());
        assertFalse(Pref.isWebControlHamibotEnabled());
        assertEquals("请先在云控中心填写网页控制配置", String.join("", TestDevice.texts(ShadowToast.getLatestToast().getView())));
        none.destroy();

        Pref.getAppVersionSp().put("webcontrol_lastconfig", "{\"url\":\"http://127.0.0.1:" + PORT + "\",\"name\":\"hb\",\"group\":\"g1\"}");
        Pref.setWebControlHamibotEnabled(true);
        shadowOf(app).clearStartedServices();
        new HamibotReceiver().onReceive(app, new Intent());
        Intent start = startedService(HamibotCommandService.class);
        assertNotNull(start);
        ServiceController<HamibotCommandService> service = Robolectric.buildService(HamibotCommandService.class, start).create();
        SocketIoStandIn.Peer peer = TestDevice.waitFor(() -> server.peers().stream()
                .filter(p -> "g1".equals(p.room) && "hb".equals(p.nickname)).findFirst().orElse(null), 10);
        assertNotNull("the service did not join room g1", peer);

        service.withIntent(new Intent(app, HamibotCommandService.class).putExtra("action", 2)).startCommand(0, 2);
        assertFalse(Pref.isWebControlHamibotEnabled());
        service.destroy();
        assertTrue(TestDevice.waitFor(() -> server.peers().isEmpty(), 10));
    }
}
