package com.mimevia.core.widget;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.mimevia.TestDevice;
import com.mimevia.androidjs.R;
import com.mimevia.backend.BackendStandIn;
import com.mimevia.constant.Constants;
import com.mimevia.network.AppConfigManager;
import com.mimevia.ui.user.MainActivity;
import com.mimevia.ui.welcome.WelcomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URI;
import java.io.File;
import java.util.List;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.mimevia.Pref;
import org.robolectric.shadows.ShadowDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ScriptMarketViewTest {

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

    public static MainActivity boot() throws Exception {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Intent next = TestDevice.waitFor(() -> shadowOf(welcome).getNextStartedActivity(), 15);
        assertNotNull("nothing opened after the config", next);
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    public static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Market from the start: tabs from the config's tags, a search finds a script, download saves it in the chosen folder. */
    @Test
    public void marketTabsSearchAndDownloadIntoChosenFolder() throws Exception {
        MainActivity main = boot();
        View decor = main.getWindow().getDecorView();
        ((ViewPager) main.findViewById(R.id.vp)).setCurrentItem(1);
        TestDevice.waitFor(() -> null, 2);
        ScriptMarketView market = find(decor, ScriptMarketView.class);
        List<String> texts = TestDevice.texts(market);
        assertTrue(texts.contains("入门"));
        assertTrue(texts.contains("工具"));

        // an empty field takes the code's own path: nothing is asked, the list stays empty
        withText(market.binding.tblType, "搜索").performClick();
        ScriptSearchView search = market.searchView;
        search.binding.btConfirm.performClick();
        TestDevice.waitFor(() -> null, 1);
        assertEquals(0, search.binding.rvData.getAdapter().getItemCount());

        search.binding.search.setQuery("你好", false);
        search.binding.btConfirm.performClick();
        Boolean found = TestDevice.waitFor(() -> TestDevice.texts(search.binding.rvData).contains("你好世界"), 10);
        assertTrue(found);

        // download into the chosen folder: a market script is a URL script (type 2) on the backend
        assertEquals(2, search.scripts.get(0).getType());
        View download = search.binding.rvData.getChildAt(0).findViewById(R.id.download);
        download.performClick();
        TestDevice.waitFor(() -> null, 1);
        MaterialDialog chooser = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(TestDevice.texts(chooser.getView()).contains(Pref.getScriptDirPath()));
        chooser.getActionButton(DialogAction.POSITIVE).performClick();
        File saved = new File(Pref.getScriptDirPath(), "hello.js");
        assertTrue("not downloaded: " + saved, TestDevice.waitFor(saved::exists, 10));
        assertTrue(com.blankj.utilcode.util.FileIOUtils.readFile2String(saved).contains("你好世界"));

        // again: the existing file needs the overwrite confirm
        saved.setLastModified(0);
        download.performClick();
        TestDevice.waitFor(() -> null, 1);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        TestDevice.waitFor(() -> null, 1);
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(TestDevice.texts(confirm.getView()).contains(main.getString(R.string.confirm_overwrite_file)));
        confirm.getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(TestDevice.waitFor(() -> saved.exists() && saved.lastModified() > 0, 10));
    }

    public static android.widget.TextView withText(View root, String text) {
        if (root instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) root).getText())) return (android.widget.TextView) root;
        for (int i = 0; root instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) root).getChildCount(); i++) {
            android.widget.TextView found = withText(((android.view.ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** A tag (tab from the backend's list) lists its scripts with a readable index; a row runs and downloads; a pull up asks for the next page until one is empty. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // text that has a width
    public void tagListsScriptsRunsDownloadsAndLoadsMore() throws Exception {
        MainActivity main = boot();
        ((ViewPager) main.findViewById(R.id.vp)).setCurrentItem(1);
        TestDevice.waitFor(() -> null, 2);
        ScriptMarketView market = find(main.getWindow().getDecorView(), ScriptMarketView.class);
        withText(market.binding.tblType, "入门").performClick();
        ViewPager pager = market.binding.viewpager;
        ScriptPageView page = TestDevice.waitFor(() -> {
            for (int i = 0; i < pager.getChildCount(); i++)
                if (pager.getChildAt(i) instanceof ScriptPageView && "入门".equals(((ScriptPageView) pager.getChildAt(i)).getTagName())) return (ScriptPageView) pager.getChildAt(i);
            return null;
        }, 5);
        assertNotNull("no page for the tag", page);
        androidx.recyclerview.widget.RecyclerView rows = page.recyclerView;
        assertTrue(TestDevice.waitFor(() -> TestDevice.texts(rows).containsAll(java.util.Arrays.asList("你好世界", "屏幕信息")), 10));

        Runs subscriber = new Runs();
        org.greenrobot.eventbus.EventBus.getDefault().register(subscriber);
        rows.getChildAt(0).findViewById(R.id.run).performClick();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(subscriber);
        assertEquals("你好世界", subscriber.events.get(0).name);

        rows.getChildAt(1).findViewById(R.id.download).performClick();
        TestDevice.waitFor(() -> null, 1);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        File saved = new File(Pref.getScriptDirPath(), "screen.js");
        assertTrue("not downloaded: " + saved, TestDevice.waitFor(saved::exists, 10));

        // the index bar shows each entry whole within its width: no ink at either edge
        View bar = page.findViewById(R.id.bar);
        android.graphics.Bitmap shot = android.graphics.Bitmap.createBitmap(bar.getWidth(), bar.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        bar.draw(new android.graphics.Canvas(shot));
        for (int y = 0; y < shot.getHeight(); y++) assertEquals("cut at y " + y, 0, shot.getPixel(0, y) | shot.getPixel(shot.getWidth() - 1, y));

        // a pull up past the footer asks the backend for page 1 of the tag, which adds nothing;
        // that ends load-more, so a second pull asks for no page 2
        java.io.ByteArrayOutputStream log = new java.io.ByteArrayOutputStream();
        java.io.PrintStream out = System.out;
        System.setOut(new java.io.PrintStream(log, true));
        backend.setLog(true);
        try {
            View refresh = page.findViewById(R.id.refreshLayout);
            for (int pull = 1; pull <= 2; pull++) {
                long t = android.os.SystemClock.uptimeMillis();
                for (float[] e : new float[][]{{0, 600}, {2, 580}, {2, 100}, {1, 100}})
                    refresh.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20, (int) e[0], 100, e[1], 0));
                String asked = "page=" + pull + "&";
                TestDevice.waitFor(() -> log.toString().contains(asked), pull == 1 ? 10 : 3);
                TestDevice.waitFor(() -> null, 2);
            }
        } finally {
            System.setOut(out);
        }
        assertTrue(log.toString(), log.toString().contains(java.net.URLEncoder.encode("入门", "UTF-8") + "&level=0&page=1&"));
        assertFalse(log.toString(), log.toString().contains("page=2&"));
    }

    public static class Runs {
        final java.util.List<com.mimevia.event.ScriptEvent> events = new java.util.ArrayList<>();

        @org.greenrobot.eventbus.Subscribe
        public void on(com.mimevia.event.ScriptEvent e) {
            if (e.action == 418) events.add(e);
        }
    }

    /**
     * Hot list from the start: the home module and the search view's 热门 panel load the "热门"
     * scripts themselves; tapping one opens its info dialog, whose 立即运行 posts the run.
     */
    @Test
    public void hotListLoadsAndRuns() throws Exception {
        MainActivity main = boot();
        TestDevice.waitFor(() -> null, 2);
        View decor = main.getWindow().getDecorView();
        FunctionalModuleView modules = find(decor, FunctionalModuleView.class);
        modules.scrollToPosition(11);
        ScriptPlanetView home = TestDevice.waitFor(() -> find(modules, ScriptPlanetView.class), 3);
        assertTrue(TestDevice.waitFor(() -> home.getChildCount() == 2, 10));
        java.util.Set<String> signs = new java.util.HashSet<>();
        for (int i = 0; i < 2; i++) signs.add(((com.mimevia.core.widget.soulplanet.view.PlanetView) home.getChildAt(i)).getSign());
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList("你好世界", "电量查看")), signs);

        Runs subscriber = new Runs();
        java.util.List<com.mimevia.event.ScriptEvent> runs = subscriber.events;
        org.greenrobot.eventbus.EventBus.getDefault().register(subscriber);
        try {
            home.getChildAt(0).performClick();
            TestDevice.waitFor(() -> null, 1);
            MaterialDialog info = (MaterialDialog) ShadowDialog.getLatestDialog();
            assertTrue(signs.contains(info.getTitleView().getText().toString()));
            info.getActionButton(DialogAction.POSITIVE).performClick();
            assertEquals(1, runs.size());
            assertEquals(info.getTitleView().getText().toString(), runs.get(0).name);
        } finally {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(subscriber);
        }

        ((ViewPager) main.findViewById(R.id.vp)).setCurrentItem(1);
        TestDevice.waitFor(() -> null, 2);
        ScriptSearchView search = find(decor, ScriptMarketView.class).searchView;
        ScriptPlanetView hot = search.binding.hotscript;
        assertTrue(TestDevice.waitFor(() -> hot.getChildCount() == 2, 10));
        search.binding.btHot.performClick();
        assertEquals(View.GONE, hot.getVisibility());
        search.binding.btHot.performClick();
        assertEquals(View.VISIBLE, hot.getVisibility());
    }
}
