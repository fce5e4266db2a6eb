package com.mimevia.core.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.FileIOUtils;
import com.lzf.easyfloat.EasyFloat;
import com.mimevia.Pref;
import com.mimevia.TestDevice;
import com.mimevia.androidjs.R;
import com.mimevia.backend.BackendStandIn;
import com.mimevia.constant.Constants;
import com.mimevia.core.provide.RewardAppDataProvide;
import com.mimevia.core.script.ScriptFile;
import com.mimevia.core.script.Scripts;
import com.mimevia.event.ScriptEvent;
import com.mimevia.execution.ScriptExecutionIntentService;
import com.mimevia.network.AppConfigManager;
import com.mimevia.ui.shortcut.ShortcutActivity;
import com.mimevia.ui.shortcut.ShortcutCreateActivity;
import com.mimevia.ui.shortcut.ShortcutIconSelectActivity;
import com.mimevia.ui.task.TaskConfigSettingActivity;
import com.mimevia.ui.user.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.URI;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScriptMoreMenuTest {

    private BackendStandIn backend;
    public static class Events {
        final java.util.List<ScriptEvent> events = new java.util.ArrayList<>();

        @org.greenrobot.eventbus.Subscribe
        public void on(ScriptEvent e) {
            events.add(e);
        }
    }

    private final Events runs = new Events();

    @Before
    public void setUp() throws Exception {
        TestDevice.setUp();
        AppConfigManager.INSTANCE.setAppconfig(null);
        backend = BackendStandIn.start(URI.create(Constants.backend).getPort());
        EventBus.getDefault().register(runs);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(runs);
        backend.stop();
    }

    private static View find(View v, String text) {
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View inner = find(g.getChildAt(i), text);
                if (inner != null) return inner;
            }
        }
        return v.isClickable() && v.isShown() && TestDevice.texts(v).contains(text) ? v : null;
    }

    private static void menu(View more, Activity main, String item) throws InterruptedException {
        more.performClick();
        View entry = TestDevice.waitFor(() -> find(main.getWindow().getDecorView(), item), 3);
        assertNotNull("no menu entry " + item, entry);
        entry.performClick();
        TestDevice.waitFor(() -> null, 1);
    }

    /**
     * A market row's 更多 menu from the start (更多 and 定时 shown by their icons): 创建快捷方式 (name and app icon picked, the pinned
     * shortcut runs the script), 二维码分享, 添加到任务队列 (queue float counts it); the row's 定时 opens the task set-up for the script.
     */
    @Test
    public void moreMenuTimerAndShortcut() throws Exception {
        Pref.recordTime("lastrewardadvice");
        MainActivity main = ScriptMarketViewTest.boot();
        ((ViewPager) main.findViewById(R.id.vp)).setCurrentItem(1);
        TestDevice.waitFor(() -> null, 2);
        ScriptMarketView market = ScriptMarketViewTest.find(main.getWindow().getDecorView(), ScriptMarketView.class);
        ScriptMarketViewTest.withText(market.binding.tblType, "搜索").performClick();
        ScriptSearchView search = market.searchView;
        search.binding.search.setQuery("你好", false);
        search.binding.btConfirm.performClick();
        assertTrue(TestDevice.waitFor(() -> TestDevice.texts(search.binding.rvData).contains("你好世界"), 10));
        View row = search.binding.rvData.getChildAt(0);
        View more = row.findViewById(R.id.more);
        // 更多 and 定时 have no text: each shows its icon, which carries its word
        for (View button : new View[]{more, row.findViewById(R.id.timer)})
            assertTrue(button.getWidth() > 0 && ((TextView) button).getCompoundDrawables()[0] != null);

        // shortcut: create screen, icon picker, pin, and the pinned shortcut runs the script
        menu(more, main, "创建快捷方式");
        Intent create = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ShortcutCreateActivity.class.getName(), create.getComponent().getClassName());
        ShortcutCreateActivity creator = Robolectric.buildActivity(ShortcutCreateActivity.class, create).setup().get();
        EditText name = ScriptMarketViewTest.find(creator.getWindow().getDecorView(), EditText.class);
        assertEquals("你好世界", name.getText().toString());
        View icon = ScriptMarketViewTest.find(creator.getWindow().getDecorView(), android.widget.ImageView.class);
        icon.performClick();
        Intent pick = shadowOf(creator).getNextStartedActivityForResult().intent;
        ShortcutIconSelectActivity picker = Robolectric.buildActivity(ShortcutIconSelectActivity.class, pick).setup().get();
        RecyclerView icons = ScriptMarketViewTest.find(picker.getWindow().getDecorView(), RecyclerView.class);
        assertTrue(TestDevice.waitFor(() -> icons.getAdapter().getItemCount() > 1 && icons.getChildCount() > 1, 5));
        assertEquals("相册", TestDevice.texts(icons.getChildAt(0)).get(0));
        icons.getChildAt(1).performClick();
        assertTrue(picker.isFinishing());
        Intent picked = shadowOf(picker).getResultIntent();
        assertEquals(main.getPackageName(), picked.getStringExtra(ShortcutIconSelectActivity.EXTRA_PACKAGE_NAME));
        shadowOf(creator).receiveResult(pick, Activity.RESULT_OK, picked);
        name.setText("问候快捷");
        find(creator.getWindow().getDecorView(), "创建").performClick();
        List<ShortcutInfo> pinned = main.getSystemService(ShortcutManager.class).getPinnedShortcuts();
        assertEquals(1, pinned.size());
        assertEquals("问候快捷", pinned.get(0).getShortLabel().toString());
        Intent launch = pinned.get(0).getIntent();
        Robolectric.buildActivity(ShortcutActivity.class, launch).create();
        TestDevice.waitFor(() -> null, 1);
        ScriptEvent run = runs.events.get(runs.events.size() - 1);
        assertEquals(400, run.action);
        assertEquals("你好世界", com.blankj.utilcode.util.GsonUtils.fromJson((String) run.message, com.mimevia.config.bean.script.Script.class).getName());

        // QR share of the script
        menu(more, main, "二维码分享");
        View qr = TestDevice.waitFor(() -> find(main.getWindow().getDecorView(), main.getString(R.string.save_image)), 3);
        assertNotNull(qr);
        List<String> texts = TestDevice.texts(main.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains(main.getString(R.string.toolsshare)));
        find(main.getWindow().getDecorView(), main.getString(R.string.back)).performClick();

        // task queue and its float
        RewardAppDataProvide queue = RewardAppDataProvide.getInstance("groupcontrol");
        int before = queue.getSize();
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
        menu(more, main, "添加到任务队列");
        assertEquals(before + 1, queue.getSize());
        assertTrue(TestDevice.waitFor(() -> EasyFloat.isShow("groupcontrol"), 3));
        TextView count = EasyFloat.getFloatView("groupcontrol").findViewById(R.id.tv_number);
        assertEquals("" + (before + 1), count.getText().toString());
        EasyFloat.dismiss("groupcontrol");

        // timer set-up from the row
        row.findViewById(R.id.timer).performClick();
        TestDevice.waitFor(() -> null, 1);
        Intent timer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TaskConfigSettingActivity.class.getName(), timer.getComponent().getClassName());
        assertEquals("2", timer.getStringExtra("source"));
        assertEquals(backend.getBaseUrl() + "scripts/hello.js", timer.getStringExtra("path"));
        TaskConfigSettingActivity config = Robolectric.buildActivity(TaskConfigSettingActivity.class, timer).setup().get();
        assertTrue(TestDevice.texts(config.getWindow().getDecorView()).contains("定时触发"));
    }

    /** A script file's notification: its run button runs the file, its delete button removes it. */
    @Test
    public void scriptNotificationRunsAndCloses() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        File file = new File(Pref.getScriptDirPath(), "通知脚本.js");
        file.getParentFile().mkdirs();
        File mark = new File(Pref.getScriptDirPath(), "ran.txt");
        mark.delete();
        FileIOUtils.writeFileFromString(file, "Packages.com.blankj.utilcode.util.FileIOUtils.writeFileFromString(\"" + mark.getPath() + "\", \"ran\");");
        Scripts.createNotificationShorcutByFile(new ScriptFile(file));
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        Notification n = shadowOf(nm).getNotification("通知脚本".hashCode());
        assertNotNull(n);
        View panel = n.contentView.apply(app, new FrameLayout(app));
        for (int id : new int[]{R.id.im_run, R.id.im_delete}) {
            panel.findViewById(id).performClick();
            Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            assertEquals(ScriptExecutionIntentService.class.getName(), service.getComponent().getClassName());
            Robolectric.buildIntentService(ScriptExecutionIntentService.class, service).create().handleIntent();
            if (id == R.id.im_run) assertTrue("not run", TestDevice.waitFor(mark::exists, 10));
        }
        assertTrue(TestDevice.waitFor(() -> shadowOf(nm).size() == 0, 5));
    }
}
