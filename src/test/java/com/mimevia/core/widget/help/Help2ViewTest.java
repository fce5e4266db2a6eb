package com.mimevia.core.widget.help;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.mimevia.TestDevice;
import com.mimevia.backend.BackendStandIn;
import com.mimevia.constant.Constants;
import com.mimevia.core.widget.FunctionalModuleView;
import com.mimevia.core.widget.ScriptMarketViewTest;
import com.mimevia.network.AppConfigManager;
import com.mimevia.ui.user.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URI;

@RunWith(RobolectricTestRunner.class)
public class Help2ViewTest {

    private static View clickable(View v, String text) {
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View inner = clickable(((ViewGroup) v).getChildAt(i), text);
                if (inner != null) return inner;
            }
        }
        return v.isClickable() && TestDevice.texts(v).contains(text) ? v : null;
    }

    /** Help centre from the start: the home guide module lists the backend's help groups; an article opens with its summary. */
    @Test
    public void helpGroupsAndArticle() throws Exception {
        TestDevice.setUp();
        AppConfigManager.INSTANCE.setAppconfig(null);
        BackendStandIn backend = BackendStandIn.start(URI.create(Constants.backend).getPort());
        try {
            MainActivity main = ScriptMarketViewTest.boot();
            TestDevice.waitFor(() -> null, 2);
            View decor = main.getWindow().getDecorView();
            FunctionalModuleView modules = ScriptMarketViewTest.find(decor, FunctionalModuleView.class);
            modules.scrollToPosition(1);
            Help2View help = TestDevice.waitFor(() -> ScriptMarketViewTest.find(modules, Help2View.class), 3);
            assertNotNull(help);
            assertTrue(TestDevice.texts(help).toString(), TestDevice.waitFor(() -> TestDevice.texts(help).contains("新手入门"), 10));
            if (!TestDevice.texts(help).contains("运行第一个脚本")) clickable(help, "新手入门").performClick();
            View article = TestDevice.waitFor(() -> clickable(help, "运行第一个脚本"), 10);
            assertNotNull(TestDevice.texts(help).toString(), article);
            article.performClick();
            assertTrue(TestDevice.waitFor(() -> {
                for (String t : TestDevice.texts(decor)) if (t.contains("在市场里找到脚本并运行")) return true;
                return false;
            }, 5));
        } finally {
            backend.stop();
        }
    }
}
