package com.mimevia.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.mimevia.TestDevice;
import com.mimevia.androidjs.AndroidJsManager;
import com.mimevia.config.bean.script.ExecutionConfig;
import com.mimevia.config.bean.script.ScriptEngine;
import com.mimevia.config.bean.script.ScriptExecution;
import com.mimevia.core.script.Scripts;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 2: running scripts stop on each command, and the code's toast tells how many. */
@RunWith(RobolectricTestRunner.class)
public class StopScriptsTest {

    private static final String FOREVER = "setInterval(function () {}, 50);";
    private ScriptEngineService service;

    @Before
    public void setUp() {
        TestDevice.setUp();
        service = AndroidJsManager.getInstance().getAndroidJs().getScriptEngineService();
    }

    @After
    public void tearDown() {
        service.stopAll();
    }

    private ScriptEngine start(String name, String script, int level, String group) throws InterruptedException {
        ExecutionConfig config = new ExecutionConfig().setLevel(level).setGroup(group);
        ScriptExecution execution = Scripts.runstring(name, script, config, null);
        ScriptEngine engine = TestDevice.waitFor(execution::getEngine, 5);
        TestDevice.waitFor(() -> null, 1);
        assertFalse(engine.isDestroyed());
        return engine;
    }

    private static boolean stopped(ScriptEngine engine) throws InterruptedException {
        return TestDevice.waitFor(engine::isDestroyed, 5);
    }

    @Test
    public void stopAllByLevelShowsTheCountToast() throws Exception {
        ScriptEngine low = start("low", FOREVER, 5, null);
        ScriptEngine high = start("high", FOREVER, 100, null);
        assertEquals(1, Scripts.stopAllandToast(100));
        assertTrue(stopped(high));
        assertFalse(low.isDestroyed());
        assertEquals("已停止1个正在运行的脚本", TestDevice.toast());

        // the "stopall" intent with level 0 stops everything
        Scripts.handleIntent(RuntimeEnvironment.getApplication(), new Intent().putExtra("action", "stopall").putExtra("level", 0));
        assertTrue(stopped(low));
        assertEquals("已停止1个正在运行的脚本", TestDevice.toast());
    }

    @Test
    public void stopByGroupTagChannelUuidAndId() throws Exception {
        ScriptEngine a = start("a", FOREVER, 100, "ga");
        ScriptEngine b = start("b", FOREVER + "engines.myEngine().setTag('channel', 'c1');", 100, null);
        ScriptEngine c = start("c", FOREVER + "engines.myEngine().setTag('kind', 'k');", 100, null);
        ScriptEngine d = start("d", FOREVER + "engines.myEngine().setUUid('u-1');", 100, null);
        ScriptEngine e = start("e", FOREVER, 100, null);

        Scripts.handleIntent(RuntimeEnvironment.getApplication(), new Intent().putExtra("action", "stopgroup").putExtra("group", "ga"));
        assertTrue(stopped(a));
        assertEquals(1, Scripts.stopChannel("c1"));
        assertTrue(stopped(b));
        assertEquals(1, Scripts.stopByTag("kind", "k"));
        assertTrue(stopped(c));
        Scripts.handlerMessage("stopuuid:u-1");
        assertTrue(stopped(d));
        assertFalse(e.isDestroyed());
        Scripts.handlerMessage("stop:" + e.getId());
        assertTrue(stopped(e));
    }

    @Test
    public void scriptSideEnginesStopOthersAndLevels() throws Exception {
        ScriptEngine other = start("other", FOREVER, 3, null);
        ScriptEngine leveled = start("leveled", FOREVER, 42, null);
        ScriptEngine me = start("me", FOREVER + "engines.stopLevel(42);", 100, null);
        assertTrue(stopped(leveled));
        assertFalse(other.isDestroyed());
        Scripts.runstring("killer", "engines.stopOther(" + me.getId() + ");", null, null);
        assertTrue(stopped(other));
        assertFalse(me.isDestroyed());
        Scripts.runstring("all", "engines.stopAllAndToast();", null, null);
        assertTrue(stopped(me));
        // no level given: every engine stops, the caller among them
        assertTrue(TestDevice.waitFor(() -> "已停止2个正在运行的脚本".equals(TestDevice.toast()), 5));
    }
}
