package com.mimevia.runtime.api;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Issue 10, script side: runtime.api.Ad asks the app's ad provider, which by default has no ad. */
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
    public void scriptAdsTakeTheNoAdPath() throws Exception {
        Scripts.runstring("广告",
                "var ad = new Packages.com.mimevia.runtime.api.Ad();\n"
                        + "function heard(kind) { return {onNoAd: function (tag, err) { console.log(kind + '无广告'); }}; }\n"
                        + "console.log('激励请求-' + ad.showReward('script_id:9', heard('激励')));\n"
                        + "console.log('横幅请求-' + ad.showBanner(new Packages.android.widget.FrameLayout(context), heard('横幅')));\n"
                        + "console.log('插屏请求-' + ad.showChaping(heard('插屏')));\n"
                        + "keepAlive();",
                null, null);
        assertTrue(console.getText(), TestDevice.waitFor(() -> console.getText().contains("激励无广告")
                && console.getText().contains("横幅无广告") && console.getText().contains("插屏无广告"), 10));
        System.out.println("AD " + console.getText());
        assertTrue(console.getText().contains("激励请求-true"));
        assertFalse("no reward without an ad", TestDevice.waitFor(() -> !rewards.isEmpty(), 2));
    }
}
