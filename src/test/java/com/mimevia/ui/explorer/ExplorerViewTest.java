package com.mimevia.ui.explorer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.mimevia.Pref;
import com.mimevia.TestDevice;
import com.mimevia.androidjs.R;
import com.mimevia.backend.BackendStandIn;
import com.mimevia.constant.Constants;
import com.mimevia.core.widget.ScriptMarketViewTest;
import com.mimevia.network.AppConfigManager;
import com.mimevia.ui.user.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.io.FileWriter;
import java.net.URI;

@RunWith(RobolectricTestRunner.class)
public class ExplorerViewTest {

    /**
     * From the start, the local scripts tab lists the scripts in the script folder; 循环运行 in a
     * file's menu runs it the number of times typed in its dialog.
     */
    @Test
    public void localTabListsScriptFolderAndRunsOneRepeatedly() throws Exception {
        TestDevice.setUp();
        AppConfigManager.INSTANCE.setAppconfig(null);
        BackendStandIn backend = BackendStandIn.start(URI.create(Constants.backend).getPort());
        try {
            File dir = new File(Pref.getScriptDirPath());
            dir.mkdirs();
            try (FileWriter w = new FileWriter(new File(dir, "我的脚本.js"))) {
                w.write("java.lang.System.setProperty('test.explorerloop', String(Number(java.lang.System.getProperty('test.explorerloop', '0')) + 1));");
            }
            MainActivity main = ScriptMarketViewTest.boot();
            ((ViewPager) main.findViewById(R.id.vp)).setCurrentItem(2);
            Boolean listed = TestDevice.waitFor(() -> String.join("|", TestDevice.texts(main.getWindow().getDecorView()))
                    .contains("我的脚本"), 5);
            assertTrue(listed);

            System.clearProperty("test.explorerloop");
            RecyclerView rows = ScriptMarketViewTest.find(ScriptMarketViewTest.find(main.getWindow().getDecorView(), ExplorerView.class), RecyclerView.class);
            for (int i = 0; i < rows.getChildCount(); i++) {
                if (TestDevice.texts(rows.getChildAt(i)).toString().contains("我的脚本")) rows.getChildAt(i).findViewById(R.id.more).performClick();
            }
            PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
            shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.run_repeatedly));
            MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(R.id.loop_times)).setText("3");
            dialog.getActionButton(DialogAction.POSITIVE).performClick();
            assertTrue(TestDevice.waitFor(() -> "3".equals(System.getProperty("test.explorerloop")), 15));
        } finally {
            backend.stop();
        }
    }
}
