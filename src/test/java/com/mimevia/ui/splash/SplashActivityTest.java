package com.mimevia.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.mimevia.TestDevice;
import com.mimevia.androidjs.R;
import com.mimevia.config.bean.config.AppConfig;
import com.mimevia.config.bean.config.Splash;
import com.mimevia.network.AppConfigManager;
import com.mimevia.ui.user.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void setUp() {
        TestDevice.setUp();
        AppConfigManager.INSTANCE.setAppconfig(null);
        SplashActivity.splash = null;
    }

    private static Splash splash(String title, String word, int wait) {
        Splash s = new Splash();
        s.title = title;
        s.welcomeword = word;
        s.showlogo = true;
        s.waittime = wait;
        return s;
    }

    /** go: the config's title, welcome word, version and skip show; the timer opens the main screen. */
    @Test
    public void goShowsSplashThenTimerOpensMainScreen() {
        SplashActivity.go(RuntimeEnvironment.getApplication(), splash("脚本大全", "欢迎回来", 2));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class, started).setup().get();

        List<String> texts = TestDevice.texts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("脚本大全"));
        assertTrue(texts.contains("欢迎回来"));
        assertTrue(texts.contains(activity.getString(R.string.version, AppUtils.getAppVersionName())));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_bottom).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.skip_view).getVisibility());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    /** Skip goes on at once, once only; a configured page address (after its 4-char prefix) is opened. */
    @Test
    public void skipOpensConfiguredPageOnce() {
        Splash s = splash("t", "w", 30);
        s.showlogo = false;
        s.nextactivityurl = "url:mimevia://page?fragmenttype=帮助";
        SplashActivity.go(RuntimeEnvironment.getApplication(), s);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class, started).setup().get();
        assertEquals(View.GONE, activity.findViewById(R.id.rl_bottom).getVisibility());

        activity.findViewById(R.id.skip_view).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("mimevia://page?fragmenttype=帮助", next.getDataString());
        activity.findViewById(R.id.skip_view).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertNull("next step ran twice", shadowOf(activity).getNextStartedActivity());
    }

    /** runscript: the next script runs on a background thread, then the splash closes. */
    @Test
    public void nextScriptRunsThenSplashCloses() throws Exception {
        System.clearProperty("splash.ran");
        Splash s = splash("t", "w", 1);
        s.runscript = true;
        s.nextscript = "  java.lang.System.setProperty('splash.ran', 'yes')  ";
        SplashActivity.go(RuntimeEnvironment.getApplication(), s);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class, started).setup().get();
        activity.findViewById(R.id.skip_view).performClick();
        assertEquals("yes", TestDevice.waitFor(() -> System.getProperty("splash.ran"), 20));
        assertTrue(TestDevice.waitFor(activity::isFinishing, 5));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** startOne: the splash of the loaded config shows itself only, and skip just closes it. */
    @Test
    public void startOneShowsConfigSplashAndOnlyCloses() {
        SplashActivity.splash = splash("old", "old", 3);
        AppConfig config = new AppConfig();
        config.splash = splash("配置标题", "配置欢迎", 3);
        AppConfigManager.INSTANCE.setAppconfig(config);
        SplashActivity.startOne(RuntimeEnvironment.getApplication());
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(started.getBooleanExtra("showone", false));
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class, started).setup().get();
        assertTrue(TestDevice.texts(activity.getWindow().getDecorView()).contains("配置标题"));

        activity.findViewById(R.id.skip_view).performClick();
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** Without any splash config the defaults show with the code's no-config popup and no timer. */
    @Test
    public void noConfigShowsDefaultsAndNoConfigPopup() throws Exception {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        assertNotNull(TestDevice.waitFor(() -> TestDevice.texts(root).contains("应用版本错误") ? true : null, 5));
        assertEquals(View.GONE, activity.findViewById(R.id.rl_bottom).getVisibility());
        assertEquals(activity.getString(R.string.fendou), ((TextView) activity.findViewById(R.id.bigtitle)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
