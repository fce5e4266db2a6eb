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
        ScriptSearchView search = market.searchView;
        search.binding.btConfirm.performClick();
        TestDevice.waitFor(() -> null, 1);
        assertEquals(0, search.binding.rvData.getAdapter().getItemCount());

        search.binding.search.setQuery("你好", false);
        search.binding.btConfirm.performClick();
        Boolean found = TestDevice.waitFor(() -> TestDevice.texts(search.binding.rvData).contains("你好世界"), 10);
        assertTrue(found);

        // download into the chosen folder; the stand-in gives its scripts as text (type 1), so
        // the row's script is pointed at one of its script URLs
        search.scripts.get(0).setPath(Constants.backend + "js/CardActivity.js");
        View download = search.binding.rvData.getChildAt(0).findViewById(R.id.download);
        download.performClick();
        TestDevice.waitFor(() -> null, 1);
        MaterialDialog chooser = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(TestDevice.texts(chooser.getView()).contains(Pref.getScriptDirPath()));
        chooser.getActionButton(DialogAction.POSITIVE).performClick();
        File saved = new File(Pref.getScriptDirPath(), "CardActivity.js");
        assertTrue("not downloaded: " + saved, TestDevice.waitFor(saved::exists, 10));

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
}
