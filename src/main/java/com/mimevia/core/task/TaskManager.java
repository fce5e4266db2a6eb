/*
 * Keeps script tasks stored as ScriptTask rows wired to the sources that can start them:
 * foreground app pages, notifications, timers, broadcast intents, accessibility events and
 * wallpaper creation. Add, update, close and delete calls write the row through the database and
 * register or unregister the task with TimedTaskScheduler, DynamicBroadcastReceivers or the
 * in-memory page map. Incoming events (onAppOpen, onNotification, notifyActionWakeUpScript and the
 * notify methods) pick the matching tasks and pass each to runTask. runTask enforces the per-task
 * limit on parallel runs, marks the row scheduled and starts the script with a listener that
 * records the finished run. Many public methods have a Sync form plus a wrapper that moves the
 * work to a background thread when called on the main thread.
 */
package com.mimevia.core.task;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.mimevia.Pref;
import com.mimevia.androidjs.AndroidJsManager;
import com.mimevia.androidjs.R;
import com.mimevia.automator.accessibility.AccessibilityServiceEvent;
import com.mimevia.automator.accessibility.NotificationListener;
import com.mimevia.automator.notification.Notification;
import com.mimevia.automator.notification.NotificationListenerService;
import com.mimevia.config.bean.script.ExecutionConfig;
import com.mimevia.config.bean.script.Script;
import com.mimevia.config.bean.script.ScriptExecution;
import com.mimevia.config.bean.script.ScriptExecutionListener;
import com.mimevia.core.accessibility.ActivityInfoProvider;
import com.mimevia.core.accessibility.AppLauchListener;
import com.mimevia.core.receiver.DynamicBroadcastReceivers;
import com.mimevia.core.script.Scripts;
import com.mimevia.room.AppDatabase;
import com.mimevia.room.dao.ScriptTaskDao;
import com.mimevia.room.entity.ScriptTask;
import com.mimevia.utils.DialogUtils;
import com.mimevia.utils.LocationUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Implements AppLauchListener and NotificationListener so the single instance can be registered
 * with ActivityInfoProvider for page changes and with NotificationListenerService for posted
 * notifications.
 */
public class TaskManager implements AppLauchListener, NotificationListener {
    private static TaskManager sInstance;
    /**
     * Time in milliseconds of the last accepted broadcast for each action, read and written only
     * by isSuper to throttle repeated broadcasts.
     */
    private Map<String, Long> actiontime = new Hashtable<>();
    /**
     * Values taken from the latest intent of each action by handlerActionData; for example an
     * airplane-mode broadcast leaves {"state": true} or {"state": false} under that action.
     */
    public Map<String, Map<String, Object>> actionkeyvaluemap = new HashMap<>();

    public static TaskManager getInstance() {
        // The constructor stores itself in sInstance, so the new instance does not need to be
        // assigned here. The second check keeps a thread that waited on the lock from building
        // another one.
        if (sInstance == null) {
            synchronized (TaskManager.class) {
                if (sInstance == null) new TaskManager();
            }
        }
        return sInstance;
    }

    /**
     * The constructor is public, so creating a TaskManager directly also replaces the instance
     * later returned by getInstance.
     */
    public TaskManager() {
        initDynamicBroadcastReceivers();
        sInstance = this;
    }

    /**
     * Caches the shared receiver registry in the field; the other methods in this class call
     * DynamicBroadcastReceivers.getInstance() directly instead of using it.
     */
    public void initDynamicBroadcastReceivers() {
        dynamicBroadcastReceivers = DynamicBroadcastReceivers.getInstance();
    }


    /**
     * Starts only the wake-up sources whose flags are set on AndroidJsManager; timers and
     * broadcasts are not started here.
     */
    public void start() {
        if (AndroidJsManager.mNotificationWakeup) {
            startNotificationWakeUp();
        }
        if (AndroidJsManager.mAppWakeup) {
            startAppWakeUp();
        }
    }

    public TimedTaskScheduler getTimeTaskScheduler() {
        return TimedTaskScheduler.getInstance();
    }


    /**
     * The listener is registered before the page map is reloaded. The map is then replaced by an
     * empty one and refilled on an IO thread with rows that are both open and app-foreground
     * enabled. Until that load ends, onAppOpen finds no entries, and any page entries added
     * earlier are discarded.
     */
    public void startAppWakeUp() {
        ActivityInfoProvider.Companion.addAppListener(this);
        appwakeupscripts = new HashMap<>();//会不会出现短时间内重复添加任务呢？
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                final List<ScriptTask> appwakeups = getScriptTaskDao().queryAllAppTask();
                for (int i = 0; i < appwakeups.size(); i++) {
                    final ScriptTask scriptTask = appwakeups.get(i);
                    if (scriptTask.isOpen() && scriptTask.isAppforeopen())
                        addPageWakeUpTask(scriptTask);
                }
                return true;
            }

