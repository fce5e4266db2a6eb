package com.mimevia.core.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.FileIOUtils;
import com.mimevia.Pref;
import com.mimevia.TestDevice;
import com.mimevia.androidjs.R;
import com.mimevia.backend.BackendStandIn;
import com.mimevia.constant.Constants;
import com.mimevia.event.ScanResult;
import com.mimevia.network.AppConfigManager;
import com.mimevia.ui.user.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.URI;

@RunWith(RobolectricTestRunner.class)
public class ImportAndGroupRunTest {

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

    /** The clickable view showing a text that contains part. */
    static View clickable(View v, String part) {
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View inner = clickable(((ViewGroup) v).getChildAt(i), part);
                if (inner != null) return inner;
            }
        }
        return v.isClickable() && v.isShown() && String.join("|", TestDevice.texts(v)).contains(part) ? v : null;
    }

    /** A market row's 更多 → 群控运行 with no device selected says so. */
    @Test
    public void groupRunWithoutSelectedDevice() throws Exception {
        Pref.recordTime("lastrewardadvice");
        MainActivity main = ScriptMarketViewTest.boot();
        ((ViewPager) main.findViewById(R.id.vp)).setCurrentItem(1);
        TestDevice.waitFor(() -> null, 2);
        ScriptMarketView market = ScriptMarketViewTest.find(main.getWindow().getDecorView(), ScriptMarketView.class);
        ScriptMarketViewTest.withText(market.binding.tblType, "搜索").performClick();
        ScriptSearchView search = market.searchView;
        search.binding.search.setQuery("你好", false);
        search.binding.btConfirm.performClick();
        assertTrue(TestDevice.waitFor(() -> TestDevice.texts(search.binding.rvData).contains("你好世界"), 10));
        search.binding.rvData.getChildAt(0).findViewById(R.id.more).performClick();
        View entry = TestDevice.waitFor(() -> clickable(main.getWindow().getDecorView(), "群控运行"), 3);
        assertNotNull(entry);
        entry.performClick();
        assertEquals("没有选中的在线设备", TestDevice.waitFor(TestDevice::toast, 3));
    }

    /** An import code (importscrit:url) asks for the folder; the script lands in the chosen sub-folder. */
    @Test
    public void importIntoChosenFolder() throws Exception {
        File sub = new File(Pref.getScriptDirPath(), "导入");
        sub.mkdirs();
        File saved = new File(sub, "hello.js");
        saved.delete();
        ScriptMarketViewTest.boot();
        EventBus.getDefault().post(new ScanResult(70, "importscrit:" + backend.getBaseUrl() + "scripts/hello.js"));
        MaterialDialog chooser = TestDevice.waitFor(() -> (MaterialDialog) ShadowDialog.getLatestDialog(), 3);
        assertNotNull(chooser);
        View folder = TestDevice.waitFor(() -> clickable(chooser.getView(), "导入"), 3);
        assertNotNull(TestDevice.texts(chooser.getView()).toString(), folder);
        folder.performClick();
        TestDevice.waitFor(() -> null, 1);
        assertTrue(TestDevice.texts(chooser.getView()).contains(sub.getPath()));
        chooser.getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue("not imported", TestDevice.waitFor(saved::exists, 10));
        assertTrue(FileIOUtils.readFile2String(saved).contains("你好世界"));
    }

    /** A download asked for while no screen is open opens the main screen, then asks there for the folder. */
    @Test
    public void downloadWithNoScreenOpensMainFirst() throws Exception {
        com.mimevia.config.bean.script.Script script = new com.mimevia.config.bean.script.Script();
        script.name = "你好世界";
        script.path = backend.getBaseUrl() + "scripts/hello.js";
        com.mimevia.core.script.Scripts.showScriptDownLoadDialog(script);
        android.content.Intent next = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        org.robolectric.Robolectric.buildActivity(MainActivity.class, next).setup().get();
        MaterialDialog chooser = TestDevice.waitFor(() -> (MaterialDialog) ShadowDialog.getLatestDialog(), 3);
        assertNotNull(chooser);
        assertTrue(TestDevice.texts(chooser.getView()).contains(Pref.getScriptDirPath()));
    }
}
