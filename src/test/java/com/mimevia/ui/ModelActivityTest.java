package com.mimevia.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.mimevia.TestDevice;
import com.mimevia.backend.BackendStandIn;
import com.mimevia.constant.Constants;
import com.mimevia.network.AppConfigManager;
import com.mimevia.ui.fragment.HelpFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ModelActivityTest {

    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        TestDevice.setUp();
        FragmentCreater.fragmentMap = null;
        FragmentCreater.fragmentImpMap = null;
        backend = BackendStandIn.start(java.net.URI.create(Constants.baseurl).getPort());
        AppConfigManager.INSTANCE.setAppconfig(null);
        AppConfigManager.INSTANCE.setConfigProvider(null);
        AppConfigManager.INSTANCE.initLocalConfigdata(null, false);
        TestDevice.waitFor(() -> AppConfigManager.INSTANCE.getKeyValue("scripturl"), 10);
    }

    @After
    public void tearDown() {
        if (backend != null) backend.stop();
    }

    private static int countViews(View view) {
        int n = view.getVisibility() == View.VISIBLE ? 1 : 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) n += countViews(((ViewGroup) view).getChildAt(i));
        }
        return n;
    }

    private static Intent open(String type) {
        return new Intent(RuntimeEnvironment.getApplication(), ModelActivity.class).putExtra("fragmenttype", type);
    }

    /** Each built-in tab opens in ModelActivity by its extra and shows a real view with content. */
    @Test
    public void eachBuiltInTabShowsItsView() throws Exception {
        String[] tabs = {"主页", "市场", "本地脚本", "任务管理", "教程", "帮助", "首页", "服务", "使用记录", "权限说明", "工具源"};
        for (String tab : tabs) {
            ModelActivity activity = Robolectric.buildActivity(ModelActivity.class, open(tab)).setup().get();
            TestDevice.waitFor(() -> null, 1);
            assertFalse(tab, activity.isFinishing());
            assertEquals(tab, activity.getSupportActionBar().getTitle().toString());
            Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(tab);
            assertNotNull(tab, fragment);
            assertNotNull(tab, fragment.getView());
            View view = fragment.getView();
            assertTrue(tab + " is an empty shell", view instanceof ViewGroup ? countViews(view) > 1 : view.getClass() != View.class);
        }
    }

    /** The type can come from the data URI; without any type the page closes. */
    @Test
    public void typeFromUriOrFinish() {
        Intent byUri = new Intent(Intent.ACTION_VIEW, Uri.parse("mimevia://model?fragmenttype=帮助"))
                .setClass(RuntimeEnvironment.getApplication(), ModelActivity.class);
        ModelActivity activity = Robolectric.buildActivity(ModelActivity.class, byUri).setup().get();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("帮助") instanceof HelpFragment);

        Intent both = open("市场").setData(Uri.parse("mimevia://model?fragmenttype=帮助"));
        ModelActivity extraWins = Robolectric.buildActivity(ModelActivity.class, both).setup().get();
        assertNotNull(extraWins.getSupportFragmentManager().findFragmentByTag("市场"));

        Intent none = new Intent(RuntimeEnvironment.getApplication(), ModelActivity.class);
        assertTrue(Robolectric.buildActivity(ModelActivity.class, none).create().get().isFinishing());
    }
}
