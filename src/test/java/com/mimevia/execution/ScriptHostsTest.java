package com.mimevia.execution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.mimevia.TestDevice;
import com.mimevia.androidjs.AndroidJsManager;
import com.mimevia.androidjs.R;
import com.mimevia.backend.BackendStandIn;
import com.mimevia.config.bean.script.ScriptExecution;
import com.mimevia.core.console.ConsoleImpl;
import com.mimevia.core.script.Scripts;
import com.mimevia.engine.ScriptEngineService;
import com.mimevia.network.AppConfigManager;
import com.mimevia.page.AiActivity;
import com.mimevia.page.CoinActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** Job 5: a script hosted by a fragment, an activity, the service, a view, and the page shells. */
@RunWith(RobolectricTestRunner.class)
public class ScriptHostsTest {

    /** Adds a text to the "rootview" the host binds, on the main thread. */
    private static final String ADD_TEXT = "var tv = new Packages.android.widget.TextView(rootview.getContext());"
            + "tv.setText('%s');"
            + "rootview.post(new java.lang.Runnable({run: function () { rootview.addView(tv); }}));";

    private ScriptEngineService service;
    private ConsoleImpl console;

    @Before
    public void setUp() {
        TestDevice.setUp();
        service = AndroidJsManager.getInstance().getAndroidJs().getScriptEngineService();
        console = AndroidJsManager.getInstance().getAndroidJs().getGlobalConsole();
        console.clear();
    }

    /**
     * The engine host is made once per JVM, with the Application of the first test that used it;
     * activities and services it starts from that one don't reach this test's Application. Makes
     * the host anew for this test's Application, as its start would.
     */
    private static ScriptEngineService freshEngineHost(Application app) throws Exception {
        AndroidJsManager.getInstance().getAndroidJs().getScriptEngineService().stopAll();
        EventBus.getDefault().unregister(AndroidJsManager.getInstance());
        Field instance = AndroidJsManager.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        return AndroidJsManager.init(app).getAndroidJs().getScriptEngineService();
    }

    @After
    public void tearDown() {
        service.stopAll();
    }

    @Test
    public void fragmentAndViewRunTheirScriptIntoTheirRoot() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ScriptExecuteFragment fragment = ScriptExecuteFragment.newInstance(String.format(ADD_TEXT, "in-fragment"));
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertTrue(TestDevice.waitFor(() -> TestDevice.texts(fragment.getView()).contains("in-fragment"), 10));

        ScriptExecuteView view = new ScriptExecuteView(activity);
        view.setScriptpath(String.format(ADD_TEXT, "in-view"));
        view.setVisibility(View.GONE);
        activity.addContentView(view, new android.view.ViewGroup.LayoutParams(100, 100));
        view.setVisibility(View.VISIBLE);
        assertTrue(TestDevice.waitFor(() -> TestDevice.texts(view).contains("in-view"), 10));
        // the view keeps the execution once its script has ended
        assertEquals("布局绑定", TestDevice.waitFor(() -> view.getScriptExecution() == null ? null : view.getScriptExecution().getName(), 10));
    }

    @Test
    public void uiScriptOpensItsActivityAndServiceScriptRunsInTheService() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        service = freshEngineHost(app);
        console = AndroidJsManager.getInstance().getAndroidJs().getGlobalConsole();
        ScriptExecution execution = Scripts.runstring("界面",
                "\"ui\";\nvar tv = new Packages.android.widget.TextView(activity); tv.setText('in-activity'); activity.setContentView(tv);",
                null, null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(ScriptExecuteActivity.class.getName(), intent.getComponent().getClassName());
        ScriptExecuteActivity activity = Robolectric.buildActivity(ScriptExecuteActivity.class, intent).setup().get();
        assertTrue(TestDevice.texts(activity.getWindow().getDecorView()).contains("in-activity"));
        // the activity closes when its script is stopped
        assertEquals(1, service.stop(execution.getEngine().getId()));
        assertTrue(TestDevice.waitFor(activity::isFinishing, 5));

        Scripts.runstring("服务", "\"service\";\nconsole.log('in-service');", null, null);
        Intent serviceIntent = shadowOf(app).getNextStartedService();
        assertEquals(ScriptExecutionService.class.getName(), serviceIntent.getComponent().getClassName());
        Robolectric.buildService(ScriptExecutionService.class, serviceIntent).create().startCommand(0, 1);
        assertTrue(TestDevice.waitFor(() -> console.getText().contains("in-service"), 10));
        // the system restarting the sticky service gives it no intent
        assertEquals(android.app.Service.START_STICKY,
                Robolectric.buildService(ScriptExecutionService.class).create().get().onStartCommand(null, 0, 1));
    }

    @Test
    public void pageShellFetchesItsScriptByNameAndRunsIt() throws Exception {
        BackendStandIn backend = BackendStandIn.start(java.net.URI.create(com.mimevia.constant.Constants.backend).getPort());
        try {
            AppConfigManager.INSTANCE.setAppconfig(null);
            AppConfigManager.INSTANCE.initLocalConfigdata(null, false);
            assertTrue(TestDevice.waitFor(() -> AppConfigManager.configState > 0, 10));

            CoinActivity coin = Robolectric.buildActivity(CoinActivity.class).setup().get();
            assertTrue(TestDevice.waitFor(() -> TestDevice.texts(coin.getWindow().getDecorView()).contains("我的金币"), 15));
            assertTrue(TestDevice.texts(coin.getWindow().getDecorView()).contains("未登录"));

            // a page the backend has no script for ends on the code's own error text
            AiActivity ai = Robolectric.buildActivity(AiActivity.class).setup().get();
            String error = ai.getString(R.string.getdataerr);
            assertTrue(TestDevice.waitFor(() -> TestDevice.texts(ai.getWindow().getDecorView()).contains(error), 15));
        } finally {
            backend.stop();
        }
    }
}
