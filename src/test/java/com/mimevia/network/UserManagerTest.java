package com.mimevia.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.mimevia.Pref;
import com.mimevia.TestDevice;
import com.mimevia.advice.bean.RewardEvent;
import com.mimevia.androidjs.AndroidJsManager;
import com.mimevia.backend.BackendStandIn;
import com.mimevia.config.bean.user.User;
import com.mimevia.constant.Constants;
import com.mimevia.event.EventMessage;
import com.mimevia.utils.OkHttpUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class UserManagerTest {

    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        TestDevice.setUp();
        backend = BackendStandIn.start(java.net.URI.create(Constants.baseurl).getPort());
        Pref.getAppVersionSp().clear();
        newProcess();
        AppConfigManager.INSTANCE.setAppconfig(null);
        AppConfigManager.INSTANCE.setConfigProvider(null);
    }

    /** What a new start of the app forgets: the user manager and the posted events. */
    private static void newProcess() throws Exception {
        Field f = UserManager.class.getDeclaredField("userManager");
        f.setAccessible(true);
        if (f.get(null) != null) ((UserManager) f.get(null)).release();
        f.set(null, null);
        EventBus.getDefault().removeAllStickyEvents();
    }

    @After
    public void tearDown() {
        if (backend != null) backend.stop();
        EventBus.getDefault().removeStickyEvent(EventMessage.class);
    }

    private static User login(String name, String password) throws Exception {
        return UrlConfigProviderTest.login(name, password);
    }

    private static int serverCoin(User user) {
        String info = OkHttpUtils.getInstance().getDataString(Constants.baseurl + "user?action=info&uniIdToken=" + user.currenttoken);
        return JSON.parseObject(info).getJSONObject("user").getIntValue("coin");
    }

    /** Login state is kept and restored; an expired token is no longer sent, but the user stays. */
    @Test
    public void loginStateAndTokenExpiry() throws Exception {
        UserManager um = UserManager.getInstance();
        assertFalse(um.isLogin());
        assertEquals("", um.getUserToken());
        assertEquals(0, um.getUserLevel());

        User vip = login("vip", "vip123");
        um.setUser(vip);
        assertEquals(vip.currenttoken, um.getUserToken());
        assertEquals(5, um.getUserLevel());
        assertEquals("VIP用户", um.getUserNickName());
        assertTrue(um.isNewUser());

        // a new manager (next start) restores the saved login
        um.release();
        UserManager restored = new UserManager();
        assertEquals(vip.currenttoken, restored.getUserToken());
        assertEquals(200, restored.getUserCoin());
        restored.getUser().tokenExpired = System.currentTimeMillis() - 1;
        assertTrue(restored.isLogin());
        assertEquals("", restored.getUserToken());
        restored.release();
    }

    /** A banned account switches the engine off and tells the screens. */
    @Test
    public void bannedUserIsStopped() throws Exception {
        AndroidJsManager.mEnable = true;
        UserManager.getInstance().setUser(login("banned", "banned123"));
        assertFalse(AndroidJsManager.mEnable);
        EventMessage msg = EventBus.getDefault().getStickyEvent(EventMessage.class);
        assertEquals(-100, msg.action);
    }

    /** A banned user who starts the app again gets the ban on the main screen; its button ends the app. */
    @Test
    public void bannedUserRestartSeesBanThatEndsTheApp() throws Exception {
        UserManager.getInstance().setUser(login("banned", "banned123"));
        newProcess();
        UserManager.getInstance(); // as the Application does at start
        android.app.Activity main = com.mimevia.core.widget.ScriptMarketViewTest.boot();
        android.view.View ban = TestDevice.waitFor(() -> com.mimevia.core.widget.ScriptMarketViewTest.find(main.getWindow().getDecorView(), com.lxj.xpopup.impl.ConfirmPopupView.class), 3);
        assertNotNull("no ban dialog at start", ban);
        assertTrue(TestDevice.texts(ban).contains(main.getString(com.mimevia.androidjs.R.string.jinzhiuse)));
        SecurityManager none = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override public void checkPermission(java.security.Permission p) { }
            @Override public void checkExit(int status) { throw new SecurityException("exit " + status); }
        });
        try {
            com.mimevia.core.widget.ScriptMarketViewTest.withText(ban, "确定").performClick();
            fail("the app went on");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(none);
        }
        assertTrue(main.isFinishing());
    }

    /** RewardEvent → signed request to /reward → coins credited; the same reward again is throttled. */
    @Test
    public void rewardEventCreditsCoinsOnce() throws Exception {
        User demo = login("demo", "demo123");
        UserManager um = UserManager.getInstance();
        um.setUser(demo);
        EventBus.getDefault().post(new RewardEvent(1, "csj", "rewardvideo", "video_reward", System.currentTimeMillis(), null));
        assertNotNull(TestDevice.waitFor(() -> um.getUserCoin() == 30 ? true : null, 10));
        assertEquals(30, serverCoin(demo));

        EventBus.getDefault().post(new RewardEvent(1, "csj", "rewardvideo", "video_reward", System.currentTimeMillis(), null));
        TestDevice.waitFor(() -> null, 2);
        assertEquals(30, um.getUserCoin());
        assertEquals(30, serverCoin(demo));

        // without a valid token nothing is asked for
        um.getUser().tokenExpired = 1;
        EventBus.getDefault().post(new RewardEvent(1, "csj", "banner", "show_banner", System.currentTimeMillis(), null));
        TestDevice.waitFor(() -> null, 2);
        assertEquals(30, serverCoin(demo));
    }

    /** Card recharge goes to the config's card host; a used card is refused. */
    @Test
    public void cardRecharge() throws Exception {
        AppConfigManager.INSTANCE.initLocalConfigdata(null, false);
        TestDevice.waitFor(() -> AppConfigManager.INSTANCE.getKeyValue("cardchargehost"), 10);
        User demo = login("demo", "demo123");
        UserManager.getInstance().setUser(demo);

        AtomicReference<String> first = new AtomicReference<>();
        UserManager.getInstance().chargeCard("A0000002", "234567", demo._id, "card", first::set);
        JSONObject ok = JSON.parseObject(TestDevice.waitFor(first::get, 10));
        assertEquals(0, ok.getIntValue("code"));
        assertEquals(120, serverCoin(demo));

        AtomicReference<String> again = new AtomicReference<>();
        UserManager.getInstance().chargeCard("A0000002", "234567", demo._id, "card", again::set);
        assertEquals("该卡已被使用", JSON.parseObject(TestDevice.waitFor(again::get, 10)).getString("msg"));
        AtomicReference<String> wrong = new AtomicReference<>();
        UserManager.getInstance().chargeCard("A0000003", "000000", demo._id, "card", wrong::set);
        assertEquals(3, JSON.parseObject(TestDevice.waitFor(wrong::get, 10)).getIntValue("code"));
    }

    /** Help articles by group, and scripts by id behind the level gate. */
    @Test
    public void helpArticlesAndScriptById() throws Exception {
        assertFalse(UserManager.getInstance().getHelpArticle("新手入门", 0).blockingFirst().isEmpty());

        AtomicReference<Object> denied = new AtomicReference<>("waiting");
        UserManager.getInstance().getScriptById("s1005", denied::set);
        TestDevice.waitFor(() -> !"waiting".equals(denied.get()), 10);
        assertNull("level 5 script given to a guest", denied.get());

        UserManager.getInstance().setUser(login("vip", "vip123"));
        AtomicReference<Object> got = new AtomicReference<>();
        UserManager.getInstance().getScriptById("s1005", got::set);
        assertTrue(String.valueOf(TestDevice.waitFor(got::get, 10)).contains("应用信息"));
    }
}
