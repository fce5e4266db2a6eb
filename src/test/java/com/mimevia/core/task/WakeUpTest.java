package com.mimevia.core.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.preference.PreferenceManager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.mimevia.TestDevice;
import com.mimevia.androidjs.R;
import com.mimevia.automator.accessibility.AccessibilityServiceEvent;
import com.mimevia.core.receiver.DynamicBroadcastReceivers;
import com.mimevia.room.AppDatabase;
import com.mimevia.room.entity.ScriptTask;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

/** Job 2: wake-ups by the accessibility service going on and off (J6) and by group (J8). */
@RunWith(RobolectricTestRunner.class)
public class WakeUpTest {

    @Before
    public void setUp() {
        TestDevice.setUp();
    }

    @After
    public void tearDown() throws Exception {
        AppDatabase.getInstance().unregister();
        AppDatabase.getInstance().close();
        for (Class<?> c : new Class<?>[]{AppDatabase.class, TaskManager.class, TimedTaskScheduler.class, DynamicBroadcastReceivers.class}) {
            Field f = c.getDeclaredField("sInstance");
            f.setAccessible(true);
            f.set(null, null);
        }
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

    /** The "on" task runs when the service connects, the "off" task when it goes away. */
    @Test
    public void accessibilityOnAndOffWakeTheirTasks() throws Exception {
        System.clearProperty("issue6.acc");
        ScriptTask on = task("无障碍开", "java.lang.System.setProperty('issue6.acc', 'on');");
        on.setAccessibilityopen(true);
        on.accessibilityevent = 1;
        ScriptTask off = task("无障碍关", "java.lang.System.setProperty('issue6.acc', 'off');");
        off.setAccessibilityopen(true);
        off.accessibilityevent = 2;
        TaskManager.getInstance().addTaskSync(on);
        TaskManager.getInstance().addTaskSync(off);

        // what the service hands over on connect and disconnect (Robolectric has no system
        // connection, so the service's own onServiceConnected can't read its serviceInfo here)
        TaskManager.getInstance().notifyAccessibilityWakeUpScript(new AccessibilityServiceEvent(true));
        assertEquals("on", TestDevice.waitFor(() -> System.getProperty("issue6.acc"), 10));
        System.clearProperty("issue6.acc");
        TestDevice.waitFor(() -> null, 2);
        TaskManager.getInstance().notifyAccessibilityWakeUpScript(new AccessibilityServiceEvent(false));
        assertEquals("off", TestDevice.waitFor(() -> System.getProperty("issue6.acc"), 10));
    }

    /**
     * A group wake-up runs the group's first task: with the notice off at once, with it on after
     * a dialog that offers 阻止.
     */
    @Test
    public void groupWakeUpRunsFirstTaskUnlessPrevented() throws Exception {
        System.clearProperty("issue6.group");
        ScriptTask first = task("第一", "java.lang.System.setProperty('issue6.group', 'first');");
        first.setGroupopen(true);
        first.setGroup("晨间");
        first.setUpdatetime(1);
        ScriptTask second = task("第二", "java.lang.System.setProperty('issue6.group', 'second');");
        second.setGroupopen(true);
        second.setGroup("晨间");
        second.setUpdatetime(2);
        TaskManager.getInstance().addTaskSync(first);
        TaskManager.getInstance().addTaskSync(second);

        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean(RuntimeEnvironment.getApplication().getString(R.string.key_groupwakeupnotify), false).commit();
        TaskManager.getInstance().notifyGroup("晨间");
        assertEquals("first", TestDevice.waitFor(() -> System.getProperty("issue6.group"), 10));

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
