package com.mimevia.core.console;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import org.robolectric.RuntimeEnvironment;

import com.blankj.utilcode.util.FileIOUtils;
import com.mimevia.Actions;
import com.mimevia.Pref;
import com.mimevia.TestDevice;
import com.mimevia.androidjs.AndroidJsManager;
import com.mimevia.androidjs.R;
import com.mimevia.config.bean.script.Script;
import com.mimevia.core.script.Scripts;
import com.mimevia.core.ui.activity.LogActivity;
import com.mimevia.engine.ScriptEngineService;
import com.mimevia.utils.AdvancedEncryptionStandard;
import com.mimevia.utils.EncryptedScriptFileHeader;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/** Jobs 6-8: the log screen over the global console, require() of modules, the script-side API classes. */
@RunWith(RobolectricTestRunner.class)
public class ScriptConsoleAndModulesTest {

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
    public void logScreenShowsSearchesAndClearsTheGlobalConsole() throws Exception {
        Scripts.runstring("日志", "console.log('alpha-line'); console.error('beta-line')", null, null);
        assertTrue(printed("beta-line"));

        Application app = RuntimeEnvironment.getApplication();
        Actions.goLogPage(app, false);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(LogActivity.class.getName(), intent.getComponent().getClassName());
        LogActivity activity = Robolectric.buildActivity(LogActivity.class, intent).setup().get();
        ConsoleView consoleView = activity.findViewById(R.id.console);
        // lines keep the name of the script that printed them
        assertTrue(TestDevice.waitFor(() -> TestDevice.texts(consoleView).contains("[日志] beta-line"), 3));
        assertTrue(TestDevice.texts(consoleView).contains("[日志] alpha-line"));
        assertFalse("start/end lines are debug only", TestDevice.texts(consoleView).toString().contains("开始运行"));

        // a line printed while the screen is open appears live
        Scripts.runstring("日志2", "console.log('gamma-line')", null, null);
        assertTrue(TestDevice.waitFor(() -> TestDevice.texts(consoleView).contains("[日志2] gamma-line"), 10));

        // search: the bar opens and the typed word is marked in the lines
        activity.findViewById(R.id.fab_search).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_search).getVisibility());
        SearchView search = activity.findViewById(R.id.sv_highlight);
        search.setQuery("ALPHA", false);
        TestDevice.waitFor(() -> null, 1);
        TextView alpha = findText(consoleView, "[日志] alpha-line");
        Spanned marked = (Spanned) alpha.getText();
        BackgroundColorSpan[] spans = marked.getSpans(0, marked.length(), BackgroundColorSpan.class);
        assertEquals(1, spans.length);
        assertEquals(5, marked.getSpanStart(spans[0]));
        assertEquals(10, marked.getSpanEnd(spans[0]));
        activity.findViewById(R.id.im_hide).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.ll_search).getVisibility());

        // clear empties the global console and the screen
        activity.findViewById(R.id.fab).performClick();
        assertTrue(TestDevice.waitFor(() -> TestDevice.texts(consoleView).isEmpty(), 3));
        assertFalse(console.getText().contains("alpha-line"));

        // with showdebug the engine's own start/end lines are shown too
        Scripts.runstring("调试", "console.log('delta-line')", null, null);
        assertTrue(printed("[调试]运行结束"));
        Actions.goLogPage(app, true);
        LogActivity debug = Robolectric.buildActivity(LogActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ConsoleView debugView = debug.findViewById(R.id.console);
        TestDevice.waitFor(() -> TestDevice.texts(debugView).toString().contains("开始运行[调试]"), 3);
        assertTrue(TestDevice.texts(debugView).toString().contains("开始运行[调试]"));
    }

    private static TextView findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void requireLoadsModulesFromFolderAndUrlAndSourcesChain() throws Exception {
        // a module in the script's folder and one from a URL; a missing module is the script's error
        File dir = new File(Pref.getScriptDirPath(), "proj");
        write(new File(dir, "lib/util.js"), "module.exports = { v: 'from-folder' };");
        String url = serve("/m/remote.js", "exports.v = 'from-url';".getBytes(StandardCharsets.UTF_8));
        File main = write(new File(dir, "main.js"), "console.log(require('./lib/util').v);"
                + "console.log(require('" + url + "').v);"
                + "require('nowhere');");
        Intent intent = new Intent().putExtra("path", main.getPath());
        Scripts.handleScriptRunIntent(RuntimeEnvironment.getApplication(), intent);
        assertTrue(printed("from-folder"));
        assertTrue(printed("from-url"));
        assertTrue(printed("运行出错"));

        // a command string runs before the file (SequenceScriptSource over JavaScriptFileSource)
        console.clear();
        File second = write(new File(dir, "second.js"), "console.log('second-' + first);");
        Scripts.handleScriptRunIntent(RuntimeEnvironment.getApplication(),
                new Intent().putExtra("path", second.getPath()).putExtra("script", "var first = 'ran';"));
        assertTrue(printed("second-ran"));

        // an encrypted module under a password script is decrypted with the script's key
        AdvancedEncryptionStandard aes = new AdvancedEncryptionStandard(
                "0123456789abcdef".getBytes(StandardCharsets.UTF_8), "fedcba9876543210");
        ByteArrayOutputStream module = new ByteArrayOutputStream();
        module.write(EncryptedScriptFileHeader.createHeader());
        module.write(aes.encrypt("exports.v = 'from-secret-module';".getBytes(StandardCharsets.UTF_8)));
        String moduleUrl = serve("/m/secret.js", module.toByteArray());
        Script script = new Script();
        script.name = "secret";
        script.type = 7;
        script.path = serve("/main-secret.js", aes.encrypt(("console.log(require('" + moduleUrl + "').v)")
                .getBytes(StandardCharsets.UTF_8)));
        script.password = "0123456789abcdef";
        script.key = "fedcba9876543210";
        Scripts.runScript(script, null, null);
        assertTrue(printed("from-secret-module"));
    }

    @Test
    public void scriptReachesTheApiClassesThroughTheRuntime() throws Exception {
        new File(Pref.getScriptDirPath()).mkdirs();
        Scripts.runstring("接口",
                "var id = engines.myEngine().getId();"
                        + "console.log('engine-' + (id == runtime.engines.myEngine().getId()));"
                        + "runtime.console.info('runtime-console');"
                        + "var sh = new Packages.com.mimevia.core.shell.Shell(false);"
                        + "var r = sh.exec('echo ok');"
                        + "console.log('shell-' + sh.isInitialized() + '-' + r.code + '-' + r.error);"
                        + "sh.exit();"
                        + "console.log('fn-' + String(shell('echo fn').result).trim());"
                        + "var cm = new Packages.com.mimevia.core.web.CookieManager();"
                        + "cm.setCookie('http://a.test/', 'k=v');"
                        + "console.log('cookie-' + cm.getCookie('http://a.test/'));"
                        + "var ob = new Packages.com.mimevia.core.fileobserver.ScriptFileObserver('"
                        + Pref.getScriptDirPath() + "');"
                        + "ob.startWatching(); ob.stopWatching(); console.log('observer-ok');"
                        + "var ws = new Packages.com.mimevia.core.web.JsWebSocket(new Packages.okhttp3.OkHttpClient(),"
                        + " 'ws://127.0.0.1:1/', runtime, false);"
                        + "ws.on('failure', function (e, res, socket) { console.log('ws-failure-' + (socket === ws)); });",
                null, null);
        boolean failed = printed("ws-failure-true");
        assertTrue(console.getText(), failed);
        String text = console.getText();
        assertTrue(text, text.contains("engine-true"));
        assertTrue(text, text.contains("runtime-console"));
        assertTrue(text, text.contains("shell-false--1-no root or shizuku shell"));
        assertTrue(text, text.contains("fn-fn"));
        assertTrue(text, text.contains("cookie-k=v"));
        assertTrue(text, text.contains("observer-ok"));
        assertTrue(printed("[接口]运行结束"));
    }
}
