package com.mimevia.ui.explorer;

import static org.junit.Assert.assertTrue;

import androidx.viewpager.widget.ViewPager;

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

import java.io.File;
import java.io.FileWriter;
import java.net.URI;

@RunWith(RobolectricTestRunner.class)
public class ExplorerViewTest {

    /** From the start, the local scripts tab lists the scripts in the script folder. */
    @Test
    public void localTabListsScriptFolder() throws Exception {
        TestDevice.setUp();
        AppConfigManager.INSTANCE.setAppconfig(null);
        BackendStandIn backend = BackendStandIn.start(URI.create(Constants.backend).getPort());
        try {
            File dir = new File(Pref.getScriptDirPath());
            dir.mkdirs();
            try (FileWriter w = new FileWriter(new File(dir, "我的脚本.js"))) {
                w.write("var a = 1;");
            }
            MainActivity main = ScriptMarketViewTest.boot();
            ((ViewPager) main.findViewById(R.id.vp)).setCurrentItem(2);
            Boolean listed = TestDevice.waitFor(() -> String.join("|", TestDevice.texts(main.getWindow().getDecorView()))
                    .contains("我的脚本"), 5);
            assertTrue(listed);
        } finally {
            backend.stop();
        }
    }
}
