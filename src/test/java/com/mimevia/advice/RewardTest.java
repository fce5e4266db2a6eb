package com.mimevia.advice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.mimevia.TestDevice;
import com.mimevia.advice.Interface.RewardListener;
import com.mimevia.backend.BackendStandIn;
import com.mimevia.config.bean.user.User;
import com.mimevia.constant.Constants;
import com.mimevia.network.UserManager;
import com.mimevia.utils.OkHttpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RewardTest {

    private BackendStandIn backend;
    private Activity activity;
    private AdviceManager advice;

    @Before
    public void setUp() throws Exception {
        TestDevice.setUp();
        backend = BackendStandIn.start(java.net.URI.create(com.mimevia.constant.Constants.backend).getPort());
        com.bytedance.sdk.openadsdk.StandIn.setFill(true);
        AdviceManager.Companion.setAdviceManager(null);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        advice = AdviceManager.getInstance();
        advice.initAdvice(activity.getApplication(), AdviceTestSupport.advice("csj", null));
        // log in as the app keeps a user: the backend's login answer handed to UserManager
        JSONObject login = JSON.parseObject(OkHttpUtils.getInstance().postJson(Constants.baseurl + "user",
                "{\"action\":\"login\",\"username\":\"demo\",\"password\":\"demo123\"}"));
        UserManager.getInstance().setUser(login.getObject("user", User.class));
    }

    @After
    public void tearDown() {
        com.bytedance.sdk.openadsdk.StandIn.setFill(false);
        com.kwad.sdk.api.StandIn.setFill(false);
        UserManager.getInstance().setUser(null);
        backend.stop();
    }

    /** The coins the backend holds for the logged-in user. */
    private int backendCoin() throws Exception {
        String info = OkHttpUtils.getInstance().postJson(Constants.baseurl + "user",
                "{\"action\":\"info\",\"uniIdToken\":\"" + UserManager.getInstance().getUserToken() + "\"}");
        return JSON.parseObject(info).getJSONObject("user").getIntValue("coin");
    }

    private List<String> watch(int seconds) throws Exception {
        List<String> calls = new ArrayList<>();
        RewardListener listener = AdviceTestSupport.recorder(RewardListener.class, calls);
        assertTrue(TestDevice.waitFor(() -> advice.showAdRewardVideo(activity, "script_id:1", 1, listener), 5));
        TestDevice.waitFor(() -> null, seconds);
        Dialog video = ShadowDialog.getLatestDialog();
        video.dismiss();
        TestDevice.waitFor(() -> calls.contains("onClosed"), 3);
        return calls;
    }

    /** A watched rewarded video posts RewardEvent; UserManager's signed request pays coins on the backend. */
    @Test
    public void completedRewardedVideoRaisesTheBackendsCoins() throws Exception {
        int before = backendCoin();
        assertEquals(before, UserManager.getInstance().getUserCoin());
        assertTrue(watch(8).contains("onReward"));
        assertTrue(TestDevice.waitFor(() -> UserManager.getInstance().getUserCoin() == before + 10, 10));
        assertEquals(before + 10, backendCoin());

        // within the 2 minutes canReward allows, another watched video sends nothing
        assertTrue(watch(8).contains("onReward"));
        TestDevice.waitFor(() -> null, 2);
        assertEquals(before + 10, backendCoin());
    }

    /** A video closed before it has run earns nothing. */
    @Test
    public void skippedRewardedVideoPaysNothing() throws Exception {
        int before = backendCoin();
        List<String> calls = watch(2);
        assertEquals(List.of("onVideoCached", "onShowed", "onClosed"), calls);
        TestDevice.waitFor(() -> null, 2);
        assertEquals(before, backendCoin());
        assertEquals(before, UserManager.getInstance().getUserCoin());

        // a ks video tapped while it plays and closed before its end earns nothing either
        com.kwad.sdk.api.StandIn.setFill(true);
        com.mimevia.advice.bean.Advice config = AdviceTestSupport.advice("ks", null);
        config.ks = new com.mimevia.advice.bean.Ks();
        config.ks.appid = "90009";
        config.ks.reward = "8";
        advice.initAdvice(activity.getApplication(), config);
        List<String> ks = new ArrayList<>();
        assertTrue(TestDevice.waitFor(() -> advice.showAdRewardVideo(activity, "script_id:1", 1,
                AdviceTestSupport.recorder(RewardListener.class, ks)), 5));
        Dialog video = TestDevice.waitFor(() -> ks.contains("onShowed") ? ShadowDialog.getLatestDialog() : null, 3);
        ((android.view.ViewGroup) video.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0).performClick();
        video.dismiss();
        assertTrue(ks.toString(), TestDevice.waitFor(() -> ks.contains("onClosed"), 3));
        assertTrue(ks.toString(), ks.contains("onClicked") && !ks.contains("onReward"));
        TestDevice.waitFor(() -> null, 2);
        assertEquals(before, backendCoin());
    }
}
