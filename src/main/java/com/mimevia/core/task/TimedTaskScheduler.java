package com.mimevia.core.task;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;

import com.mimevia.room.AppDatabase;
import com.mimevia.room.entity.ScriptTask;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 定时任务调度
 * <p>
 * Puts every open timed task on the AlarmManager at its next time (ScriptTask.getNextTime: once,
 * daily or on the weekdays of dayflag). When an alarm goes off the task runs through
 * TaskManager.scheduleTask(task, "timer"), which keeps the run counters and closes one-shot tasks,
 * and a repeating task is put on the alarm again for its next time.
 * <p>
 * The alarm is delivered to a receiver registered by init(), so it fires while the app process
 * lives; init() also puts back the alarms of all open timed tasks, so they return after a restart.
 */
public class TimedTaskScheduler {
    private static final String TAG = "timetaskscheduler";

    // Private to this app: the broadcast is sent with the package set.
    public static final String ACTION_TIMED_TASK = "com.mimevia.action.timedtask";
    private static final String EXTRA_UUID = "uuid";
    private static final String EXTRA_TIME = "time";

    // The uuids that have an alarm, kept across restarts so cancelAllTask also reaches the alarms
    // set by an earlier process.
    private static final String SP_NAME = "timedtaskscheduler";
    private static final String SP_KEY_UUIDS = "uuids";

    private static volatile TimedTaskScheduler sInstance;

    private Context mContext;
    private AlarmManager mAlarmManager;
    private final Set<String> mScheduled = new HashSet<>();

    private final BroadcastReceiver mAlarmReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String uuid = intent.getStringExtra(EXTRA_UUID);
            final long time = intent.getLongExtra(EXTRA_TIME, 0);
            if (uuid == null) {
                return;
            }
            // The database and the script start are kept off the main thread.
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
                @Override
                public Boolean doInBackground() throws Throwable {
                    onAlarm(uuid, time);
                    return true;
                }

