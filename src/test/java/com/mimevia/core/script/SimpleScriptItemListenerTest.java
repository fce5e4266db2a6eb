package com.mimevia.core.script;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.mimevia.TestDevice;
import com.mimevia.advice.AdviceManager;
import com.mimevia.androidjs.R;
import com.mimevia.config.bean.script.Script;
import com.mimevia.constant.Constants;
import com.mimevia.event.ScriptEvent;
import com.mimevia.ui.user.MainActivity;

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
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SimpleScriptItemListenerTest {

    public static class Runs {
        final List<ScriptEvent> events = new ArrayList<>();

        @Subscribe
        public void on(ScriptEvent event) {
            if (event.action == 418) events.add(event);
        }
    }

    private final Runs runs = new Runs();
    private android.app.Activity activity;
    private final List<String> results = new ArrayList<>();

    @Before
    public void setUp() {
        TestDevice.setUp();
        activity = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        EventBus.getDefault().register(runs);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(runs);
    }

    private SimpleScriptItemListener listener() {
        return new SimpleScriptItemListener(activity, (ok, msg) -> results.add(msg));
    }

    private static Script script() {
        Script s = new Script();
        s.name = "问候";
        s.setType(1);
        s.setPath("var a = 1;");
        return s;
    }

    private static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null || !d.isShowing() ? "" : String.join("|", TestDevice.texts(d.getWindow().getDecorView()));
    }

    /** Run: a script that needs a newer API is refused; a run password must match; a plain script is posted to run. */
    @Test
    public void runGates() throws Exception {
        Script tooNew = script();
        tooNew.setScriptapi(Constants.appversion + 1);
        listener().payScriptWithRun(tooNew);
        TestDevice.waitFor(() -> null, 1);
        assertTrue(dialogText(), dialogText().contains(activity.getString(R.string.lowerandroidjsapi)));
        assertTrue(runs.events.isEmpty());

        Script locked = script();
        locked.setCode("1234");
        listener().payScriptWithRun(locked);
        TestDevice.waitFor(() -> null, 1);
        MaterialDialog input = (MaterialDialog) ShadowDialog.getLatestDialog();
        input.getInputEditText().setText("0000");
        input.getActionButton(DialogAction.POSITIVE).performClick();
        TestDevice.waitFor(() -> null, 1);
        assertTrue(runs.events.isEmpty());
        listener().payScriptWithRun(locked);
        TestDevice.waitFor(() -> null, 1);
        input = (MaterialDialog) ShadowDialog.getLatestDialog();
        input.getInputEditText().setText("1234");
        input.getActionButton(DialogAction.POSITIVE).performClick();
        TestDevice.waitFor(() -> null, 1);
        assertEquals(1, runs.events.size());
        assertEquals(locked, runs.events.get(0).message);

        listener().payScriptWithRun(script());
        TestDevice.waitFor(() -> null, 1);
        assertEquals(2, runs.events.size());
        assertTrue(results.contains("runsuccee"));
    }

    /** A script that asks for a permission shows its switch; switching it on grants, off again takes it back. */
    @Test
    public void permissionSwitchGrantsAndRevokes() throws Exception {
        Script asks = script();
        asks.setPermission(java.util.Collections.singletonList(
                new com.mimevia.config.bean.script.AppPermission("蓝牙", "连接设备")));
        listener().payScriptWithRun(asks);
        Dialog dialog = TestDevice.waitFor(() -> dialogText().contains("蓝牙") ? ShadowDialog.getLatestDialog() : null, 3);
        android.widget.CompoundButton sw = com.mimevia.core.widget.ScriptMarketViewTest.find(
                dialog.getWindow().getDecorView(), android.widget.CompoundButton.class);
        sw.performClick();
        assertTrue(com.mimevia.core.permission.PermissionManage.isAllow(activity, "蓝牙"));
        sw.performClick();
        assertFalse(com.mimevia.core.permission.PermissionManage.isAllow(activity, "蓝牙"));
        assertTrue(runs.events.isEmpty());
    }

    /**
     * Coin gate with an initialised ad network that has no ad: the loading popup closes, the
     * "watch a reward video to run" alert shows and the star is not done.
     */
    @Test
    public void coinGateWithoutAdClosesLoadingAndAlerts() throws Exception {
        // no ad manager, user, or recent reward left by earlier tests (these stores live as long as the JVM)
        AdviceManager.Companion.setAdviceManager(null);
        com.mimevia.network.UserManager.getInstance().setUser(null);
        com.mimevia.Pref.getAppVersionSp().remove("lastrewardadvice");
        AdviceManager.getInstance().init(activity.getApplicationContext(), "gdt", "1110000000", "",
                new com.mimevia.advice.Interface.SdkInitListener() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onFailed(int type, String msg) {
                    }
                });
        TestDevice.waitFor(() -> null, 2);
        Script paid = script();
        paid.setCoin(5);
        listener().star(paid);
        TestDevice.waitFor(() -> null, 2);
        assertTrue(dialogText(), dialogText().contains(activity.getString(R.string.seerewardvideogetrun)));
        assertFalse(String.join("|", TestDevice.texts(activity.getWindow().getDecorView()))
                .contains(activity.getString(R.string.rewardvideocanrun)));
        assertFalse(results.contains(activity.getString(R.string.star_ok)));
    }

    private static android.view.View clickable(android.view.View v, String text) {
        if (v.isClickable() && TestDevice.texts(v).contains(text)) {
            if (v instanceof android.view.ViewGroup) {
                android.view.ViewGroup g = (android.view.ViewGroup) v;
                for (int i = 0; i < g.getChildCount(); i++) {
                    android.view.View inner = clickable(g.getChildAt(i), text);
                    if (inner != null) return inner;
                }
            }
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                android.view.View inner = clickable(g.getChildAt(i), text);
                if (inner != null) return inner;
            }
        }
        return null;
    }

    /** The "more" menu's 收藏 writes the script into the .star file. */
    @Test
    public void moreMenuStarWritesStarFile() throws Exception {
        Script s = script();
        // a reward video was watched just now, so the ad gate lets the menu through
        com.mimevia.Pref.recordTime("lastrewardadvice");
        listener().showMore(s, activity.getWindow().getDecorView());
        android.view.View star = TestDevice.waitFor(() -> clickable(activity.getWindow().getDecorView(), "收藏"), 3);
        star.performClick();
        java.io.File file = new java.io.File(com.mimevia.Pref.getScriptStarPath(), "收藏.star");
        assertTrue(TestDevice.waitFor(() -> file.exists()
                && com.blankj.utilcode.util.FileIOUtils.readFile2String(file).contains("问候"), 5));
    }
}
