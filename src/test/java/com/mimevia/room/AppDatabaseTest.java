package com.mimevia.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.mimevia.TestDevice;
import com.mimevia.room.entity.HistoryUsage;
import com.mimevia.room.entity.ScriptTask;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {

    @Before
    public void setUp() {
        TestDevice.setUp();
    }

    /** The broadcast query finds only open broadcast tasks of its action; updates and deletes reach the rows. */
    @Test
    public void scriptTaskQueriesUpdatesAndDeletes() {
        ScriptTask open = task("a", "com.x.A", true);
        ScriptTask closed = task("b", "com.x.A", false);
        ScriptTask other = task("c", "com.x.B", true);
        AppDatabase.getInstance().scriptTaskDao().insert(open, closed, other);

        List<ScriptTask> found = AppDatabase.getInstance().scriptTaskDao().queryIntentTasks("com.x.A", 1);
        assertEquals(1, found.size());
        assertEquals(open.uuid, found.get(0).uuid);

        other.setAction("com.x.A");
        AppDatabase.getInstance().scriptTaskDao().update(other);
        assertEquals(2, AppDatabase.getInstance().scriptTaskDao().queryIntentTasks("com.x.A", 1).size());
        assertEquals("c", AppDatabase.getInstance().scriptTaskDao().queryByUuid(other.uuid).name);

        AppDatabase.getInstance().scriptTaskDao().delete(open);
        assertNull(AppDatabase.getInstance().scriptTaskDao().queryByUuid(open.uuid));
    }

    /** A scheduled HistoryUsage event stores a run; its end event stamps the end time. */
    @Test
    public void historyUsageEventsRecordRuns() throws Exception {
        AppDatabase.getInstance();
        HistoryUsage start = new HistoryUsage();
        start.runid = "run-1";
        start.name = "脚本";
        start.scheduled = true;
        EventBus.getDefault().post(start);
        assertTrue(TestDevice.waitFor(() -> AppDatabase.getInstance().historyUsageDao().findHistoryUsage("run-1") != null, 5));

        HistoryUsage end = new HistoryUsage();
        end.runid = "run-1";
        EventBus.getDefault().post(end);
        assertTrue(TestDevice.waitFor(() -> AppDatabase.getInstance().historyUsageDao().findHistoryUsage("run-1").endtime > 0, 5));
    }

    private static ScriptTask task(String name, String action, boolean open) {
        ScriptTask task = new ScriptTask();
        task.setName(name);
        task.setAction(action);
        task.setBroadcastopen(true);
        task.setOpen(open);
        return task;
    }
}
