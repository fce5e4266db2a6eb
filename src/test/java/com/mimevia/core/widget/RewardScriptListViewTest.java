package com.mimevia.core.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lzf.easyfloat.EasyFloat;
import com.mimevia.Pref;
import com.mimevia.TestDevice;
import com.mimevia.androidjs.AndroidJsManager;
import com.mimevia.androidjs.R;
import com.mimevia.core.debug.GroupControlTaskManageActivity;
import com.mimevia.core.provide.RewardAppDataProvide;
import com.mimevia.core.task.TaskManager;
import com.mimevia.network.AppConfigManager;
import com.mimevia.room.AppDatabase;
import com.mimevia.room.entity.ScriptTask;
import com.mimevia.ui.user.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.Field;
import java.util.List;

/** Job 3: the script queue (加入任务队列 → counter float → queue screen with run config). */
@RunWith(RobolectricTestRunner.class)
public class RewardScriptListViewTest {

    @Before
    public void setUp() throws Exception {
        TestDevice.setUp();
        AppConfigManager.INSTANCE.setAppconfig(null);
        AppConfigManager.INSTANCE.setConfigProvider(null);
        // the queue and the database live as long as the JVM: start with an empty queue and no tasks
        Field scripts = RewardAppDataProvide.class.getDeclaredField("mScripts");
        scripts.setAccessible(true);
        ((List<?>) scripts.get(RewardAppDataProvide.getInstance("groupcontrol"))).clear();
        AppDatabase.getInstance().scriptTaskDao().deleteAll();
        // the user has let the app draw over other apps
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
    }

    @After
    public void tearDown() throws Exception {
        EasyFloat.dismiss("groupcontrol");
        AndroidJsManager.getInstance().getAndroidJs().getScriptEngineService().stopAll();
        TestDevice.forgetTaskStores();
    }

    /** The row of the visible text under root that starts with text: its nearest ancestor holding id. */
    private static View rowOf(View root, String text, int id) {
        if (root instanceof TextView && ((TextView) root).getText().toString().startsWith(text)) {
            View v = root;
            while (v.getParent() instanceof View) {
                v = (View) v.getParent();
                if (v.findViewById(id) != null) return v;
            }
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = rowOf(((ViewGroup) root).getChildAt(i), text, id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A finger tap on child of list (the expandable list reads touches, not clicks). */
    private static void tap(RecyclerView list, View child) {
        float x = child.getLeft() + child.getWidth() / 2f, y = child.getTop() + child.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * A script file is put in the queue from the local tab's 更多 menu, the counter float shows 1
     * and its long press opens the queue screen; there the script is listed selected with its
     * run config row, its key settings open, 添加定时任务 stores a task for it and 启动 runs it.
     */
    @Test
    public void queueFromLocalTabRunsAndAddsTasks() throws Exception {
        System.clearProperty("test.queue");
        File dir = new File(Pref.getScriptDirPath());
        dir.mkdirs();
        try (FileWriter w = new FileWriter(new File(dir, "队列脚本.js"))) {
            w.write("java.lang.System.setProperty('test.queue', 'ran');");
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) main.findViewById(R.id.vp)).setCurrentItem(2);
        View decor = main.getWindow().getDecorView();
        View row = TestDevice.waitFor(() -> rowOf(decor, "队列脚本", R.id.more), 5);
        assertNotNull(TestDevice.texts(decor).toString(), row);
        row.findViewById(R.id.more).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.addtask));

        View counter = TestDevice.waitFor(() -> EasyFloat.getFloatView("groupcontrol"), 5);
        assertNotNull("no queue float", counter);
        TextView number = counter.findViewById(R.id.tv_number);
        assertEquals("1", number.getText().toString());
        number.performLongClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GroupControlTaskManageActivity.class.getName(), next.getComponent().getClassName());

        GroupControlTaskManageActivity queue = Robolectric.buildActivity(GroupControlTaskManageActivity.class, next).setup().get();
        RecyclerView list = queue.findViewById(R.id.applist);
        View item = TestDevice.waitFor(() -> rowOf(list, "队列脚本", R.id.cb_select), 5);
        assertNotNull(TestDevice.texts(list).toString(), item);
        assertTrue(((AppCompatCheckBox) item.findViewById(R.id.cb_select)).isChecked());
        // a tap expands the row into its run config
        tap(list, item);
        assertNotNull(TestDevice.waitFor(() -> ScriptMarketViewTest.find(list, ScriptRunConfigView.class), 5));
        // the key settings popup opens for the script
        item.findViewById(R.id.im_appsetting).performClick();
        ScriptKeysPrefPopup keys = TestDevice.waitFor(() -> ScriptMarketViewTest.find(queue.getWindow().getDecorView(), ScriptKeysPrefPopup.class), 5);
        assertNotNull("no key popup", keys);
        ((TextView) keys.findViewById(R.id.et_add_key)).setText("账号");
        ((TextView) keys.findViewById(R.id.et_add_value)).setText("abc");
        keys.findViewById(R.id.bt_add).performClick();
        RecyclerView keyRows = keys.findViewById(R.id.rv_script_key_pref);
        assertTrue(TestDevice.waitFor(() -> TestDevice.texts(keyRows).contains("abc"), 5));
        assertEquals("账号", RewardAppDataProvide.getInstance("groupcontrol").getAppItem(0).getKeys().get(0).getName());

        queue.onOptionsItemSelected(new RoboMenuItem(R.id.action_add_timertask));
        List<ScriptTask> tasks = TestDevice.waitFor(() -> {
            List<ScriptTask> all = AppDatabase.getInstance().scriptTaskDao().findAll();
            return all.isEmpty() ? null : all;
        }, 5);
        assertNotNull("no task added", tasks);
        assertEquals("队列脚本", tasks.get(0).getName());

        queue.findViewById(R.id.bt_start).performClick();
        assertEquals("ran", TestDevice.waitFor(() -> System.getProperty("test.queue"), 15));
    }

    /** A script with a reward, put in the queue by 添加到任务队列 with a run time of 30 minutes: 预计收益 is 1 + 0.5 × 30. */
    @Test
    public void rewardEstimateCountsRunMinutes() throws Exception {
        com.mimevia.config.bean.script.Script script = com.blankj.utilcode.util.GsonUtils.fromJson("{\"name\":\"收益脚本\",\"type\":2,"
                + "\"path\":\"http://127.0.0.1/x.js\",\"reward\":{\"signmoney\":1,\"perminutemoney\":0.5},\"runconfig\":{\"runtime\":1800000}}",
                com.mimevia.config.bean.script.Script.class);
        com.mimevia.core.script.Scripts.addTaskqueue(Robolectric.buildActivity(MainActivity.class).setup().get(), "groupcontrol", script);
        View counter = TestDevice.waitFor(() -> EasyFloat.getFloatView("groupcontrol"), 5);
        counter.findViewById(R.id.tv_number).performLongClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        GroupControlTaskManageActivity queue = Robolectric.buildActivity(GroupControlTaskManageActivity.class, next).setup().get();
        RecyclerView list = queue.findViewById(R.id.applist);
        View item = TestDevice.waitFor(() -> rowOf(list, "收益脚本", R.id.cb_select), 5);
        assertNotNull(TestDevice.texts(list).toString(), item);
        assertEquals("预计收益：16.00元", ((TextView) item.findViewById(R.id.money)).getText().toString());
    }
}
