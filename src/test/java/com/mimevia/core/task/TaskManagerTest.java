package com.mimevia.core.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.widget.CheckBox;
import android.widget.TimePicker;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.mimevia.TestDevice;
import com.mimevia.androidjs.R;
import com.mimevia.config.bean.script.Script;
import com.mimevia.core.accessibility.ActivityInfoProvider;
import com.mimevia.core.widget.ViewCreater;
import com.mimevia.room.AppDatabase;
import com.mimevia.room.entity.ScriptTask;
import com.mimevia.ui.task.TaskConfigSettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlarmManager;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TaskManagerTest {

    private Context context;

    @Before
    public void setUp() {
        TestDevice.setUp();
        context = RuntimeEnvironment.getApplication();
    }

    /** The singletons hold the Application of their test; the next test starts with fresh ones. */
    @After
    public void tearDown() throws Exception {
        TestDevice.forgetTaskStores();
    }

    private String script(String name, String js) throws Exception {
        File file = new File(context.getExternalFilesDir(null), name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), js.getBytes("UTF-8"));
        return file.getPath();
    }

    private ScriptTask stored(String name) {
        for (ScriptTask task : AppDatabase.getInstance().scriptTaskDao().findAll()) {
            if (name.equals(task.name)) return task;
        }
        return null;
    }

    /**
     * The settings screen as Scripts.timer opens it: tick 定时触发, set the time a few minutes
     * ahead, save; the task is stored, shows in the task list, and runs (once) when the clock
     * reaches it.
     */
    @Test
    public void timedTaskFromSettingsScreenRunsWhenItsTimeComes() throws Exception {
        System.clearProperty("test.timer");
        Calendar at = Calendar.getInstance();
        if (at.get(Calendar.HOUR_OF_DAY) == 23 && at.get(Calendar.MINUTE) >= 55) {
            TestDevice.waitFor(() -> null, 0);
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMinutes(6));
            at = Calendar.getInstance();
        }
        at.add(Calendar.MINUTE, 2);
        String path = script("timer.js", "java.lang.System.setProperty('test.timer', 'ran');");
        Intent intent = new Intent(context, TaskConfigSettingActivity.class)
                .putExtra("name", "定时脚本").putExtra("source", "0").putExtra("path", path);
        TaskConfigSettingActivity activity = Robolectric.buildActivity(TaskConfigSettingActivity.class, intent).setup().get();
        assertTrue(TestDevice.texts(activity.getWindow().getDecorView()).contains("定时触发"));
        // a run-time limit typed in and then switched off again
        activity.findViewById(R.id.cb_runtime).performClick();
        ((android.widget.EditText) activity.findViewById(R.id.et_runtime)).setText("60");
        activity.findViewById(R.id.cb_runtime).performClick();
        activity.findViewById(R.id.cb_time).performClick();
        TimePicker picker = activity.findViewById(R.id.task_time_picker);
        picker.setHour(at.get(Calendar.HOUR_OF_DAY));
        picker.setMinute(at.get(Calendar.MINUTE));
        shadowOf((PowerManager) context.getSystemService(Context.POWER_SERVICE))
                .setIgnoringBatteryOptimizations(context.getPackageName(), true);
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_done));
        assertTrue(activity.isFinishing());

        ScriptTask task = TestDevice.waitFor(() -> stored("定时脚本"), 10);
        assertNotNull("task not stored", task);
        assertTrue(task.isTimeopen());
        assertEquals(0, task.dayflag);
        assertEquals(0, task.getRuntime());

        // the task list of the main screen's cards
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        android.view.View list = ViewCreater.create("任务列表", host);
        host.setContentView(list);
        Boolean listed = TestDevice.waitFor(() -> TestDevice.texts(list).contains("定时脚本"), 10);
        assertTrue("not in the task list: " + TestDevice.texts(list), listed);

        assertNull(System.getProperty("test.timer"));
        // the alarm is set for the picked minute
        ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertNotNull("no alarm set", alarm);
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertEquals(task.getNextTime(), alarm.getTriggerAtMs());
        // Robolectric 4.18 keeps System.currentTimeMillis on the real clock, so the looper clock is
        // moved on and the due alarm is delivered as the system would deliver it
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMinutes(3));
        alarm.operation.send();
        String ran = TestDevice.waitFor(() -> System.getProperty("test.timer"), 15);
        assertEquals("ran", ran);
        // a one-shot timer task is closed after its run
        ScriptTask after = TestDevice.waitFor(() -> {
            ScriptTask t = stored("定时脚本");
            return t != null && !t.isOpen() ? t : null;
        }, 10);
        assertNotNull("one-shot task still open", after);
        assertEquals(1, after.runningcount);
    }

    /** A broadcast task runs on its action with the intent as the script's "intent". */
    @Test
    public void broadcastTaskRunsOnItsBroadcast() throws Exception {
        System.clearProperty("test.bc");
        ScriptTask task = new ScriptTask();
        task.setName("广播脚本");
        task.setOpen(true);
        task.setSource(ScriptTask.FROM_STRING);
        task.setPath("java.lang.System.setProperty('test.bc', String(intent.getStringExtra('k')));");
        task.setBroadcastopen(true);
        task.setAction("com.example.WAKE");
        task.setMaxrunnumber(1);
        TaskManager.getInstance().addTask(task);
        assertNotNull(TestDevice.waitFor(() -> stored("广播脚本"), 10));
        TestDevice.waitFor(() -> null, 1);

        context.sendBroadcast(new Intent("com.example.WAKE").putExtra("k", "v1"));
        assertEquals("v1", TestDevice.waitFor(() -> System.getProperty("test.bc"), 15));
        // another action doesn't wake it
        System.clearProperty("test.bc");
        context.sendBroadcast(new Intent("com.example.OTHER").putExtra("k", "v2"));
        TestDevice.waitFor(() -> null, 3);
        assertNull(System.getProperty("test.bc"));
    }

    /** Run policy: reruntype 0 skips a run when maxrunnumber engines of the task already run. */
    @Test
    public void taskAtItsMaximumRunCountDoesNotRun() throws Exception {
        System.clearProperty("test.max");
        ScriptTask task = new ScriptTask();
        task.setName("上限");
        task.setOpen(true);
        task.setSource(ScriptTask.FROM_STRING);
        task.setPath("java.lang.System.setProperty('test.max', 'ran');");
        task.setMaxrunnumber(0);
        task.setReruntype(0);
        TaskManager.getInstance().addTask(task);
        assertFalse(TaskManager.getInstance().scheduleTask(task, "timer"));
        TestDevice.waitFor(() -> null, 2);
        assertNull(System.getProperty("test.max"));

        task.setMaxrunnumber(1);
        assertTrue(TaskManager.getInstance().scheduleTask(task, "run"));
        assertEquals("ran", TestDevice.waitFor(() -> System.getProperty("test.max"), 10));
    }

    /** Any broadcast to TaskReceiver runs the script its extras name. */
    @Test
    public void taskReceiverRunsScriptFromIntent() throws Exception {
        System.clearProperty("test.recv");
        context.sendBroadcast(new Intent("com.mimevia.action.task").setPackage(context.getPackageName())
                .putExtra("source", 1).putExtra("name", "r")
                .putExtra("path", "java.lang.System.setProperty('test.recv', 'ran');"));
        assertEquals("ran", TestDevice.waitFor(() -> System.getProperty("test.recv"), 10));
    }

    /** Group and timer bulk-adds, add from JSON, delete group, delete all. */
    @Test
    public void bulkAddsAndDeletes() throws Exception {
        TaskManager manager = TaskManager.getInstance();
        List<Script> scripts = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            Script s = JSON.parseObject("{\"name\":\"s" + i + "\",\"path\":\"/x" + i + ".js\",\"type\":0,\"runconfig\":{\"runtime\":60000}}", Script.class);
            scripts.add(s);
        }
        manager.addGroupScripts("早间", scripts, false);
        List<ScriptTask> group = AppDatabase.getInstance().scriptTaskDao().getGroupScripts("早间");
        assertEquals(2, group.size());
        assertEquals(60000, group.get(1).millis - group.get(0).millis);
        assertEquals(127, group.get(0).dayflag);
        assertEquals(0, group.get(1).dayflag);
        assertFalse(group.get(0).isTimeopen());

        manager.addTimerScripts(scripts, false);
        assertEquals(2, manager.getAllTimedTasksAsList().size());

        ScriptTask json = new ScriptTask();
        json.setName("来自JSON");
        manager.addStrTask(JSON.toJSONString(json));
        assertNotNull(TestDevice.waitFor(() -> stored("来自JSON"), 5));
        manager.addStrTask("{not json");

        manager.deleteGroupTask("早间");
        assertTrue(AppDatabase.getInstance().scriptTaskDao().getGroupScripts("早间").isEmpty());
        assertEquals(3, AppDatabase.getInstance().scriptTaskDao().findAll().size());
        manager.deleteAllTask();
        assertTrue(AppDatabase.getInstance().scriptTaskDao().findAll().isEmpty());
    }
    /** App-page wake-up, switched on in its settings row: a task keyed "pkg/activity" runs when the accessibility service reports that page, and only while it is on and keyed so. */
    @Test
    public void appPageTaskRunsWhenItsPageOpens() throws Exception {
        System.clearProperty("test.page");
        ScriptTask task = new ScriptTask();
        task.setName("页面脚本");
        task.setOpen(true);
        task.setSource(ScriptTask.FROM_STRING);
        task.setPath("java.lang.System.setProperty('test.page', 'ran');");
        task.setMaxrunnumber(1);
        task.setAppforeopen(true);
        task.setApppkg("com.example.shop");
        task.setAppclass("com.example.shop.CartActivity");
        TaskManager.getInstance().addTask(task);
        // the 应用页唤醒 switch alone starts it
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        host.setContentView(ViewCreater.create("应用页面唤醒", host));
        host.findViewById(R.id.sw_button).performClick();
        // the shop app is installed (the app may query all packages)
        for (String page : new String[]{"HomeActivity", "CartActivity"}) {
            shadowOf(context.getPackageManager()).addActivityIfNotPresent(
                    new android.content.ComponentName("com.example.shop", "com.example.shop." + page));
        }
        TestDevice.waitFor(() -> null, 1);

        ActivityInfoProvider.onWindowStateChanged("com.example.shop", "com.example.shop.HomeActivity");
        TestDevice.waitFor(() -> null, 2);
        assertNull(System.getProperty("test.page"));
        ActivityInfoProvider.onWindowStateChanged("com.example.shop", "com.example.shop.CartActivity");
        assertEquals("ran", TestDevice.waitFor(() -> System.getProperty("test.page"), 10));

        // moved to the home page in the editor, it runs there and no longer on the cart page
        TaskConfigSettingActivity editor = Robolectric.buildActivity(TaskConfigSettingActivity.class,
                new Intent(context, TaskConfigSettingActivity.class).putExtra("uuid", task.uuid)).setup().get();
        TestDevice.waitFor(() -> null, 2);
        ((android.widget.EditText) editor.findViewById(R.id.et_app_pkg_activity)).setText("com.example.shop/com.example.shop.HomeActivity");
        shadowOf((PowerManager) context.getSystemService(Context.POWER_SERVICE)).setIgnoringBatteryOptimizations(context.getPackageName(), true);
        editor.onOptionsItemSelected(new RoboMenuItem(R.id.action_done));
        // then switched off in the task list, it runs on no page
        Activity tasks = Robolectric.buildActivity(Activity.class).setup().get();
        tasks.setContentView(ViewCreater.create("任务列表", tasks));
        for (String[] step : new String[][]{{"HomeActivity", "ran"}, {"CartActivity", null}, {"off", null}, {"HomeActivity", null}}) {
            TestDevice.waitFor(() -> null, 2);
            System.clearProperty("test.page");
            if (step[0].equals("off")) TestDevice.waitFor(() -> tasks.<android.view.View>findViewById(R.id.sw_open), 10).performClick();
            else ActivityInfoProvider.onWindowStateChanged("com.example.shop", "com.example.shop." + step[0]);
            assertEquals(step[0], step[1], TestDevice.waitFor(() -> System.getProperty("test.page"), step[1] == null ? 2 : 10));
        }
        host.findViewById(R.id.sw_button).performClick();
    }
}
