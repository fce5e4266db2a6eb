/*
 * Room database for script run history, script tasks and related entities, which also serves as
 * the TaskProvider by forwarding task calls to the script task DAO. getInstance lazily builds the
 * single instance and registers it on the default EventBus, so HistoryUsage events are turned into
 * inserts or end-time updates on a background thread. History queries return RxJava Observables
 * straight from the DAO. Script tasks are also cached in memory: refreshScriptTaskData subscribes
 * once, stores each emitted list and posts ScriptTaskDataChange, and callers then read the cache
 * by index or size.
 */
package com.mimevia.room;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.mimevia.config.bean.script.Script;
import com.mimevia.core.task.TaskProvider;
import com.mimevia.room.converter.AnyConverters;
import com.mimevia.room.converter.DataConVerter;
import com.mimevia.room.dao.ChatContentDao;
import com.mimevia.room.dao.CodeWakeUpDao;
import com.mimevia.room.dao.HistoryUsageDao;
import com.mimevia.room.dao.ScriptTaskDao;
import com.mimevia.room.dao.SignEventDao;
import com.mimevia.room.dao.SmsCodeRegexDao;
import com.mimevia.room.dao.TaskActionDao;
import com.mimevia.room.entity.ChatContent;
import com.mimevia.room.entity.CodeWakeUp;
import com.mimevia.room.entity.HistoryUsage;
import com.mimevia.room.entity.ScriptTask;
import com.mimevia.room.entity.SignEvent;
import com.mimevia.room.entity.SmsCodeRegex;
import com.mimevia.room.entity.TaskAction;
import com.mimevia.utils.TimeUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 数据可 相关
 */
@Database(entities = {HistoryUsage.class, SmsCodeRegex.class, ScriptTask.class, ChatContent.class,
        CodeWakeUp.class, SignEvent.class, TaskAction.class}, version = 2)
@TypeConverters({AnyConverters.class, DataConVerter.class})
public abstract class AppDatabase extends RoomDatabase implements TaskProvider {
    public static final String DATABASE_NAME = "androidjs-db";
    private static AppDatabase sInstance;
    // Set to true only when the database file already existed at instance creation; nothing in
    // this class ever posts false.
    private final MutableLiveData<Boolean> mIsDatabaseCreated = new MutableLiveData<>();
    // Cached task list, null until the first emission from refreshScriptTaskData arrives, then
    // replaced wholesale by each later emission.
    List<ScriptTask> mScriptTasks;

    // Guards refreshScriptTaskData so the DAO stream is subscribed at most once per instance.
    boolean loaddata = false;

    public static AppDatabase getInstance() {
        // The outer check skips the lock once the instance exists; the inner check stops two
        // racing threads from both building the database.
        if (sInstance == null) {
            synchronized (AppDatabase.class) {
                if (sInstance == null) {
                    sInstance = buildDatabase(Utils.getApp().getApplicationContext());
                    // Registering on EventBus right after the build is what lets
                    // handlerHistoryUsage receive HistoryUsage events.
                    sInstance.updateDatabaseCreated(Utils.getApp().getApplicationContext());
                }
            }
        }
        return sInstance;
    }

    /**
     * 处理历史使用
     *
     * @param historyUsage
     */

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void handlerHistoryUsage(HistoryUsage historyUsage) {
        // Events with scheduled set are new runs to record; any other event marks the end of the
        // run identified by its runid.
        if (historyUsage.scheduled) {
            addHistorytUsage(historyUsage);
        } else {
            notifyScriptEnd(historyUsage.runid);
        }
    }



    private void updateDatabaseCreated(final Context context) {
        EventBus.getDefault().register(this);
        //如果数据库已存在
        if (context.getDatabasePath(DATABASE_NAME).exists()) {
            setDatabaseCreated();
        }
    }

    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * 数据库 加载完成后 设置存在 只需第一次调用
     */
    private void setDatabaseCreated() {
        // postValue is used because this runs inside getInstance, which may be called off the main
        // thread.
        mIsDatabaseCreated.postValue(true);
    }


    private static AppDatabase buildDatabase(final Context appContext) {
        // Main-thread queries are allowed so the synchronous DAO calls here work from any thread;
        // when no migration path reaches the declared version, Room drops and recreates the
        // tables, losing stored rows.
        return Room.databaseBuilder(appContext, AppDatabase.class, DATABASE_NAME)
                .allowMainThreadQueries().fallbackToDestructiveMigration()
                .build();
    }

    public abstract SmsCodeRegexDao smsCodeRegexDao();

    public abstract HistoryUsageDao historyUsageDao();

    public abstract ScriptTaskDao scriptTaskDao();

    public abstract ChatContentDao chatContentDao();

    public abstract CodeWakeUpDao codeWakeUpDao();

    public abstract SignEventDao signEventDao();

    public abstract TaskActionDao taskactionDao();

    /*
    加载数据
     */

    public Observable<List<HistoryUsage>> loadHistroyUsageDatas() {


        return historyUsageDao().loadAllHistoryUsages();

    }

    /**
     * 按天显示
     *
     * @param milltime
     * @return
     */
    public Observable<List<HistoryUsage>> loadHistroyUsageDatasDay(long milltime) {

        // The window is one day of milliseconds: for a day start S, the DAO receives S and S +
        // 86,400,000.
        long starttime = TimeUtils.getDayStartFromMillis(milltime);
        long endtime = 24 * 60 * 60 * 1000 + starttime;

        return historyUsageDao().loadHistoryUsagesPageBetween(starttime, endtime);
    }