                @Override
                public void onSuccess(Boolean result) {
                }
            });
        }
    };

    public static TimedTaskScheduler getInstance() {
        if (sInstance == null) {
            synchronized (TimedTaskScheduler.class) {
                if (sInstance == null) {
                    sInstance = new TimedTaskScheduler();
                }
            }
        }
        return sInstance;
    }

    private TimedTaskScheduler() {
    }

    /**
     * Registers the alarm receiver and puts back the alarms of the open timed tasks. Only the
     * first call does this; later calls return at once.
     */
    public synchronized void init(Context context) {
        if (mContext != null) {
            return;
        }
        mContext = context.getApplicationContext();
        mAlarmManager = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
        mScheduled.addAll(SPUtils.getInstance(SP_NAME).getStringSet(SP_KEY_UUIDS, new HashSet<>()));
        IntentFilter filter = new IntentFilter(ACTION_TIMED_TASK);
        filter.addDataScheme("timedtask");
        if (Build.VERSION.SDK_INT >= 33) {
            mContext.registerReceiver(mAlarmReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            mContext.registerReceiver(mAlarmReceiver, filter);
        }
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Integer>() {
            @Override
            public Integer doInBackground() throws Throwable {
                return restoreAll();
            }

            @Override
            public void onSuccess(Integer result) {
                Log.d(TAG, "restored timed tasks: " + result);
            }
        });
    }

    private void ensureInit() {
        if (mContext == null) {
            init(Utils.getApp());
        }
    }

    private int restoreAll() {
        List<ScriptTask> tasks = AppDatabase.getInstance().scriptTaskDao().queryAllTimedTask();
        int count = 0;
        for (ScriptTask task : tasks) {
            if (scheduleTaskIfNeeded(task, false)) {
                count++;
            }
        }
        return count;
    }

    /**
     * Sets (or moves) the alarm of an open timed task to its next time. A one-shot task whose time
     * has passed is left without an alarm unless force is set, in which case it fires at once.
     *
     * @return true when an alarm was set
     */
    public boolean scheduleTaskIfNeeded(ScriptTask task, boolean force) {
        if (task == null || task.uuid == null || !task.isOpen() || !task.isTimeopen()) {
            return false;
        }
        ensureInit();
        long now = System.currentTimeMillis();
        long next = task.getNextTime();
        if (next <= 0) {
            // no weekday of dayflag matches
            return false;
        }
        if (next < now) {
            if (!force) {
                Log.d(TAG, "time passed, not scheduled: " + task.name);
                return false;
            }
            next = now;
        }
        setAlarm(task.uuid, next);
        Log.d(TAG, "scheduled " + task.name + " at " + next);
        return true;
    }

    public void cancelTimeTask(ScriptTask task) {
        if (task != null) {
            cancelUuidTask(task.uuid);
        }
    }

    public void cancelUuidTask(String uuid) {
        if (uuid == null) {
            return;
        }
        ensureInit();
        PendingIntent pendingIntent = createPendingIntent(uuid, 0, PendingIntent.FLAG_NO_CREATE);
        if (pendingIntent != null) {
            mAlarmManager.cancel(pendingIntent);
            pendingIntent.cancel();
        }
        synchronized (mScheduled) {
            if (mScheduled.remove(uuid)) {
                saveScheduled();
            }
        }
    }

    public void cancelAllTask() {
        ensureInit();
        Set<String> uuids;
        synchronized (mScheduled) {
            uuids = new HashSet<>(mScheduled);
        }
        for (String uuid : uuids) {
            cancelUuidTask(uuid);
        }
    }

    private void setAlarm(String uuid, long time) {
        PendingIntent pendingIntent = createPendingIntent(uuid, time, PendingIntent.FLAG_UPDATE_CURRENT);
        if (Build.VERSION.SDK_INT >= 31 && !mAlarmManager.canScheduleExactAlarms()) {
            // Without the exact-alarm grant the system may deliver it a little late.
            mAlarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, time, pendingIntent);
        } else {
            mAlarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, time, pendingIntent);
        }
        synchronized (mScheduled) {
            if (mScheduled.add(uuid)) {
                saveScheduled();
            }
        }
    }

    // The data uri makes each task's PendingIntent distinct (extras do not count for that).
    private PendingIntent createPendingIntent(String uuid, long time, int flags) {
        Intent intent = new Intent(ACTION_TIMED_TASK)
                .setData(Uri.parse("timedtask://" + uuid))
                .setPackage(mContext.getPackageName())
                .putExtra(EXTRA_UUID, uuid)
                .putExtra(EXTRA_TIME, time);
        return PendingIntent.getBroadcast(mContext, 0, intent, flags | PendingIntent.FLAG_IMMUTABLE);
    }

    private void saveScheduled() {
        SPUtils.getInstance(SP_NAME).put(SP_KEY_UUIDS, new HashSet<>(mScheduled));
    }

    private void onAlarm(String uuid, long time) {
        synchronized (mScheduled) {
            if (mScheduled.remove(uuid)) {
                saveScheduled();
            }
        }
        ScriptTask task = AppDatabase.getInstance().scriptTaskDao().queryByUuid(uuid);
        if (task == null || !task.isOpen() || !task.isTimeopen()) {
            Log.d(TAG, "task gone or closed: " + uuid);
            return;
        }
        Log.d(TAG, "alarm " + task.name);
        TaskManager.getInstance().scheduleTask(task, "timer");
        // The run may have closed a one-shot task; a repeating one goes on to its next time.
        ScriptTask updated = AppDatabase.getInstance().scriptTaskDao().queryByUuid(uuid);
        if (updated != null && !updated.isDisposable()) {
            long wait = time + 1 - System.currentTimeMillis();
            if (wait > 0) {
                // getNextTime would still answer this slot while the clock stands on it.
                SystemClock.sleep(wait);
            }
            scheduleTaskIfNeeded(updated, false);
        }
    }
}
