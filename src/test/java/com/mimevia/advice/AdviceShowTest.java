package com.mimevia.advice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.mimevia.TestDevice;
import com.mimevia.advice.Interface.BannerListener;
import com.mimevia.advice.Interface.DrawFeedListener;
import com.mimevia.advice.Interface.FullVideoListener;
import com.mimevia.advice.Interface.InterstialListener;
import com.mimevia.advice.Interface.NativeListener;
import com.mimevia.advice.Interface.RewardListener;
import com.mimevia.advice.Interface.SplashListener;
import com.mimevia.advice.bean.RewardEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

@RunWith(RobolectricTestRunner.class)
public class AdviceShowTest {

    private Activity activity;
    private FrameLayout container;
    private AdviceManager advice;
    /** The kinds whose placeholder was on screen. */
    private final List<String> placeholders = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        TestDevice.setUp();
        com.bytedance.sdk.openadsdk.StandIn.setFill(false);
        AdviceManager.Companion.setAdviceManager(null);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
        advice = AdviceManager.getInstance();
        advice.initAdvice(activity.getApplication(), AdviceTestSupport.advice("csj", null));
        // the csj SDK reports its start on the main looper
        TestDevice.waitFor(() -> advice.showAdBanner(activity, container, 300, 100, null), 5);
    }

    @After
    public void tearDown() {
        com.bytedance.sdk.openadsdk.StandIn.setFill(false);
    }

    /** Each kind of ad, asked for through AdviceManager, with the callbacks its listener got. */
    private Map<String, List<String>> showEach() throws Exception {
        Map<String, Function<List<String>, Boolean>> shows = new LinkedHashMap<>();
        shows.put("splash", c -> advice.showAdSplash(activity, container, AdviceTestSupport.recorder(SplashListener.class, c)));
        shows.put("banner", c -> advice.showAdBanner(activity, container, 300, 100, AdviceTestSupport.recorder(BannerListener.class, c)));
        shows.put("native", c -> advice.showAdNative(activity, container, AdviceTestSupport.recorder(NativeListener.class, c)));
        shows.put("interstitial", c -> advice.showAdInterstitial(activity, "csj", 1, AdviceTestSupport.recorder(InterstialListener.class, c)));
        shows.put("draw", c -> advice.showAdDrawVideo(activity, container, AdviceTestSupport.recorder(DrawFeedListener.class, c)));
        shows.put("fullvideo", c -> advice.showAdFullVideo(activity, 1, AdviceTestSupport.recorder(FullVideoListener.class, c)));
        shows.put("reward", c -> advice.showAdRewardVideo(activity, "script_id:1", 1, AdviceTestSupport.recorder(RewardListener.class, c)));
        Map<String, List<String>> result = new LinkedHashMap<>();
        for (Map.Entry<String, Function<List<String>, Boolean>> show : shows.entrySet()) {
            List<String> calls = new ArrayList<>();
            assertTrue(show.getKey(), show.getValue().apply(calls));
            TestDevice.waitFor(() -> null, 8);
            // close what is still open with its "×"
            Dialog dialog = ShadowDialog.getLatestDialog();
            boolean inDialog = dialog != null && dialog.isShowing();
            if (TestDevice.texts(container).contains("AD") || inDialog && TestDevice.texts(dialog.getWindow().getDecorView()).contains("AD")) {
                placeholders.add(show.getKey());
            }
            if (inDialog) click(dialog.getWindow().getDecorView(), "×");
            click(container, "×");
            TestDevice.waitFor(() -> null, 1);
            result.put(show.getKey(), calls);
            container.removeAllViews();
        }
        return result;
    }

    private static boolean click(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view.performClick();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (click(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** The stand-in has no ad: each listener hears it (a splash moves on with next). */
    @Test
    public void withoutFillEveryKindReportsNoAd() throws Exception {
        assertEquals("{splash=[next], banner=[onNoAd], native=[onNoAd], interstitial=[onNoAd], draw=[onNoAd],"
                + " fullvideo=[onNoAd], reward=[onNoAd]}", showEach().toString());
        assertEquals(List.of(), placeholders);
    }

    /** A test's fill: each kind shows the placeholder and its listener gets the code's callbacks in order. */
    @Test
    public void withFillEveryKindShowsThePlaceholderAndCallsItsListenerInOrder() throws Exception {
        com.bytedance.sdk.openadsdk.StandIn.setFill(true);
        assertEquals("{splash=[onAdType, startShow, next], banner=[onReceive, onShowed],"
                + " native=[onAdType, onExposure, onRenderSuccess, onExposure], interstitial=[onShowed, onClosed],"
                + " draw=[onReceive, onShowed], fullvideo=[onAdType, onVideoCached, onShowed, onVideoComplete, onClosed],"
                + " reward=[onVideoCached, onShowed, onVideoComplete, onReward, onClosed]}", showEach().toString());
        assertEquals(List.of("splash", "banner", "native", "interstitial", "draw", "fullvideo", "reward"), placeholders);
    }
}