    public Observable<List<HistoryUsage>> searchData(String sqlkey) {
        return historyUsageDao().search(sqlkey);
    }

    public String addScriptUsage(String runid, Script script) {
        // The caller supplies the run id, which is written into the script's HistoryUsage before
        // the insert and returned so the same id can later be passed to notifyScriptEnd.
        historyUsageDao().insert(script.getHistoryUsage().setRunid(runid));
        return runid;
    }

    public String addScriptUsage(Script script) {
        // The run id is the script name followed by the current epoch milliseconds, so name "demo"
        // at 12345 gives "demo12345".
        String runid = script.getName() + System.currentTimeMillis();
        historyUsageDao().insert(script.getHistoryUsage().setRunid(runid));
        return runid;
    }

    public void addHistorytUsage(HistoryUsage script) {
        historyUsageDao().insert(script);
    }

    public void notifyScriptEnd(String runid) {
        // Looks up the row by run id, stamps the current time as its end time, and writes the
        // record back with an update.
        HistoryUsage historyUsage = historyUsageDao().findHistoryUsage(runid).setEndtime(System.currentTimeMillis());
        historyUsageDao().update(historyUsage);
    }

    public void addScriptUsage(String runid, HistoryUsage script) {
        historyUsageDao().insert(script.setRunid(runid));
    }

    /*
    任务相关
     */
    @Override
    public ScriptTask queryScriptTaskByUuid(String uid) {
        return scriptTaskDao().queryByUuid(uid);
    }

    @Override
    public void deleteScriptTask(ScriptTask timedTask) {

        scriptTaskDao().delete(timedTask);
    }

    @Override
    public void deleteScriptTaskByUuid(String uuid) {
        scriptTaskDao().deleteuuid(uuid);
    }

    public void removeHistoryUsageId(int id) {
        historyUsageDao().deleteId(id);
    }

    public void removeHistoryUsage(HistoryUsage scriptUsage) {
        historyUsageDao().delete(scriptUsage);
    }

    public ScriptTask getScriptTaskByIndex(int currentItem) {

        // Reads the cache filled by refreshScriptTaskData; an index at or past the list size gives
        // null, so with three tasks index 3 returns null.
        if (currentItem < mScriptTasks.size()) {

            return mScriptTasks.get(currentItem);
        }
        return null;


    }

    public void refreshScriptTaskData() {
        // Only the first call subscribes; later calls return at once and rely on that first
        // subscription.
        if (loaddata) {
            return;
        }

        scriptTaskDao().flfindAll().subscribe(new Consumer<List<ScriptTask>>() {
            @Override
            public void accept(List<ScriptTask> scriptTasks) throws Exception {

                LogUtils.d("broadcast appdatabase 任务数量", scriptTasks.size());

                mScriptTasks = scriptTasks;
                // Posted after the cache is replaced, so subscribers can reread it through
                // getScriptTaskSize and getScriptTaskByIndex; the argument is always -1 here.
                EventBus.getDefault().post(new ScriptTaskDataChange(-1));
            }
        })
        ;
        // The flag is set whether or not an emission has arrived yet, so mScriptTasks may still be
        // null right after this call.
        loaddata = true;


    }

    @Override
    public Observable<ScriptTask> obqueryAllTimedTask() {
        return scriptTaskDao().obqueryAllTimedTask();
    }

    @Override
    public List<ScriptTask> queryAllCollectTask() {
        return scriptTaskDao().queryAllCollectTask();
    }


    @Override
    public void deletegroup(String group) {
        scriptTaskDao().deletegroup(group);

    }

    public int getScriptTaskSize() {
        // Returns 0 while the cache is still null, so callers can size views before the first
        // load.
        return mScriptTasks != null ? mScriptTasks.size() : 0;
    }

    @Override
    public void updateScriptTask(ScriptTask scriptTask) {

        scriptTaskDao().update(scriptTask);

    }

    @Override
    public void insertScriptTask(ScriptTask scriptTask) {
        scriptTaskDao().insert(scriptTask);
    }

    public void clearAllhistory() {

        historyUsageDao().deleteAll();
    }

    @Override
    public void deleteAllScriptTask() {
        scriptTaskDao().deleteAll();
    }

    @Override
    public List<ScriptTask> queryAllTimedTask() {
        return scriptTaskDao().queryAllTimedTask();
    }

    /*
    升级数据库
     */
    private static final Migration MIGRATION_1_2 = new Migration(1, 2) {

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `${TABLE_NAME}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sort` INTEGER NOT NULL, `source` INTEGER NOT NULL, `scriptgroup` TEXT, `author` TEXT, `name` TEXT, `desc` TEXT, `password` TEXT, `veter` TEXT, `createdtime` INTEGER, `updatetime` INTEGER, `path` TEXT, `run` INTEGER, `runtime` INTEGER NOT NULL, `todayruntime` INTEGER NOT NULL, `runendtime` INTEGER, `actions` TEXT, `notifications` TEXT, `sms` TEXT)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `${TABLE_NAME}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sms` TEXT, `verificationCode` TEXT, `regex` TEXT)");

            database.execSQL("CREATE INDEX IF NOT EXISTS `index_ordertask_sort` ON `${TABLE_NAME}` (`sort`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_ordertask_source` ON `${TABLE_NAME}` (`source`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_ordertask_scriptgroup` ON `${TABLE_NAME}` (`scriptgroup`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_ordertask_run` ON `${TABLE_NAME}` (`run`)");
        }
    };

}
