package com.mimevia.runtime.api;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.mimevia.TestDevice;
import com.mimevia.advice.AdviceManager;
import com.mimevia.advice.bean.Advice;
import com.mimevia.advice.bean.Csj;
import com.mimevia.advice.bean.RewardEvent;
import com.mimevia.androidjs.AndroidJsManager;
import com.mimevia.core.console.ConsoleImpl;
import com.mimevia.core.script.Scripts;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Script side of ads: runtime.api.Ad asks the app's ad provider, which by default has no ad. */
@RunWith(RobolectricTestRunner.class)
public class ScriptAdTest {

    private ConsoleImpl console;
    private final List<RewardEvent> rewards = new ArrayList<>();

    @Subscribe
    public void onReward(RewardEvent event) {
        rewards.add(event);
    }

    @Before
    public void setUp() throws Exception {
        TestDevice.setUp();
        com.bytedance.sdk.openadsdk.StandIn.setFill(false);
        AdviceManager.Companion.setAdviceManager(null);
        Advice advice = new Advice();
        advice.ratio = "csj";
        advice.csj = new Csj();
        advice.csj.appid = "5000001";
        advice.csj.banner = "2";
        advice.csj.chaping = "4";
        advice.csj.reward = "6";
        AdviceManager manager = AdviceManager.getInstance();
        manager.initAdvice(RuntimeEnvironment.getApplication(), advice);
        // the csj SDK reports its start on the main looper
        TestDevice.waitFor(() -> manager.showAdInterstitial(null, "vertical", 1, null), 5);
        console = AndroidJsManager.getInstance().getAndroidJs().getGlobalConsole();
        console.clear();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        AndroidJsManager.getInstance().getAndroidJs().getScriptEngineService().stopAll();
    }

    @Test
    public void scriptAdsTakeTheNoAdPathUnlessFilled() throws Exception {
        Robolectric.buildActivity(Activity.class).setup();
        Scripts.runstring("广告",
                "var ad = new Packages.com.mimevia.runtime.api.Ad();\n"
                        + "ad.showReward('script_id:9');\n"
                        + "ad.showBanner(new Packages.android.widget.FrameLayout(context));\n"
                        + "ad.showChaping();\n"
                        + "console.log('请求完毕');",
                null, null);
        assertTrue(console.getText(), TestDevice.waitFor(() -> console.getText().contains("请求完毕"), 10));
        assertFalse("no reward without an ad", TestDevice.waitFor(() -> !rewards.isEmpty(), 2));
        assertNull("no ad shown", ShadowDialog.getLatestDialog());

        // with the stand-in set to fill, the script's interstitial shows the placeholder
        com.bytedance.sdk.openadsdk.StandIn.setFill(true);
        Scripts.runstring("插屏", "new Packages.com.mimevia.runtime.api.Ad().showChaping();", null, null);
        assertNotNull(TestDevice.waitFor(ShadowDialog::getLatestDialog, 10));
        com.bytedance.sdk.openadsdk.StandIn.setFill(false);
    }
}
