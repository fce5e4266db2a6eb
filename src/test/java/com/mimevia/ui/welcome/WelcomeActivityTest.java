package com.mimevia.ui.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.mimevia.TestDevice;
import com.mimevia.androidjs.AndroidJsApplication;
import com.mimevia.androidjs.R;
import com.mimevia.backend.BackendStandIn;
import com.mimevia.constant.Constants;
import com.mimevia.core.widget.bottom.BottomNavigationViewEx;
import com.mimevia.event.EventMessage;
import com.mimevia.network.AppConfigManager;
import com.mimevia.ui.user.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @Before
    public void setUp() {
        TestDevice.setUp();
        // no config saved or applied yet in this process
        AppConfigManager.INSTANCE.setAppconfig(null);
    }

    /** The manifest's Application and launcher start, and the welcome screen shows its version line. */
    @Test
    public void launcherFromManifestStarts() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(context instanceof AndroidJsApplication);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(WelcomeActivity.class.getName(), launch.getComponent().getClassName());

        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class, launch).setup().get();
        TextView log = activity.findViewById(R.id.log);
        assertTrue(log.getText().toString().startsWith(Constants.appversionname + "_" + Constants.appchannel));
    }

    /** Boot: the config comes from the backend, then the main screen opens with the config's tabs. */
    @Test
    public void bootFetchesConfigAndOpensMainScreenWithItsTabs() throws Exception {
        BackendStandIn backend = BackendStandIn.start(java.net.URI.create(com.mimevia.constant.Constants.backend).getPort());
        try {
            WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
            Intent next = TestDevice.waitFor(() -> shadowOf(welcome).getNextStartedActivity(), 15);
            assertNotNull("nothing opened after the config", next);
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(AppConfigManager.configState > 0);

            MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            Menu menu = ((BottomNavigationViewEx) main.findViewById(R.id.bnve)).getMenu();
            String tabs = AppConfigManager.INSTANCE.getKeyValue("key_fragment_types");
            assertEquals(tabs.split("-").length, menu.size());
            assertEquals(tabs.split("-")[1], menu.getItem(1).getTitle().toString());

            // EventMessage 600 switches the tab
            EventBus.getDefault().post(new EventMessage(600, 2));
            TestDevice.waitFor(() -> null, 1);
            assertEquals(2, ((ViewPager) main.findViewById(R.id.vp)).getCurrentItem());
        } finally {
            backend.stop();
        }
    }

    /** Without the backend the config can't be had, and the code's own error popup says so. */
    @Test
    public void missingBackendShowsConfigError() throws Exception {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        String error = welcome.getString(R.string.initconfigerr);
        Boolean shown = TestDevice.waitFor(
                () -> TestDevice.texts(welcome.getWindow().getDecorView()).contains(error), 15);
        assertTrue("no config error shown", shown);
    }
}
