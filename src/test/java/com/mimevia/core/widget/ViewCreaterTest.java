package com.mimevia.core.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.mimevia.TestDevice;
import com.mimevia.androidjs.R;
import com.mimevia.core.debug.GroupControlStateView;
import com.mimevia.core.debug.remote.WebControlStateView;
import com.mimevia.core.setting.AndroidJsSettingsActivity;
import com.mimevia.core.widget.task.AppWakeUpSwitchView;
import com.mimevia.page.LoginActivity;
import com.mimevia.taskbinder.bindui.FloatyActionSettingView;
import com.mimevia.ui.webview.BaseWebActivity;
import com.mimevia.backend.BackendStandIn;
import com.mimevia.constant.Constants;
import com.mimevia.network.AppConfigManager;
import com.mimevia.ui.user.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URI;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ViewCreaterTest {

    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        TestDevice.setUp();
        AppConfigManager.INSTANCE.setAppconfig(null);
        backend = BackendStandIn.start(URI.create(Constants.backend).getPort());
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** From the start, the home tab lays out the config's modules; the permission panel's rows carry their titles; the 设置关闭 rows carry their words and open settings / exit. */
    @Test
    public void homeTabShowsConfiguredModules() throws Exception {
        MainActivity main = ScriptMarketViewTest.boot();
        TestDevice.waitFor(() -> null, 2);
        FunctionalModuleView modules = ScriptMarketViewTest.find(main.getWindow().getDecorView(), FunctionalModuleView.class);
        assertTrue(TestDevice.texts(modules).containsAll(Arrays.asList("开发悬浮窗", "新手入门", "无障碍服务", "读写工具脚本和文件，运行工具必需")));
        Class<?>[] cards = {ActionRecycleView.class, HomeGuideView.class, PermissionLocalView.class, ServiceSwitchView.class,
                FloatyActionSettingView.class, TaskListView.class, RemoteDebugStateView.class, GroupControlStateView.class,
                WebControlStateView.class, AppWakeUpSwitchView.class, SettingCloseBottomView.class, ScriptPlanetView.class};
        assertEquals(cards.length, modules.getFunctionalModuleAdapter().getItemCount());
        for (int i = cards.length - 1; i >= 0; i--) {
            modules.scrollToPosition(i);
            Class<? extends View> card = cards[i].asSubclass(View.class);
            assertNotNull(card.getSimpleName(), TestDevice.waitFor(() -> ScriptMarketViewTest.find(modules, card), 3));
        }
        // 设置关闭: a tap on a row's word opens the settings screen, or exits
        modules.scrollToPosition(10);
        View close = TestDevice.waitFor(() -> ScriptMarketViewTest.find(modules, SettingCloseBottomView.class), 3);
        for (String row : new String[]{"设置", "工具设置"}) {
            ((View) ScriptMarketViewTest.withText(close, row).getParent()).performClick();
            assertEquals(AndroidJsSettingsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        ((View) ScriptMarketViewTest.withText(close, "退出").getParent()).performClick();
        assertTrue(main.isFinishing());
    }

    /** The home guide's bar buttons (config barbuttons): one runs its app event, one above a guest's level only reminds. */
    @Test
    public void guideBarButtonsRunEventsBehindLevel() throws Exception {
        MainActivity main = ScriptMarketViewTest.boot();
        HomeGuideView guide = TestDevice.waitFor(() -> ScriptMarketViewTest.find(main.getWindow().getDecorView(), HomeGuideView.class), 3);
        View gated = TestDevice.waitFor(() -> ScriptMarketViewTest.withText(guide, "群控设置"), 3);
        ((View) gated.getParent().getParent()).performClick();
        TestDevice.waitFor(() -> null, 1);
        assertTrue(TestDevice.texts(main.getWindow().getDecorView()).containsAll(Arrays.asList("提醒", "当前功能仅限等级lv.5以上会员使用")));

        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
        ((View) ScriptMarketViewTest.withText(guide, "开发悬浮窗").getParent().getParent()).performClick();
        assertTrue(TestDevice.waitFor(com.mimevia.core.floatmenu.FloatyWindowManger.INSTANCE::isDevelopCircularMenuShowing, 3));
        com.mimevia.core.floatmenu.FloatyWindowManger.INSTANCE.hideDevelopCircularMenu();
    }

    private static View button(ActionRecycleView bar, String name) {
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (name.contentEquals(bar.getChildAt(i).getContentDescription())) return bar.getChildAt(i);
        }
        return null;
    }

    /** The home tab's action buttons open the login page with its page script and run the app events (抖音 list, 快手 account, feedback page). */
    @Test
    public void actionButtonsOpenPagesAndAppEvents() throws Exception {
        MainActivity main = ScriptMarketViewTest.boot();
        ActionRecycleView bar = TestDevice.waitFor(() -> ScriptMarketViewTest.find(main.getWindow().getDecorView(), ActionRecycleView.class), 3);
        button(bar, "登录").performClick();
        Intent login = TestDevice.waitFor(() -> shadowOf(main).getNextStartedActivity(), 10);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        LoginActivity page = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        assertNotNull(TestDevice.waitFor(() -> TestDevice.texts(page.getWindow().getDecorView()).contains("注册") ? page : null, 15));

        button(bar, "抖音").performClick();
        assertTrue(TestDevice.waitFor(() -> TestDevice.texts(main.getWindow().getDecorView()).contains("官方抖音号：mimevia_app"), 3));
        // one 快手 account is the account itself: its profile page opens
        button(bar, "快手").performClick();
        assertEquals("kwai://profile/mimevia_app", shadowOf(main).getNextStartedActivity().getDataString());
        button(bar, "意见反馈").performClick();
        Intent web = TestDevice.waitFor(() -> shadowOf(main).getNextStartedActivity(), 3);
        assertTrue(web.getStringExtra(BaseWebActivity.EXTRA_URL).endsWith("/feedback.html"));
    }

    /** Type names map to views, unknown ones to a note; a registered view wins unless it gives null. */
    @Test
    public void typeNamesAndRegisteredViews() {
        Context context = RuntimeEnvironment.getApplication();
        ViewCreater.viewImpMap.clear();
        assertTrue(ViewCreater.create("开发工具", context) instanceof ServiceSwitchView);
        assertTrue(ViewCreater.create("首页引导", context) instanceof HomeGuideView);
        assertEquals("不支持的布局类型:无此类型", ((TextView) ViewCreater.create("无此类型", context)).getText().toString());

        View mine = new View(context);
        View[] given = {mine};
        ViewCreater.registerViewImp("首页引导", new ViewCreater.ViewImp() {
            @Override
            public String getTitle(String type) {
                return type;
            }

            @Override
            public View crateView(String type) {
                return given[0];
            }
        });
        assertSame(mine, ViewCreater.create("首页引导", context));
        given[0] = null;
        assertTrue(ViewCreater.create("首页引导", context) instanceof HomeGuideView);
        assertTrue(ViewCreater.removeViewImpByTitle("首页引导"));
        ViewCreater.viewImpMap.clear();
    }
}
