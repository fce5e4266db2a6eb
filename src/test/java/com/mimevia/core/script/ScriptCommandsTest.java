package com.mimevia.core.script;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.FileIOUtils;
import com.alibaba.fastjson.JSON;
import com.mimevia.Pref;
import com.mimevia.constant.Constants;
import com.mimevia.network.UserManager;
import com.mimevia.config.bean.user.User;
import com.mimevia.utils.OkHttpUtils;
import com.mimevia.TestDevice;
import com.mimevia.androidjs.AndroidJsManager;
import com.mimevia.backend.BackendStandIn;
import com.mimevia.config.bean.script.ScriptEngine;
import com.mimevia.core.console.ConsoleImpl;
import com.mimevia.engine.ScriptEngineService;
import com.mimevia.event.ScriptEvent;
import com.mimevia.execution.ScriptExecutionIntentService;
import com.mimevia.network.AppConfigManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Jobs 3 and 4: commands from outside (intents, broadcasts, text commands) and ScriptEvent on EventBus. */
@RunWith(RobolectricTestRunner.class)
public class ScriptCommandsTest {

    private ConsoleImpl console;
    private ScriptEngineService service;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestDevice.setUp();
        service = AndroidJsManager.getInstance().getAndroidJs().getScriptEngineService();
        console = AndroidJsManager.getInstance().getAndroidJs().getGlobalConsole();
        console.clear();
    }

    @After
    public void tearDown() {
        service.stopAll();
    }

    private boolean printed(String text) throws InterruptedException {
        return TestDevice.waitFor(() -> console.getText().contains(text), 10);
    }

    @Test
    public void intentServiceRunsAStringAndTheTaskBroadcastRunsAFileWithItsConfig() throws Exception {
        Robolectric.buildIntentService(ScriptExecutionIntentService.class,
                new Intent(context, ScriptExecutionIntentService.class).putExtra("action", "runstring")
                        .putExtra("name", "意图").putExtra("path", "console.log('by-intent')"))
                .create().handleIntent();
        assertTrue(printed("by-intent"));

        File file = new File(Pref.getScriptDirPath(), "task.js");
        file.getParentFile().mkdirs();
        FileIOUtils.writeFileFromString(file,
                "this.n = (this.n || 0) + 1; console.log('task-' + n + '-' + engines.myEngine().getLevel() + engines.myEngine().getGroup());");
        context.sendBroadcast(new Intent("com.mimevia.action.task").setPackage(context.getPackageName())
                .putExtra("source", 0).putExtra("path", file.getPath()).putExtra("level", 8)
                .putExtra("group", "bg").putExtra("loop", 2));
        assertTrue(printed("task-2-8bg"));
        assertTrue(console.getText().contains("task-1-8bg"));
    }

    @Test
    public void textCommandsRunAndStop() throws Exception {
        assertTrue(Scripts.handlerMessage("run: console.log('by-run')"));
        assertTrue(printed("by-run"));
        assertTrue(Scripts.handlerMessage("runurl:{\"name\":\"j\",\"type\":1,\"path\":\"console.log('by-runurl')\"}"));
        assertTrue(printed("by-runurl"));

        Scripts.handlerMessage("run:setInterval(function () {}, 50);");
        assertTrue(TestDevice.waitFor(() -> service.getEngines().size() == 1, 5));
        ScriptEngine engine = service.getEngines().iterator().next();
        assertTrue(Scripts.handlerMessage("stopall:"));
        assertTrue(TestDevice.waitFor(engine::isDestroyed, 5));
        assertFalse(Scripts.handlerMessage("nothing:"));
    }

    @Test
    public void runIdFetchesTheScriptFromTheBackend() throws Exception {
        BackendStandIn backend = BackendStandIn.start(java.net.URI.create(com.mimevia.constant.Constants.backend).getPort());
        try {
            AppConfigManager.INSTANCE.setAppconfig(null);
            AppConfigManager.INSTANCE.initLocalConfigdata(null, false);
            assertTrue(TestDevice.waitFor(() -> AppConfigManager.INSTANCE.getKeyValue("scripturl") != null, 10));
            // the fetch sends the user's token: the server serves scripts up to the user's level
            String answer = OkHttpUtils.getInstance().getDataString(
                    Constants.baseurl + "user?action=login&username=demo&password=demo123");
            UserManager.getInstance().setUser(JSON.parseObject(JSON.parseObject(answer).getString("user"), User.class));
            assertTrue(Scripts.handlerMessage("runid:s1001"));
            assertTrue(TestDevice.waitFor(() -> ShadowToast.getLatestToast() != null
                    && String.join("", TestDevice.texts(ShadowToast.getLatestToast().getView())).startsWith("你好，"), 10));
            // a level-5 script is refused to the demo account, so nothing runs
            assertNull(Scripts.runIdScript("vip", "s1005", null, null));
        } finally {
            UserManager.getInstance().setUser(null);
            backend.stop();
        }
    }

    @Test
    public void scriptEventRunsOffTheMainThreadAndStops() throws Exception {
        EventBus.getDefault().post(new ScriptEvent("事件", 400, "console.log('by-event')"));
        assertTrue(printed("by-event"));

        // a remote zip is fetched before it runs: the post from the main thread does not wait for it
        CountDownLatch asked = new CountDownLatch(1);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/slow.zip", exchange -> {
            asked.countDown();
            try {
                Thread.sleep(3000);
            } catch (InterruptedException ignored) {
            }
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
        try {
            long start = System.currentTimeMillis();
            EventBus.getDefault().post(new ScriptEvent("慢", 400,
                    "http://127.0.0.1:" + server.getAddress().getPort() + "/slow.zip"));
            assertTrue(System.currentTimeMillis() - start < 1000);
            assertTrue(asked.await(5, TimeUnit.SECONDS));
        } finally {
            server.stop(0);
        }

        Scripts.runstring("loop", "setInterval(function () {}, 50);", null, null);
        assertTrue(TestDevice.waitFor(() -> service.getEngines().size() == 1, 5));
        ScriptEngine engine = service.getEngines().iterator().next();
        EventBus.getDefault().post(new ScriptEvent("停止", 410, "stop"));
        assertTrue(TestDevice.waitFor(engine::isDestroyed, 5));
    }
}
