package com.mimevia.advice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.mimevia.TestDevice;
import com.mimevia.advice.Interface.RewardListener;
import com.mimevia.backend.BackendStandIn;
import com.mimevia.network.AppConfigManager;
import com.mimevia.ui.welcome.WelcomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdviceInitTest {

    @Before
    public void setUp() {
        TestDevice.setUp();
        AppConfigManager.INSTANCE.setAppconfig(null);
        AdviceManager.Companion.setAdviceManager(null);
        com.bytedance.sdk.openadsdk.StandIn.setFill(false);
    }

    /**
     * Boot: the config's advice block starts the csj shower it names; a rewarded-ad request then
     * takes the code's no-ad path, since the stand-in has no ad.
     */
    @Test
    public void bootStartsTheConfigsShowerAndRewardRequestGetsNoAd() throws Exception {
        BackendStandIn backend = BackendStandIn.start(java.net.URI.create(com.mimevia.constant.Constants.backend).getPort());
        try {
            WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
            Intent next = TestDevice.waitFor(() -> shadowOf(welcome).getNextStartedActivity(), 15);
            assertNotNull(next);
            AdviceManager advice = AdviceManager.getInstance();
            assertEquals("csj", advice.getShowAdType());
            assertEquals(AppConfigManager.INSTANCE.getAdvice().csj.reward, advice.get("csj", "reward"));

            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            List<String> calls = new ArrayList<>();
            RewardListener listener = AdviceTestSupport.recorder(RewardListener.class, calls);
            assertTrue(TestDevice.waitFor(() -> advice.showAdRewardVideo(activity, "script_id:1", 1, listener), 5));
            TestDevice.waitFor(() -> !calls.isEmpty(), 5);
            assertEquals(List.of("onNoAd"), calls);
        } finally {
            backend.stop();
        }
    }

    /** The ratio weighs the started types; a type it names that did not start, or none, leaves the first. */
    @Test
    public void ratioChoosesAmongStartedShowers() {
        AdviceManager advice = AdviceManager.getInstance();
        advice.initAdvice(RuntimeEnvironment.getApplication(), AdviceTestSupport.advice("gdt:0,csj:5", "1101152570"));
        assertEquals("csj", advice.getShowAdType());
        assertEquals("7", advice.get("gdt", "reward"));

        advice.initAdvice(RuntimeEnvironment.getApplication(), AdviceTestSupport.advice("ks:9", "1101152570"));
        assertEquals("gdt", advice.getShowAdType());
    }
}
