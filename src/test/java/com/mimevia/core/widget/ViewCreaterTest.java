package com.mimevia.core.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.mimevia.TestDevice;
import com.mimevia.backend.BackendStandIn;
import com.mimevia.constant.Constants;
import com.mimevia.network.AppConfigManager;
import com.mimevia.ui.user.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URI;

@RunWith(RobolectricTestRunner.class)
public class ViewCreaterTest {

    /** From the start, the home tab lays out the config's modules (首页引导-帮助页-热门工具). */
    @Test
    public void homeTabShowsConfiguredModules() throws Exception {
        TestDevice.setUp();
        AppConfigManager.INSTANCE.setAppconfig(null);
        BackendStandIn backend = BackendStandIn.start(URI.create(Constants.backend).getPort());
        try {
            MainActivity main = ScriptMarketViewTest.boot();
            TestDevice.waitFor(() -> null, 2);
            View decor = main.getWindow().getDecorView();
            FunctionalModuleView modules = ScriptMarketViewTest.find(decor, FunctionalModuleView.class);
            assertNotNull(modules);
            assertNotNull(ScriptMarketViewTest.find(modules, HomeGuideView.class));
            assertTrue(TestDevice.texts(modules).contains("使用引导"));
            assertEquals(3, modules.getFunctionalModuleAdapter().getItemCount());
            modules.scrollToPosition(2);
            assertNotNull(TestDevice.waitFor(() -> ScriptMarketViewTest.find(modules, ScriptPlanetView.class), 3));
        } finally {
            backend.stop();
        }
    }

    /** Type names map to views, unknown ones to a note; a registered view wins unless it gives null. */
    @Test
    public void typeNamesAndRegisteredViews() {
        TestDevice.setUp();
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
