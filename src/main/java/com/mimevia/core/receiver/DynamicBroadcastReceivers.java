package com.mimevia.core.receiver;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;

import com.mimevia.room.AppDatabase;
import com.mimevia.room.entity.ScriptTask;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 动态广播唤醒
 * <p>
 * Registers one BaseBroadcastReceiver per broadcast action that some open task listens to
 * (ScriptTask.getIntentFilter of the first task of that action). The receiver hands each broadcast
 * to TaskManager.notifyActionWakeUpScript, which runs every open task of that action, so tasks of
 * one action share the receiver; it is unregistered when the last of them goes.
 * <p>
 * On creation the receivers of all open broadcast tasks are registered again from the database,
 * then ACTION_STARTUP is broadcast once inside the app ("run on app start" tasks). Broadcasts the
 * system sends only to manifest receivers (such as BOOT_COMPLETED) never reach these receivers.
 */
public class DynamicBroadcastReceivers {
    private static final String TAG = "broadcast";

    /**
     * Sent inside the app once the receivers are back after the app starts.
     */
    public static final String ACTION_STARTUP = "com.mimevia.action.startup";

    private static volatile DynamicBroadcastReceivers sInstance;

    private final Context mContext;
    // action -> its receiver
    private final Map<String, BaseBroadcastReceiver> mReceivers = new HashMap<>();
    // action -> uuids of the tasks listening to it
    private final Map<String, Set<String>> mTasks = new HashMap<>();

    public static DynamicBroadcastReceivers getInstance() {
        if (sInstance == null) {
            synchronized (DynamicBroadcastReceivers.class) {
                if (sInstance == null) {
                    sInstance = new DynamicBroadcastReceivers(Utils.getApp());
                    sInstance.restore();
                }
            }
        }
        return sInstance;
    }

    private DynamicBroadcastReceivers(Context context) {
        mContext = context.getApplicationContext();
    }

    private void restore() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Integer>() {
            @Override
            public Integer doInBackground() throws Throwable {
                List<ScriptTask> tasks = AppDatabase.getInstance().scriptTaskDao().queryAllIntentTasks();
                int count = 0;
                for (ScriptTask task : tasks) {
                    if (task.isOpen() && task.isBroadcastopen()) {
                        registerTask(task);
                        count++;
                    }
                }
                return count;
            }

            @Override
            public void onSuccess(Integer result) {
                LogUtils.d(TAG, "restored broadcast tasks", result);
                mContext.sendBroadcast(new Intent(ACTION_STARTUP).setPackage(mContext.getPackageName()));
            }
        });
    }

    public synchronized void registerTask(ScriptTask task) {
        String action = task.getAction();
        if (TextUtils.isEmpty(action)) {
            return;
        }
        Set<String> uuids = mTasks.get(action);
        if (uuids == null) {
            uuids = new HashSet<>();
            mTasks.put(action, uuids);
        }
        uuids.add(task.uuid);
        if (!mReceivers.containsKey(action)) {
            BaseBroadcastReceiver receiver = new BaseBroadcastReceiver();
            IntentFilter filter = task.getIntentFilter();
            try {
                if (Build.VERSION.SDK_INT >= 33) {
                    // Actions of other apps need an exported receiver; our own start signal does not.
                    int flags = ACTION_STARTUP.equals(action) ? Context.RECEIVER_NOT_EXPORTED : Context.RECEIVER_EXPORTED;
                    mContext.registerReceiver(receiver, filter, flags);
                } else {
                    mContext.registerReceiver(receiver, filter);
                }
                mReceivers.put(action, receiver);
                LogUtils.d(TAG, "register", action);
            } catch (Exception e) {
                LogUtils.e(TAG, "register failed", action, e);
            }
        }
    }

    public synchronized void unregisterTask(ScriptTask task) {
        String action = task.getAction();
        if (action == null) {
            return;
        }
        Set<String> uuids = mTasks.get(action);
        if (uuids != null) {
            uuids.remove(task.uuid);
            if (!uuids.isEmpty()) {
                return;
            }
            mTasks.remove(action);
        }
        unregisterAction(action);
    }

    public synchronized void unregisterAll() {
        for (String action : new HashSet<>(mReceivers.keySet())) {
            unregisterAction(action);
        }
        mTasks.clear();
    }

    private void unregisterAction(String action) {
        BaseBroadcastReceiver receiver = mReceivers.remove(action);
        if (receiver != null) {
            try {
                mContext.unregisterReceiver(receiver);
            } catch (IllegalArgumentException e) {
                // already unregistered
            }
            LogUtils.d(TAG, "unregister", action);
        }
    }
}
