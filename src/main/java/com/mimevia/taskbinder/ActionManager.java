package com.mimevia.taskbinder;

import android.util.SparseArray;

import com.mimevia.automator.accessibility.AccessibilityService;
import com.mimevia.room.AppDatabase;
import com.mimevia.room.entity.TaskAction;
import com.mimevia.taskbinder.runner.AutomatorActionRunner;
import com.mimevia.taskbinder.runner.FunctionActionRunner;
import com.mimevia.taskbinder.runner.ScriptActionRunner;
import com.mimevia.taskbinder.runner.SystemActionRunner;
import com.mimevia.taskbinder.runner.TaskActionRunner;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

/**
 * 动作执行管理
 * <p>
 * Runs the action bound to a trigger: the stored TaskAction is looked up and handed to the runner
 * of its actiontype (0 system, 1 script, 3 automator, 4 function). Runners start on the main
 * thread, since many of them open windows or permission requests; an action that has to wait for
 * the accessibility service to be turned on is moved to a worker thread and waits there.
 */
public class ActionManager {
    private static final String TAG = "actionmanager";

    public static final ActionManager actionmanager = new ActionManager();

    private final SparseArray<TaskActionRunner> mRunners = new SparseArray<>();

    private ActionManager() {
        addRunner(new SystemActionRunner());
        addRunner(new ScriptActionRunner());
        addRunner(new AutomatorActionRunner());
        addRunner(new FunctionActionRunner());
    }

    private void addRunner(TaskActionRunner runner) {
        mRunners.put(runner.getType(), runner);
    }

    /**
     * Runs what is bound to a gesture of the floating button (the gesture name is the name of its
     * TaskAction row, e.g. 单击 or 上滑).
     *
     * @return false when the gesture has no row or its row has no action yet
     */
    public boolean runFloatyTaskName(String gesture) {
        List<TaskAction> actions = AppDatabase.getInstance().taskactionDao().queryTasksByName(gesture);
        for (TaskAction action : actions) {
            // source 0: rows of the floating button
            if (action.source == 0 && action.actionname != null) {
                return runTaskAction(action);
            }
        }
        LogUtils.d(TAG, "no action bound to", gesture);
        return false;
    }

    public boolean runTaskAction(final TaskAction action) {
        final TaskActionRunner runner = mRunners.get(action.actiontype);
        if (runner == null) {
            LogUtils.d(TAG, "no runner for type", action.actiontype);
            return false;
        }
        ThreadUtils.runOnUiThread(() -> {
            try {
                runner.run(action);
            } catch (IllegalStateException e) {
                if (AccessibilityService.Companion.getAccessibilityService() == null) {
                    // waitForAccessibilityServiceEnabled cannot wait on the main thread
                    runInBackground(runner, action);
                } else {
                    fail(action, e);
                }
            } catch (Exception e) {
                fail(action, e);
            }
        });
        return true;
    }

    private void runInBackground(final TaskActionRunner runner, final TaskAction action) {
        ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                return runner.run(action);
            }

            @Override
            public void onSuccess(Boolean result) {
            }

            @Override
            public void onFail(Throwable t) {
                fail(action, t);
            }
        });
    }

    private void fail(TaskAction action, Throwable t) {
        LogUtils.e(TAG, action.actionname, t);
        ToastUtils.showShort(action.actionname + "：" + t.getMessage());
    }
}
