package com.mimevia.core.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.mimevia.TestDevice;
import com.mimevia.androidjs.AndroidJsManager;
import com.mimevia.androidjs.R;
import com.mimevia.config.bean.script.ExecutionConfig;
import com.mimevia.config.bean.script.ScriptEngine;
import com.mimevia.config.bean.script.ScriptExecution;
import com.mimevia.core.script.Scripts;
import com.mimevia.core.task.TaskManager;
import com.mimevia.network.AppConfigManager;
import com.mimevia.room.AppDatabase;
import com.mimevia.room.entity.ScriptTask;
import com.mimevia.ui.task.TaskConfigSettingActivity;
import com.mimevia.ui.user.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


/** Job 3: the 任务管理 tab of the main screen: running scripts and the task list. */
@RunWith(RobolectricTestRunner.class)
public class TaskManageViewTest {

    @Before
    public void setUp() {
        TestDevice.setUp();
        AppConfigManager.INSTANCE.setAppconfig(null);
        AppConfigManager.INSTANCE.setConfigProvider(null);
    }

    @After
    public void tearDown() throws Exception {
        AndroidJsManager.getInstance().getAndroidJs().getScriptEngineService().stopAll();
        TestDevice.forgetTaskStores();
    }

    private static ScriptTask stored(String name) {
        for (ScriptTask task : AppDatabase.getInstance().scriptTaskDao().findAll()) {
            if (name.equals(task.name)) return task;
        }
        return null;
    }

    /**
     * The built-in tabs' 任务管理: a running script shows in the running panel and its close
     * button stops it; a task added shows in the task list, its switch closes it, its delete
     * button removes it.
     */
    @Test
    public void runningScriptsAndTaskListFromMainScreen() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager vp = main.findViewById(R.id.vp);
        vp.setCurrentItem(3);
        TestDevice.waitFor(() -> null, 1);
        View decor = main.getWindow().getDecorView();
        RunningTasksView running = ScriptMarketViewTest.find(decor, RunningTasksView.class);
        TaskListView list = ScriptMarketViewTest.find(decor, TaskListView.class);
        assertNotNull(running);
        assertNotNull(list);
        assertTrue(TestDevice.texts(running).toString(), TestDevice.texts(running).contains("运行中的任务"));

        ScriptExecution execution = Scripts.runstring("循环脚本", "setInterval(function () {}, 50);", new ExecutionConfig().setLevel(7), null);
        ScriptEngine engine = TestDevice.waitFor(execution::getEngine, 5);
        running.performClick();
        RecyclerView rows = running.findViewById(R.id.rv_data);
        assertTrue(TestDevice.texts(running).toString(), TestDevice.waitFor(() -> TestDevice.texts(rows).contains("循环脚本"), 5));
        assertTrue(TestDevice.texts(running).toString(), TestDevice.waitFor(() -> TestDevice.texts(running).contains("1"), 5));
        rows.getChildAt(0).findViewById(R.id.im_close).performClick();
        assertTrue(TestDevice.waitFor(engine::isDestroyed, 5));
        assertTrue(TestDevice.waitFor(() -> !TestDevice.texts(rows).contains("循环脚本"), 5));

        ScriptTask task = new ScriptTask();
        task.setName("列表任务");
        task.setOpen(true);
        task.setSource(ScriptTask.FROM_STRING);
        task.setPath("1;");
        TaskManager.getInstance().addTask(task);
        list.performClick();
        RecyclerView taskRows = list.findViewById(R.id.rv_data);
        assertTrue(TestDevice.texts(list).toString(), TestDevice.waitFor(() -> TestDevice.texts(taskRows).contains("列表任务"), 5));
        assertTrue(TestDevice.texts(list).toString(), TestDevice.waitFor(() -> TestDevice.texts(list).contains("1"), 5));
        View set = taskRows.getChildAt(0).findViewById(R.id.tv_set);
        assertEquals("设置", ((android.widget.TextView) set).getText().toString());
        set.performClick();
        android.content.Intent edit = shadowOf(main).getNextStartedActivity();
        assertEquals(TaskConfigSettingActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(stored("列表任务").getUuid(), edit.getStringExtra("uuid"));
        SwitchCompat open = taskRows.getChildAt(0).findViewById(R.id.sw_open);
        assertTrue(open.isChecked());
        open.performClick();
        assertTrue(TestDevice.waitFor(() -> !stored("列表任务").isOpen(), 5));
        taskRows.getChildAt(0).findViewById(R.id.im_delete).performClick();
        assertTrue(TestDevice.waitFor(() -> stored("列表任务") == null, 5));
        assertTrue(TestDevice.waitFor(() -> !TestDevice.texts(taskRows).contains("列表任务"), 5));
        assertTrue(TestDevice.texts(list).toString(), TestDevice.waitFor(() -> TestDevice.texts(list).contains("0"), 5));
    }

    /** A timed task's row shows its next run; a task without a timer in that row hides the line. */
    @Test
    public void nextRunLineOnlyForTimedTasks() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) main.findViewById(R.id.vp)).setCurrentItem(3);
        TestDevice.waitFor(() -> null, 1);
        TaskListView list = ScriptMarketViewTest.find(main.getWindow().getDecorView(), TaskListView.class);
        TaskManager.getInstance().addTask(ScriptTask.TimedTask("定时任务", System.currentTimeMillis() + 3600000L, 0,
                "1;", ScriptTask.FROM_STRING, new ExecutionConfig()));
        list.performClick();
        RecyclerView taskRows = list.findViewById(R.id.rv_data);
        assertTrue(TestDevice.waitFor(() -> TestDevice.texts(taskRows).contains("定时任务"), 5));
        assertEquals(View.VISIBLE, taskRows.getChildAt(0).findViewById(R.id.tv_nexttime).getVisibility());
        taskRows.getChildAt(0).findViewById(R.id.im_delete).performClick();
        assertTrue(TestDevice.waitFor(() -> !TestDevice.texts(taskRows).contains("定时任务"), 5));
        ScriptTask plain = new ScriptTask();
        plain.setName("普通任务");
        plain.setSource(ScriptTask.FROM_STRING);
        plain.setPath("1;");
        TaskManager.getInstance().addTask(plain);
        assertTrue(TestDevice.waitFor(() -> TestDevice.texts(taskRows).contains("普通任务"), 5));
        assertEquals(View.GONE, taskRows.getChildAt(0).findViewById(R.id.tv_nexttime).getVisibility());
    }
}
