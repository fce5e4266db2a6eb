package com.mimevia.core.script;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.mimevia.Pref;
import com.mimevia.TestDevice;
import com.mimevia.androidjs.AndroidJsManager;
import com.mimevia.config.bean.script.Script;
import com.mimevia.config.bean.script.ScriptEngine;
import com.mimevia.config.bean.script.ScriptExecution;
import com.mimevia.core.console.ConsoleImpl;
import com.mimevia.engine.ScriptEngineService;
import com.mimevia.room.AppDatabase;
import com.mimevia.room.entity.ScriptTask;
import com.mimevia.utils.AdvancedEncryptionStandard;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** Job 1: a script from each source the code offers runs, with its execution config, and prints to the console. */
@RunWith(RobolectricTestRunner.class)
public class ScriptSourcesTest {

    private HttpServer server;
    private ConsoleImpl console;
    private ScriptEngineService service;

    @Before
    public void setUp() throws Exception {
        TestDevice.setUp();
        service = AndroidJsManager.getInstance().getAndroidJs().getScriptEngineService();
        console = AndroidJsManager.getInstance().getAndroidJs().getGlobalConsole();
        console.clear();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.start();
    }

    @After
    public void tearDown() {
        service.stopAll();
        server.stop(0);
    }

    private String serve(String path, byte[] body) {
        server.createContext(path, exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    private boolean printed(String text) throws InterruptedException {
        return TestDevice.waitFor(() -> console.getText().contains(text), 10);
    }

    private static File write(File file, String text) {
        file.getParentFile().mkdirs();
        FileIOUtils.writeFileFromString(file, text);
        return file;
    }

    @Test
    public void stringFileUrlAndScriptJsonRunAndPrint() throws Exception {
        assertNotNull(Scripts.runstring("文本", "console.log('from-string')", null, null));
        assertTrue(printed("from-string"));

        File file = write(new File(Pref.getScriptDirPath(), "local.js"), "console.log('from-file')");
        Scripts.handlerMessage("runlocal:" + file.getPath());
        assertTrue(printed("from-file"));

        String url = serve("/remote.js", "console.log('from-url')".getBytes(StandardCharsets.UTF_8));
        assertNotNull(Scripts.runUrlScript(null, url, null, null));
        assertTrue(printed("from-url"));
        // a link whose extension has no handler script in the config runs nothing
        assertNull(Scripts.runUrlScript(null, serve("/page.xyz", "x".getBytes(StandardCharsets.UTF_8)), null, null));

        Script script = new Script();
        script.name = "json";
        script.type = 1;
        script.path = "console.log('from-json')";
        Scripts.runstring("json", GsonUtils.toJson(script), null, null);
        assertTrue(printed("from-json"));
        // the console tells when each run started and ended
        assertTrue(console.getText().contains("开始运行[文本]"));
        assertTrue(printed("[文本]运行结束"));
    }

    @Test
    public void fileRunsWithLevelGroupDelayLoopAndInterval() throws Exception {
        File file = write(new File(Pref.getScriptDirPath(), "loop.js"),
                "this.n = (this.n || 0) + 1; console.log('round-' + n);");
        long start = System.currentTimeMillis();
        ScriptExecution execution = Scripts.runRepeatedly(new ScriptFile(file), 7, 0, "g1", 3, 800, 300);
        ScriptEngine engine = TestDevice.waitFor(execution::getEngine, 5);
        assertEquals(7, engine.getLevel());
        assertEquals("g1", engine.getGroup());
        assertTrue(printed("round-3"));
        assertTrue("delay and two intervals", System.currentTimeMillis() - start >= 800 + 2 * 300);
        assertTrue(console.getText().contains("round-1") && console.getText().contains("round-2"));
        assertTrue(TestDevice.waitFor(engine::isDestroyed, 5));
    }

    @Test
    public void zipProjectAndProjectFolderRunTheirMainFile() throws Exception {
        File zip = new File(Pref.getScriptDirPath(), "proj.zip");
        zip.getParentFile().mkdirs();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("project.json"));
            out.write("{\"name\":\"proj\",\"main\":\"start.js\"}".getBytes(StandardCharsets.UTF_8));
            out.putNextEntry(new ZipEntry("start.js"));
            out.write("console.log('from-zip')".getBytes(StandardCharsets.UTF_8));
        }
        assertNotNull(Scripts.runfileScript(zip.getPath(), null, null));
        assertTrue(printed("from-zip"));
        assertTrue(new File(Pref.getTmpScriptDirPath(), "proj/start.js").isFile());

        File dir = new File(Pref.getScriptDirPath(), "folder");
        write(new File(dir, "project.json"), "{\"name\":\"folder\",\"main\":\"app.js\"}");
        write(new File(dir, "app.js"), "console.log('from-folder')");
        Scripts.handlerMessage("runproject:" + dir.getPath());
        assertTrue(printed("from-folder"));
    }

    @Test
    public void passwordScriptIsDecrypted() throws Exception {
        byte[] secret = new AdvancedEncryptionStandard("0123456789abcdef".getBytes(StandardCharsets.UTF_8),
                "fedcba9876543210").encrypt("console.log('from-secret')".getBytes(StandardCharsets.UTF_8));
        Script script = new Script();
        script.name = "secret";
        script.type = 7;
        script.path = serve("/secret.js", secret);
        script.password = "0123456789abcdef";
        script.key = "fedcba9876543210";
        assertNotNull(Scripts.runScript(script, null, null));
        assertTrue(printed("from-secret"));

        // a download that fails ends the run instead of waiting for ever
        script.name = "missing";
        script.path = "http://127.0.0.1:" + server.getAddress().getPort() + "/missing.js";
        Thread run = new Thread(() -> Scripts.runScript(script, null, null));
        run.start();
        run.join(5000);
        assertFalse(run.isAlive());
    }

    @Test
    public void taskUuidRunsTheSavedTaskWithItsConfig() throws Exception {
        ScriptTask task = new ScriptTask();
        task.name = "task";
        task.source = 1;
        task.path = "console.log('from-task')";
        task.level = 9;
        task.group = "tg";
        AppDatabase.getInstance().scriptTaskDao().insert(task);
        ScriptExecution execution = Scripts.runDaoScriptByUUId(task.uuid, null, null);
        assertNotNull(execution);
        assertTrue(printed("from-task"));
        ScriptEngine engine = execution.getEngine();
        assertEquals(task.uuid, engine.getUUid());
        assertEquals(9, engine.getLevel());
        assertEquals("tg", engine.getGroup());
    }

    @Test
    public void urlScriptThatCannotBeFetchedEndsOnTheConsole() throws Exception {
        assertTrue(Scripts.handlerMessage("runurl:http://127.0.0.1:" + server.getAddress().getPort() + "/missing.js"));
        assertTrue(printed("[链接唤醒]运行出错"));
        assertTrue(console.getText().contains("脚本内容为空：链接唤醒"));
    }

    @Test
    public void syntaxErrorEndsInTheErrorPath() throws Exception {
        Scripts.runstring("坏脚本", "var = ;", null, null);
        assertTrue(printed("[坏脚本]运行出错"));
    }
}
