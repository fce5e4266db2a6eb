package com.mimevia.core.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.widget.EditText;

import androidx.core.app.NotificationCompat;

import androidx.preference.PreferenceManager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.mimevia.TestDevice;
import com.mimevia.androidjs.R;
import com.mimevia.automator.accessibility.AccessibilityServiceEvent;
import com.mimevia.automator.notification.NotificationListenerService;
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
import org.robolectric.shadows.ShadowDialog;


/** Job 2: wake-ups by the accessibility service going on and off (J6), by notification (J5) and by group (J8). */
@RunWith(RobolectricTestRunner.class)
public class WakeUpTest {

    @Before
    public void setUp() {
        TestDevice.setUp();
    }

    @After
    public void tearDown() throws Exception {
        TestDevice.forgetTaskStores();
    }

    private static ScriptTask task(String name, String js) {
        ScriptTask task = new ScriptTask();
        task.setName(name);
        task.setOpen(true);
        task.setSource(ScriptTask.FROM_STRING);
        task.setPath(js);
        task.setMaxrunnumber(1);
        return task;
    }

    /** The task editor opened for a script, the given boxes ticked, notification text 快递, saved. */
    private static void saveInEditor(String name, String js, int... ticks) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        TaskConfigSettingActivity editor = Robolectric.buildActivity(TaskConfigSettingActivity.class, new Intent(app, TaskConfigSettingActivity.class)
                .putExtra("name", name).putExtra("source", "1").putExtra("path", js)).setup().get();
        for (int id : ticks) editor.findViewById(id).performClick();
        ((EditText) editor.findViewById(R.id.et_notification_content)).setText("快递");
        shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        editor.onOptionsItemSelected(new RoboMenuItem(R.id.action_done));
        assertTrue(TestDevice.waitFor(() -> AppDatabase.getInstance().scriptTaskDao().queryTaskByName(name) != null, 10));
    }

    /** The "on" task (made in the task editor) runs when the service connects, the "off" task (made there too) when it goes away. */
    @Test
    public void accessibilityOnAndOffWakeTheirTasks() throws Exception {
        System.clearProperty("test.acc");
        saveInEditor("无障碍开", "java.lang.System.setProperty('test.acc', 'on');", R.id.sw_accessibilityservice, R.id.cb_accessibilityservice_open);
        // 开启 ticked, unticked again, 关闭 ticked instead
        saveInEditor("无障碍关", "java.lang.System.setProperty('test.acc', 'off');", R.id.sw_accessibilityservice,
                R.id.cb_accessibilityservice_open, R.id.cb_accessibilityservice_open, R.id.cb_accessibilityservice_off);

        // what the service hands over on connect and disconnect (Robolectric has no system
        // connection, so the service's own onServiceConnected can't read its serviceInfo here)
        TaskManager.getInstance().notifyAccessibilityWakeUpScript(new AccessibilityServiceEvent(true));
        assertEquals("on", TestDevice.waitFor(() -> System.getProperty("test.acc"), 10));
        System.clearProperty("test.acc");
        TestDevice.waitFor(() -> null, 2);
        TaskManager.getInstance().notifyAccessibilityWakeUpScript(new AccessibilityServiceEvent(false));
        assertEquals("off", TestDevice.waitFor(() -> System.getProperty("test.acc"), 10));
    }

    /**
     * A notification task made in the editor runs, once the listener service runs, on a
     * notification holding its text (handed to the script), not on another one.
     */
    @Test
    public void notificationTaskRunsOnMatchingNotification() throws Exception {
        System.clearProperty("test.note");
        saveInEditor("通知脚本", "java.lang.System.setProperty('test.note', String(notification.getText()));", R.id.cb_notification);
        NotificationListenerService service = Robolectric.buildService(NotificationListenerService.class).create().get();
        for (String text : new String[]{"明天有雨", "您的快递已到驿站"}) {
            assertNull(TestDevice.waitFor(() -> System.getProperty("test.note"), 2));
            service.onNotificationPosted(new StatusBarNotification("com.example.post", "com.example.post", 1, null, 10001, 0,
                    new NotificationCompat.Builder(RuntimeEnvironment.getApplication(), "c").setContentText(text).build(),
                    Process.myUserHandle(), null, System.currentTimeMillis()));
        }
        assertEquals("您的快递已到驿站", TestDevice.waitFor(() -> System.getProperty("test.note"), 10));
        TaskManager.getInstance().stopNotificationWakeUp();
    }

    /**
     * A group wake-up runs the group's first task: with the notice off at once, with it on after
     * a dialog that offers 阻止.
     */
    @Test
    public void groupWakeUpRunsFirstTaskUnlessPrevented() throws Exception {
        System.clearProperty("test.groupwakeup");
        ScriptTask first = task("第一", "java.lang.System.setProperty('test.groupwakeup', 'first');");
        first.setGroupopen(true);
        first.setGroup("晨间");
        first.setUpdatetime(1);
        ScriptTask second = task("第二", "java.lang.System.setProperty('test.groupwakeup', 'second');");
        second.setGroupopen(true);
        second.setGroup("晨间");
        second.setUpdatetime(2);
        TaskManager.getInstance().addTaskSync(first);
        TaskManager.getInstance().addTaskSync(second);

        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean(RuntimeEnvironment.getApplication().getString(R.string.key_groupwakeupnotify), false).commit();
        TaskManager.getInstance().notifyGroup("晨间");
        assertEquals("first", TestDevice.waitFor(() -> System.getProperty("test.groupwakeup"), 10));
        // the run is recorded when the script has ended, after the property is set
        TestDevice.waitFor(() -> "第二".equals(AppDatabase.getInstance().scriptTaskDao().getGroupScripts("晨间").get(0).getName()), 10);

        // the task that ran goes to the back of the group; with the notice on (the default) the
        // next one waits behind a dialog that offers 阻止
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .remove(RuntimeEnvironment.getApplication().getString(R.string.key_groupwakeupnotify)).commit();
        TaskManager.getInstance().notifyGroup("晨间");
        MaterialDialog dialog = TestDevice.waitFor(() -> (MaterialDialog) ShadowDialog.getLatestDialog(), 5);
        assertTrue(TestDevice.texts(dialog.getView()).toString(),
                TestDevice.texts(dialog.getView()).contains("第二" + RuntimeEnvironment.getApplication().getString(R.string.wakeup_before_allow)));
        assertEquals("阻止", dialog.getActionButton(DialogAction.POSITIVE).getText().toString());
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
    }
}