            @Override
            public void onSuccess(Boolean result) {

            }
        });
    }

    /**
     * Returns what addListener returns, or false when the notification listener service has no
     * running instance.
     */
    public boolean startNotificationWakeUp() {
        if (NotificationListenerService.getInstance() != null) {
            return NotificationListenerService.getInstance().addListener(this);
        }
        return false;
    }

    /**
     * Setting the map to null makes onAppOpen and removePageWakeUpTask return early; a later
     * addPageWakeUpTaskUuid builds a new map even though the listener stays removed.
     */
    public void stopAppWakeUp() {
        ActivityInfoProvider.Companion.removeAppListener(this);
        appwakeupscripts = null;
    }

    /**
     * The preference is cleared even when the service is not running, and the method returns true
     * in both cases.
     */
    public boolean stopNotificationWakeUp() {
        Pref.setNotificationWakeUp(false);
        if (NotificationListenerService.getInstance() != null) {
            NotificationListenerService.getInstance().removeListener(this);
        }
        return true;
    }


    /**
     * Reloads the row by uuid so the saved state starts from the stored copy; an unknown uuid does
     * nothing.
     */
    public void notifyTaskRunFinished(String uUid, String awaketype) {
        ScriptTask timedTask = getScriptTaskByUUid(uUid);
        if (timedTask != null)
            notifyTaskRunFinished(timedTask, awaketype);
    }

    /**
     * Records one finished run and clears the scheduled flag. A disposable task is switched off
     * only when the run came from the timer, so it fires once by timer; awaketype must be non-null
     * because equals is called on it.
     */
    public void notifyTaskRunFinished(ScriptTask timedTask, String awaketype) {
        timedTask.setRun(true);
        timedTask.runningcount++;
        timedTask.setScheduled(false);
        timedTask.setUpdatetime(System.currentTimeMillis());
        if (timedTask.isDisposable() && awaketype.equals("timer")) {
            timedTask.setOpen(false);
            timedTask.setTimeopen(false);
        }
        getTaskProvider().updateScriptTask(timedTask);

    }

    /**
     * Called by runTask before the script starts, so lastruntime holds the start time of the run
     * and awaketype names the source that started it.
     */
    public void notifyTaskScheduled(ScriptTask timedTask, String awaketype) {
        LogUtils.d("broadcast","notifytaskscheduled");
        timedTask.lastruntime = System.currentTimeMillis();
        timedTask.setScheduled(true);
        timedTask.setAwaketype(awaketype);
        AppDatabase.getInstance().updateScriptTask(timedTask);
    }


    public void updateScriptTaskSync(ScriptTask scriptTask) {
        // Any existing timer is cancelled first so rescheduling does not leave a second one, and
        // the page entry of the stored row is dropped so a moved task leaves its old page.
        // Closed tasks only lose their timer and page entry and are then saved.
        getTimeTaskScheduler().cancelTimeTask(scriptTask);
        // The old page key comes from the stored row rather than the argument, so a task whose
        // package or class changed is removed from its previous page.
        ScriptTask stored = getScriptTaskByUUid(scriptTask.uuid);
        if (stored != null) removePageWakeUpTask(stored.apppkg + "/" + stored.appclass, stored.uuid);
        if (scriptTask.isOpen()) {
            if (scriptTask.isAppforeopen()) {
                addPageWakeUpTaskUuid(scriptTask.apppkg + "/" + scriptTask.appclass, scriptTask.uuid);
            }
            if (scriptTask.isNotificationopen()) {
                addNotificationWakeUp(scriptTask);
            }
            if (scriptTask.isTimeopen()) {
                getTimeTaskScheduler().scheduleTaskIfNeeded(scriptTask, false);
            }
            // A broadcast task is registered only when its action is non-empty; the observable
            // flag set here is persisted by the update below.
            if (scriptTask.isBroadcastopen() && !TextUtils.isEmpty(scriptTask.getAction())) {
                DynamicBroadcastReceivers.getInstance().registerTask(scriptTask);
                scriptTask.setObservable(true);
            }
        }
        getTaskProvider().updateScriptTask(scriptTask);
    }

    /**
     * The scheduled flag is cleared on the caller's object before dispatch. From the main thread
     * the work runs on the IO pool and this returns at once; anything thrown there reaches the
     * empty onFail.
     */
    public void updateScriptTask(ScriptTask scriptTask) {
        scriptTask.setScheduled(false);
        if (ThreadUtils.isMainThread()) {
            ThreadUtils.executeByIo(new ThreadUtils.Task<Boolean>() {
                @Override
                public Boolean doInBackground() throws Throwable {
                    updateScriptTaskSync(scriptTask);
                    return true;
                }

                @Override
                public void onSuccess(Boolean result) {

                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onFail(Throwable t) {

                }
            });
        } else {
            updateScriptTaskSync(scriptTask);
        }
    }

    public void deleteTaskByUuid(String uUid) {
        getTaskProvider().deleteScriptTaskByUuid(uUid);
    }

    /**
     * Same dispatch as updateScriptTask: on the main thread closeTaskSync runs on the IO pool,
     * otherwise it runs inline.
     */
    public void closeTask(final ScriptTask timedTask) {
        if (ThreadUtils.isMainThread()) {
            ThreadUtils.executeByIo(new ThreadUtils.Task<Boolean>() {
                @Override
                public Boolean doInBackground() throws Throwable {
                    closeTaskSync(timedTask);
                    return true;
                }

                @Override
                public void onSuccess(Boolean result) {
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onFail(Throwable t) {

                }
            });
        } else {
            closeTaskSync(timedTask);
        }
    }

    /**
     * Maps a page key "package/class" to the uuids of tasks to run when that page comes to the
     * foreground; null means app wake-up is off.
     */
    public Map<String, Set> appwakeupscripts;
    /**
     * Kept so stopLocalWakeUp can tell whether a location listener is registered.
     */
    LocationUtils.OnLocationChangeListener locationChangeListener;
    public DynamicBroadcastReceivers dynamicBroadcastReceivers;

    /**
     * Detaches only the sources that are switched on, and only when the task itself is open. The
     * row is then deleted through the provider, so a closed task does not remain stored.
     */
    public void closeTaskSync(ScriptTask scriptTask) {
        if (scriptTask.isOpen()) {
            if (scriptTask.isTimeopen()) {
                getTimeTaskScheduler().cancelUuidTask(scriptTask.uuid);
            }
            if (scriptTask.isBroadcastopen() && !TextUtils.isEmpty(scriptTask.getAction())) {
                scriptTask.setObservable(false);
                DynamicBroadcastReceivers.getInstance().unregisterTask(scriptTask);
            }
            if (scriptTask.isAppforeopen()) {
                removePageWakeUpTask(scriptTask.apppkg + "/" + scriptTask.appclass, scriptTask.uuid);
            }
        }
        scriptTask.setOpen(false);
        getTaskProvider().deleteScriptTask(scriptTask);
    }

    /**
     * The emptied set stays in the map under its page; onAppOpen skips it through its size check.
     */
    public void removePageWakeUpTask(String page, String uUid) {
        if (appwakeupscripts == null) {
            return;
        }
        Set scripts = appwakeupscripts.get(page);
        if (scripts != null) {
            scripts.remove(uUid);
            appwakeupscripts.put(page, scripts);
        }
    }

    /**
     * Same main-thread dispatch as the other wrappers; the log line in onSuccess only appears when
     * the work ran on the IO pool.
     */
    public void closeAllTimedTask() {
        if (ThreadUtils.isMainThread()) {
            ThreadUtils.executeByIo(new ThreadUtils.Task<Boolean>() {
                @Override
                public Boolean doInBackground() throws Throwable {
                    closeAllTimedTaskSync();
                    return true;
                }

                @Override
                public void onSuccess(Boolean result) {
                    Log.d("timetaskman", "removealltimedtask");
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onFail(Throwable t) {

                }
            });
        } else {
            closeAllTimedTaskSync();
        }
    }

    /**
     * Every timed row is written back, including rows that were not open, so the update runs once
     * per row.
     */
    private void closeAllTimedTaskSync() {
        List<ScriptTask> scriptTasks = getAllTimedTasksAsList();
        for (int i = 0; i < scriptTasks.size(); i++) {
            ScriptTask scriptTask = scriptTasks.get(i);
            if (scriptTask.isOpen() && scriptTask.isTimeopen()) {//如果定时任务开启
                getTimeTaskScheduler().cancelTimeTask(scriptTask);
                scriptTask.timeopen = false;
            }
            getScriptTaskDao().update(scriptTask);
        }
    }

    /**
     * The page removal sits in a try block because appwakeupscripts is null while app wake-up is
     * stopped. The timer is cancelled whenever time wake-up is flagged, even for a closed task,
     * and the row is deleted last.
     */
    public void deleteTaskSync(ScriptTask scriptTask) {
        if (scriptTask.isAppforeopen()) {
            try {
                Set<String> list = appwakeupscripts.get(scriptTask.apppkg + "/" + scriptTask.appclass);
                if (list != null) {
                    list.remove(scriptTask.uuid);
                }
            } catch (Exception e) {

            }
        }
        if (scriptTask.isBroadcastopen() && scriptTask.getAction() != null) {
            DynamicBroadcastReceivers.getInstance().unregisterTask(scriptTask);
        }
        if (scriptTask.isTimeopen()) {
            getTimeTaskScheduler().cancelTimeTask(scriptTask);
        }
        getScriptTaskDao().delete(scriptTask);
    }


    /**
     * On the main thread the delete runs on the IO pool; otherwise it runs inline.
     */
    public void deleteTask(final ScriptTask scriptTask) {
        if (ThreadUtils.isMainThread()) {
            ThreadUtils.executeByIo(new ThreadUtils.Task<Boolean>() {
                @Override
                public Boolean doInBackground() throws Throwable {
                    deleteTaskSync(scriptTask);
                    return true;
                }

                @Override
                public void onSuccess(Boolean result) {
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onFail(Throwable t) {

                }
            });
        } else {
            deleteTaskSync(scriptTask);
        }
    }

    /**
     * Uses the single-thread executor, so adds queued from the main thread are handled one after
     * another in the order they were made.
     */
    public void addTask(final ScriptTask scriptTask) {
        if (ThreadUtils.isMainThread()) {
            ThreadUtils.executeBySingle(new ThreadUtils.Task<Boolean>() {
                @Override
                public Boolean doInBackground() throws Throwable {
                    addTaskSync(scriptTask);
                    return true;
                }

                @Override
                public void onSuccess(Boolean result) {

                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onFail(Throwable t) {

                }
            });
        } else {
            addTaskSync(scriptTask);
        }
    }

    /**
     * AppDatabase serves as the TaskProvider, so provider calls and DAO calls reach the same
     * store.
     */
    public TaskProvider getTaskProvider() {
        return AppDatabase.getInstance();
    }

    /**
     * The row is inserted before any source is attached, so later lookups by uuid from those
     * sources find it. The timer scheduler is initialised with the application context before the
     * first schedule.
     */
    public void addTaskSync(ScriptTask scriptTask) {
        getTaskProvider().insertScriptTask(scriptTask);
        if (scriptTask.isAppforeopen()) {
            addPageWakeUpTask(scriptTask);
        }
        if (scriptTask.isNotificationopen()) {
            addNotificationWakeUp(scriptTask);
        }
        if (scriptTask.isTimeopen()) {
            getTimeTaskScheduler().init(Utils.getApp());
            getTimeTaskScheduler().scheduleTaskIfNeeded(scriptTask, false);
        }
        // The row is saved a second time after registration, because the observable and broadcast
        // flags are set only after the insert.
        if (scriptTask.isBroadcastopen() && !TextUtils.isEmpty(scriptTask.getAction())) {
            //先注册
            DynamicBroadcastReceivers.getInstance().registerTask(scriptTask);
            scriptTask.setObservable(true);
            scriptTask.setBroadcastopen(true);
            getTaskProvider().updateScriptTask(scriptTask);
        }
    }

    public void addNotificationWakeUp(ScriptTask scriptTask) {
        // A notification task turns notification wake-up on. The listener is registered now when
        // the listener service runs, otherwise when the service starts.
        Pref.setNotificationWakeUp(true);
        startNotificationWakeUp();
    }


    /**
     * The map is created on first use. Since the uuids sit in a HashSet, adding the same uuid
     * twice to a page keeps one entry, so the task runs once per page open.
     */
    public void addPageWakeUpTaskUuid(String pagekey, String taskUuid) {//看看要放在那个包裹下
        try {
            if (appwakeupscripts == null) {
                appwakeupscripts = new HashMap<>();
            }
            Set<String> scripts = appwakeupscripts.get(pagekey);
            if (scripts == null) {
                scripts = new HashSet<>();
            }
            scripts.add(taskUuid);
            appwakeupscripts.put(pagekey, scripts);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the same "package/class" key that onAppOpen looks up.
     */
    public void addPageWakeUpTask(ScriptTask scriptTask) {
        addPageWakeUpTaskUuid(scriptTask.apppkg + "/" + scriptTask.appclass, scriptTask.uuid);
    }


    //IntentTask
    public void addIntentTask(ScriptTask scriptTask) {
        // The receiver is registered and the flags are set before the insert, so the stored row
        // already records the task as observed.
        DynamicBroadcastReceivers.getInstance().registerTask(scriptTask);
        scriptTask.setObservable(true);
        scriptTask.setBroadcastopen(true);
        getTaskProvider().insertScriptTask(scriptTask);
    }


    /**
     * Acts only when the task is marked broadcast-open, is currently observed and has a non-empty
     * action; otherwise nothing is changed or saved.
     */
    public void closeIntentTask(ScriptTask scriptTask) {
        if (scriptTask.isBroadcastopen() && scriptTask.isObservable() && !TextUtils.isEmpty(scriptTask.getAction())) {
            DynamicBroadcastReceivers.getInstance().unregisterTask(scriptTask);
            scriptTask.setObservable(false);
            scriptTask.setBroadcastopen(false);
            getTaskProvider().updateScriptTask(scriptTask);
        }
    }

    /**
     * The Observable has no scheduler, so every task is closed on the calling thread before this
     * returns; an error is only printed.
     */
    public void closeAllIntentTasks() {
        getAllIntentTasks().subscribe(new Consumer<ScriptTask>() {
            @Override
            public void accept(ScriptTask scriptTask) throws Exception {
                closeIntentTask(scriptTask);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        });
    }

    public ScriptTaskDao getScriptTaskDao() {
        return AppDatabase.getInstance().scriptTaskDao();
    }

    public List<ScriptTask> getAllGroupTasksAsList() {
        return getScriptTaskDao().queryAllGroupTask();
    }


    public Observable<ScriptTask> getAllIntentTasks() {
        // Emits every intent task once (the DAO's Observable form emits only the first row).
        return Observable.fromIterable(getScriptTaskDao().queryAllIntentTasks());
    }


    public List<ScriptTask> getAllCollectTasksAsList() {
        return getTaskProvider().queryAllCollectTask();
    }

    public Observable<ScriptTask> getAllTimedTasks() {
        // Emits every timed task once (the provider's Observable form emits only the first row).
        return Observable.fromIterable(getTaskProvider().queryAllTimedTask());
    }

    public List<ScriptTask> getAllTimedTasksAsList() {
        return getTaskProvider().queryAllTimedTask();
    }

    public List<ScriptTask> getAllIntentTasksAsList() {
        return getScriptTaskDao().queryAllIntentTasks();
    }

    public List<ScriptTask> getAllTimedTaskAsList() {
        return getScriptTaskDao().queryAllTimedTask();
    }

    /**
     * Returns the DAO's own Observable for the action unchanged.
     */
    public Observable<ScriptTask> getIntentTasks(String action) {
        return getScriptTaskDao().obqueryIntentTasks(action);
    }

    public ScriptTask getScriptTaskByUUid(String uUid) {
        return getTaskProvider().queryScriptTaskByUuid(uUid);
    }


    /**
     * The key is built from the package and class now in front; the previous app's values are not
     * used.
     */
    @Override
    public void onAppOpen(final String apppkg, final String appclass, String lastappkg, String lastappclass) {
        try {
            if (appwakeupscripts == null) {
                return;
            }
            final Set<String> finalTasks = appwakeupscripts.get(apppkg + "/" + appclass);
            // Empty sets left by removePageWakeUpTask are skipped here, so no thread is started
            // for them.
            if (finalTasks != null && finalTasks.size() > 0) {
                // Runs on the cached pool and counts the uuids for which runTask returned an
                // execution; rows that were deleted or refused by the run limit are not counted.
                ThreadUtils.executeByCached(new ThreadUtils.Task<Integer>() {
                    @Override
                    public Integer doInBackground() throws Throwable {
                        int finalrun = 0;
                        Iterator<String> uUids = finalTasks.iterator();
                        while (uUids.hasNext()) {
                            ScriptExecution execution = runUuidTask(uUids.next(), "appwakeup");
                            if (execution != null) {
                                finalrun++;
                            }
                        }
                        return finalrun;
                    }

                    @Override
                    public void onSuccess(Integer result) {
                        Log.d("taskmanager", apppkg + "/" + appclass + "：runsize:" + result);
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onFail(Throwable t) {

                    }
                });
            }
        } catch (Exception e) {
            Log.d("taskmanager exception", e.getLocalizedMessage());
        }
    }


    /**
     * Reads the row through the DAO and returns null both when no row exists and when runTask
     * declines to start it.
     */
    public ScriptExecution runUuidTask(String uUid, String type) {
        ScriptTask timedTask = AppDatabase.getInstance().scriptTaskDao().queryByUuid(uUid);
        if (timedTask != null) {
            return runTask(timedTask, type, null, null);
        }
        return null;
    }


    /**
     * Queues deleteAllTask on the single-thread executor whatever thread calls it.
     */
    public void debugdeleteAllTask() {
        ThreadUtils.executeBySingle(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                deleteAllTask();
                return null;
            }

            @Override
            public void onSuccess(Object result) {

            }
        });
    }


    /**
     * Removes every row, then every timer, every broadcast registration and all page entries; the
     * notification listener and its preference are left as they are.
     */
    public void deleteAllTask() {
        getScriptTaskDao().deleteAll();
        getTimeTaskScheduler().cancelAllTask();
        DynamicBroadcastReceivers.getInstance().unregisterAll();
        if (appwakeupscripts != null) {
            appwakeupscripts.clear();
        }
    }

    /**
     * From the main thread the adding runs on the single-thread executor, so several calls are
     * processed in order.
     */
    public void addScripts(String group, final List<Script> scripts, final boolean shuffle) {
        if (ThreadUtils.isMainThread()) {
            ThreadUtils.executeBySingle(new ThreadUtils.Task<Boolean>() {
                @Override
                public Boolean doInBackground() throws Throwable {
                    addScriptsSync(group, scripts, shuffle);
                    return true;
                }

                @Override
                public void onSuccess(Boolean result) {

                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onFail(Throwable t) {

                }
            });
        } else {
            addScriptsSync(group, scripts, shuffle);
        }
    }

    public void addScriptsSync(String group, final List<Script> scripts, final boolean shuffle) {
        // The group name "timer" selects timed tasks; any other name builds a group. The group
        // must not be null.
        if (group.equals("timer")) {
            addTimerScripts(scripts, shuffle);
        } else {
            addGroupScripts(group, scripts, shuffle);
        }
    }

    /**
     * Gives each script its own start time in millis: the first starts 5 s from now and each next
     * one after the previous one's runtime. With runtimes 60000 and 30000, the millis are now+5000
     * and now+65000. Timers are not switched on, so addTaskSync attaches no source. Shuffling
     * reorders the caller's list in place.
     */
    public void addGroupScripts(String group, final List<Script> scripts, final boolean shuffle) {
        long delay = System.currentTimeMillis() + 5 * 1000;
        if (shuffle)
            Collections.shuffle(scripts);
        for (int i = 0; i < scripts.size(); i++) {
            Script script = scripts.get(i);
            ScriptTask timedTask = new ScriptTask();
            timedTask.open = true;
            // only the first task of a group carries the weekday flags
            if (i > 0) {
                timedTask.dayflag = 0L;
            } else {
                timedTask.dayflag = 127L;
            }
            timedTask.name = script.name;
            timedTask.runtime = script.runconfig.runtime;
            timedTask.millis = delay;
            timedTask.source = script.type;
            // Scripts of type 7 are stored whole as JSON in path; other types store only their
            // path.
            if (script.getType() == 7) {
                timedTask.path = JSON.toJSONString(script);
            } else {
                timedTask.path = script.path;
            }
            timedTask.group = group;
            timedTask.groupopen = true;
            delay += script.runconfig.runtime;
            addTaskSync(timedTask);
        }
    }


    /**
     * Uses the same stagger as addGroupScripts, but sets timeopen on every task, so addTaskSync
     * schedules each one. All get dayflag 127 and a fixed group label from resources with
     * groupopen false.
     */
    public void addTimerScripts(final List<Script> scripts, final boolean shuffle) {
        long delay = System.currentTimeMillis() + 5 * 1000;
        if (shuffle)
            Collections.shuffle(scripts);
        for (int i = 0; i < scripts.size(); i++) {
            Script script = scripts.get(i);
            ScriptTask timedTask = new ScriptTask();
            timedTask.open = true;
            timedTask.dayflag = 127L;
            timedTask.runtime = script.runconfig.runtime;
            timedTask.millis = delay;
            timedTask.name = script.name;
            timedTask.timeopen = true;
            timedTask.source = script.type;
            if (script.getType() == 7) {
                timedTask.path = JSON.toJSONString(script);
            } else {
                timedTask.path = script.path;
            }
            timedTask.group = Utils.getApp().getString(R.string.groupcontrols);
            timedTask.groupopen = false;
            delay += script.runconfig.runtime;
            addTaskSync(timedTask);
        }
    }


    /**
     * Text that does not parse as a ScriptTask is ignored without any message.
     */
    public void addStrTask(final String task) {
        try {
            addTask(JSON.parseObject(task, ScriptTask.class));
        } catch (Exception e) {

        }
    }

    /**
     * Same main-thread dispatch to the single-thread executor as addScripts, going straight to the
     * timer path.
     */
    public void addTimerScriptsAsync(final List<Script> scripts, final boolean shuffle) {
        if (ThreadUtils.isMainThread()) {
            ThreadUtils.executeBySingle(new ThreadUtils.Task<Boolean>() {
                @Override
                public Boolean doInBackground() throws Throwable {
                    addTimerScripts(scripts, shuffle);
                    return true;
                }

                @Override
                public void onSuccess(Boolean result) {

                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onFail(Throwable t) {

                }
            });
        } else {
            addTimerScripts(scripts, shuffle);
        }
    }

    /**
     * Same dispatch as addTimerScriptsAsync, for a named group.
     */
    public void addGroupScriptsAsync(final String group, final List<Script> scripts, final boolean shuffle) {
        if (ThreadUtils.isMainThread()) {
            ThreadUtils.executeBySingle(new ThreadUtils.Task<Boolean>() {
                @Override
                public Boolean doInBackground() throws Throwable {
                    addGroupScripts(group, scripts, shuffle);
                    return true;
                }

                @Override
                public void onSuccess(Boolean result) {

                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onFail(Throwable t) {

                }
            });
        } else {
            addGroupScripts(group, scripts, shuffle);
        }
    }


    /**
     * Deletes the group's rows through the provider only; timers, receivers and page entries are
     * not touched here.
     */
    public void deleteGroupTask(String group) {
        getTaskProvider().deletegroup(group);
    }


    /**
     * On the main thread the update runs on the single-thread executor; otherwise it runs inline.
     */
    public void notifyTaskFinished(final String uUid) {
        if (ThreadUtils.isMainThread()) {
            ThreadUtils.executeBySingle(new ThreadUtils.Task<Boolean>() {
                @Override
                public Boolean doInBackground() throws Throwable {
                    notifyTaskFinishedSync(uUid);
                    return true;
                }

                @Override
                public void onSuccess(Boolean result) {

                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onFail(Throwable t) {

                }
            });
        } else {
            notifyTaskFinishedSync(uUid);
        }
    }


    /**
     * Like notifyTaskRunFinished, but run is set from the new count and the row is saved through
     * the DAO. A disposable task is never closed on this path.
     */
    public void notifyTaskFinishedSync(String uUid) {
        ScriptTask timedTask = getScriptTaskByUUid(uUid);
        if (timedTask != null) {
            timedTask.runningcount++;
            timedTask.setScheduled(false);
            timedTask.run = timedTask.runningcount > 0;
            timedTask.setUpdatetime(System.currentTimeMillis());
            getScriptTaskDao().update(timedTask);
        }
    }


    /**
     * Only the first row returned for the group is woken. With the UI-notify preference on, it
     * runs after 5 s unless the dialog stops it; otherwise it runs at once. onSuccess shows a
     * toast with the group and task name.
     */
    public void notifyGroup(String group) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<ScriptTask>() {
            @Override
            public ScriptTask doInBackground() throws Throwable {
                List<ScriptTask> scriptTasks = AppDatabase.getInstance().scriptTaskDao().getGroupScripts(group);
                if (scriptTasks.size() > 0) {
                    if (Pref.isGroupWakeUpUiNotify()) {
                        notifyTaskDelayRun(scriptTasks.get(0), 5 * 1000);
                    } else {
                        scheduleTask(scriptTasks.get(0), "groupwakeup");
                    }
                    return scriptTasks.get(0);
                }
                return null;
            }

            @Override
            public void onSuccess(ScriptTask result) {
                if (result != null) {
                    ToastUtils.showLong(result.getGroup() + "：群组唤醒 ：" + result.getName());
                }
            }
        });
    }


    /**
     * Number of script engines currently running for this uuid, taken from the engine manager.
     */
    private int getRunningUUidTaskNumber(String uUid) {
        int count = AndroidJsManager.getInstance().getAndroidJs().getScriptEngineManager().getEnginesSizeByUUid(uUid);
        return count;
    }


    /**
     * Returns the started execution, or null when the run limit blocks it. The listener passes
     * onStart through and records the finished run on success. On an exception only the caller's
     * listener is told, so the scheduled flag set before the start stays true.
     */
    public ScriptExecution runTask(final ScriptTask scriptTask,
                                   String runtype,
                                   ExecutionConfig config,
                                   ScriptExecutionListener scriptExecutionListener) {
        LogUtils.d("broadcast runtask",runtype);
        // When as many engines as maxrunnumber are already running: reruntype 0 skips this run, 1
        // stops the running ones and starts anew, and 2 stops them only once isSuperTime reports
        // that the samesupertime limit has passed. Any other value runs alongside. For example,
        // maxrunnumber 1, one engine running and reruntype 0 returns null.
        if (scriptTask.maxrunnumber <= getRunningUUidTaskNumber(scriptTask.uuid)) {
            if (scriptTask.reruntype == 0) {
                return null;
            } else if (scriptTask.reruntype == 1) {
                AndroidJsManager.getInstance().getAndroidJs().getScriptEngineManager().stopByUUid(scriptTask.uuid);
            } else if (scriptTask.reruntype == 2) {
                if (AndroidJsManager.getInstance().getAndroidJs().getScriptEngineManager().isSuperTime(scriptTask.uuid, scriptTask.getSamesupertime())) {//是否在运行时间内
                    AndroidJsManager.getInstance().getAndroidJs().getScriptEngineManager().stopByUUid(scriptTask.uuid);
                } else {
                    return null;//按时间停止
                }
            }
        }
        // The row is marked scheduled and saved before the script starts, so lastruntime and
        // awaketype describe this run even if it fails.
        notifyTaskScheduled(scriptTask, runtype);
        return Scripts.runTask(scriptTask, config, new ScriptExecutionListener() {
            @Override
            public void onStart(ScriptExecution execution) {
                if (scriptExecutionListener != null) {
                    scriptExecutionListener.onStart(execution);
                }
            }

            @Override
            public void onSuccess(ScriptExecution execution, Object result) {
                notifyTaskRunFinished(scriptTask, runtype);
                if (scriptExecutionListener != null) {
                    scriptExecutionListener.onSuccess(execution, result);
                }
            }

            @Override
            public void onException(ScriptExecution execution, Throwable e) {
                e.printStackTrace();
                if (scriptExecutionListener != null) {
                    scriptExecutionListener.onException(execution, e);
                }
            }
        });
    }

    /**
     * The listener's callbacks are all empty, so location updates reach it but start no task; the
     * listener is kept in the field so it can be stopped.
     */
    public void startLocationWakeUp() {
        LocationUtils.register(1000, 1, locationChangeListener = new LocationUtils.OnLocationChangeListener() {
            @Override
            public void getLastKnownLocation(Location location) {

            }

            @Override
            public void onLocationChanged(Location location) {

            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {

            }
        });
    }

    /**
     * Unregisters only when this class registered a listener, then forgets it so a second stop
     * does nothing.
     */
    public void stopLocalWakeUp() {
        if (locationChangeListener != null) {
            LocationUtils.unregister();
            locationChangeListener = null;
        }
    }



    /**
     * Synchronized on the instance, so two wake-ups for the same task cannot save the scheduled
     * flag at the same time. Returns true when runTask started an execution.
     */
    public synchronized boolean scheduleTask(ScriptTask timedTask, String awaketype) {
        if (!timedTask.isScheduled()) {
            timedTask.setScheduled(true);
            getTaskProvider().updateScriptTask(timedTask);
        }
        return runTask(timedTask, awaketype, null, null) != null;
    }


    public void notifyTaskDelayRun(ScriptTask timedTask, long delay) {
        // The task is kept in a variable so the dialog's button can cancel it before the delay
        // ends; once started, the button does nothing.
        final ThreadUtils.Task<ScriptTask> task = new ThreadUtils.SimpleTask<ScriptTask>() {
            @Override
            public ScriptTask doInBackground() throws Throwable {
                scheduleTask(timedTask, "groupwakeup");
                return timedTask;
            }

            @Override
            public void onSuccess(ScriptTask result) {

            }
        };
        ThreadUtils.executeByCachedWithDelay(task, delay, TimeUnit.MILLISECONDS);
        // Reached from the IO thread (notifyGroup), so the dialog is built on the main thread.
        ThreadUtils.runOnUiThread(() -> DialogUtils.showDialog(new MaterialDialog.Builder(Utils.getApp()).content(timedTask.name + Utils.getApp().getString(R.string.wakeup_before_allow))//是否前台唤醒时进行弹窗进行确认
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        task.cancel();
                    }
                }).positiveText(R.string.prevent).autoDismiss(true).build()));

    }


    /**
     * Extras are recorded before the throttle check, so even a throttled broadcast updates
     * actionkeyvaluemap. Within 2000 ms of the last accepted broadcast of the same action no task
     * runs. For example, two broadcasts 1500 ms apart start the tasks only once.
     */
    public void notifyActionWakeUpScript(String tag, String action, Intent intent) {
        handlerActionData(action, intent);
        if (!isSuper(action, 2000, true)) {
            return;
        }
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                // Tasks are fetched on the IO thread. Each gets its own config with a clone of the
                // intent under "intent", so every run receives its own copy.
                List<ScriptTask> scriptTasks = getScriptTaskDao().queryIntentTasks(action, 1);
                if (scriptTasks != null && !scriptTasks.isEmpty()) {
                    for (int i = 0; i < scriptTasks.size(); i++) {
                        final ScriptTask scriptTask = scriptTasks.get(i);
                        ExecutionConfig config = ExecutionConfig.fromScriptTask(scriptTask);
                        config.setArgument("intent", intent.clone());
                        runTask(scriptTask, "broadcast", config, null);
                    }
                }
                return null;
            }

            @Override
            public void onSuccess(Object result) {

            }
        });
    }


    /**
     * Only airplane-mode changes store a value; the battery case and every other action store
     * nothing. The action must be non-null, since a switch on a null String throws.
     */
    public void handlerActionData(String action, Intent intent) {
        switch (action) {
            case Intent.ACTION_AIRPLANE_MODE_CHANGED:
                setKeyValue(action, "state", intent.getBooleanExtra("state", false));
                break;
            case Intent.ACTION_BATTERY_CHANGED:
                break;
        }
    }

    /**
     * Creates the inner map for an action on first use and then overwrites single keys, keeping
     * the other keys of that action.
     */
    private void setKeyValue(String action, String key, Object value) {
        Map<String, Object> map = actionkeyvaluemap.get(action);
        if (map == null) {
            map = new HashMap<>();
            actionkeyvaluemap.put(action, map);
        }
        map.put(key, value);
    }

    /**
     * Replaces every value stored for the action with the given map.
     */
    private void setKeyValue(String action, Map<String, Object> h) {
        actionkeyvaluemap.put(action, h);
    }

    // true when the action was not seen within the given time window
    private boolean isSuper(String action, long time, boolean save) {
        long now = System.currentTimeMillis();
        Long timelong = actiontime.get(action);
        // Example with a 2000 ms window: last accepted at 10000 and now 11500 gives 1500 < 2000,
        // so false, and the stored time stays 10000. The window therefore counts from the last
        // accepted call, not from the last call seen.
        boolean supertime = timelong == null || now - timelong >= time;
        if (supertime && save) {
            actiontime.put(action, now);
        }
        return supertime;
    }

    @Override
    public void onNotification(Notification notification) {//所有的通知
        // Runs on the caller's thread. A task matches when the notification's text contains its
        // notification text and, where notificationapp is set, the notification comes from it.
        String text = notification.getText();
        // Loads every stored task for each notification and filters in memory. A notification with
        // null text matches nothing; each match receives the notification as the "notification"
        // argument.
        for (ScriptTask scriptTask : getScriptTaskDao().findAll()) {
            if (scriptTask.isOpen() && scriptTask.isNotificationopen() && text != null && !TextUtils.isEmpty(scriptTask.notification) && text.contains(scriptTask.notification)
                    && (TextUtils.isEmpty(scriptTask.notificationapp) || scriptTask.notificationapp.equals(notification.getPackageName()))) {
                runTask(scriptTask, "notification", ExecutionConfig.fromScriptTask(scriptTask).setArgument("notification", notification), null);
            }
        }
    }


    /**
     * event.open chooses which DAO query runs; each row is checked again for open and
     * accessibility flags before running on the caller's thread.
     */
    public void notifyAccessibilityWakeUpScript(AccessibilityServiceEvent event) {
        List<ScriptTask> scriptTasks;
        if (event.open) {
            scriptTasks = getScriptTaskDao().queryAccessibilityOpenWakeUpTask();
        } else {
            scriptTasks = getScriptTaskDao().queryAccessibilityCloseWakeUpTask();
        }
        if (scriptTasks != null && !scriptTasks.isEmpty()) {
            for (int i = 0; i < scriptTasks.size(); i++) {
                final ScriptTask scriptTask = scriptTasks.get(i);
                if (scriptTask.isOpen() && scriptTask.isAccessibilityopen()) {
                    runTask(scriptTask, "accessibilityevent", null, null);
                }
            }
        }
    }

    /**
     * Runs every row the query returns for flag 1, without checking again whether the task is
     * open, with no extra config, on the caller's thread.
     */
    public void notifyWallPaperCreate() {
        List<ScriptTask> scriptTasks =  getScriptTaskDao().queryAllWallpaperWakeUpTask(1);
        if (scriptTasks != null && !scriptTasks.isEmpty()) {
            for (int i = 0; i < scriptTasks.size(); i++) {
                final ScriptTask scriptTask = scriptTasks.get(i);
                runTask(scriptTask, "wallpaper", null, null);
            }
        }
    }


}
