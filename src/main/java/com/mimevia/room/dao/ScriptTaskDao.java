/*
 * Declares storage operations for ScriptTask records, offering many lookups in more than one form:
 * a plain List or single task returned directly, an RxJava Observable or Flowable, and in one case
 * LiveData. Writes come as varargs and List overloads, deletions can go by task, by uuid, by group
 * or in full, and filters cover run state, group, package, timed, collect, intent and several
 * wake-up kinds.
 */
package com.mimevia.room.dao;

import androidx.lifecycle.LiveData;

import com.mimevia.room.entity.ScriptTask;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.List;

public interface ScriptTaskDao {
    List<ScriptTask> findAll();

    List<ScriptTask> findAllRunTaskList(int state);

    Observable<List<ScriptTask>> obfindAll();

    Observable<List<ScriptTask>> obgetGroupScripts(String group);

    List<ScriptTask> getGroupScripts(String group);

    Flowable<List<ScriptTask>> flfindAll();

    /**
     * Both delete overloads return an int, unlike the void insert and update overloads, and they
     * take the same tasks as either varargs or a List.
     */
    int delete(ScriptTask... scriptMarket);

    int delete(List<ScriptTask> scriptMarket);

    int deleteuuid(String uId);

    void insert(ScriptTask... pchatBeans);

    void insert(List<ScriptTask> pchatBeans);


    void update(List<ScriptTask> pchatBeans);
    void update(ScriptTask... plugeinBeans);



    /**
     * The one LiveData member, for lifecycle-aware observers, alongside the Observable and
     * Flowable forms used elsewhere.
     */
    LiveData<ScriptTask> getIntentTaskLiveData();

    Observable<ScriptTask> obqueryAllOpenedIntentTasks();

    ScriptTask queryTaskByName(String uuid);

    List<ScriptTask> queryTasksByName(String mmd5);

    List<ScriptTask> queryTasks(String keyword);

    List<ScriptTask> queryAllTimedTask();

    /**
     * Like several obquery and flquery methods, this emits individual ScriptTask items instead of
     * a List, whereas queryAllTimedTask above returns a List directly.
     */
    Observable<ScriptTask> obqueryAllTimedTask();

    Observable<ScriptTask> obqueryIntentTasks(String mMd5);

    Observable<ScriptTask> obqueryByUuid(String uuid);

    Flowable<ScriptTask> flqueryAllTimeTask();

    Flowable<List<ScriptTask>> flqueryAllTimeTaskList();



    Flowable<ScriptTask> flqueryIntentTasks(String mMd5);

    ScriptTask queryByUuid(String mMd5);

    List<ScriptTask> queryAllCollectTask();

    List<ScriptTask> queryIntentTasks(String usecc, int type);

    List<ScriptTask> findAllRunningTaskList();

    Flowable<ScriptTask> queryAllCollectTaskAsFlowable();

    Flowable<ScriptTask> queryAllIntentTaskAsFlowable();

    List<ScriptTask> queryAllIntentTasks();

    Observable<ScriptTask> obqueryAllIntentTasks();

    List<ScriptTask> queryAllAppTask();

    List<ScriptTask> queryAllGroupTask();
    void deleteAll();

    List<ScriptTask> queryByPkg(String appPackage);
    ScriptTask queryById(String runpath);
    List<ScriptTask> queryByAppFore(String appPackage);

    Observable<List<ScriptTask>> obqueryByAppFore(String appPackage);

    List<ScriptTask> queryAllWallpaperWakeUpTask(int wakeUp);
    List<ScriptTask> queryTasksByWakeUp(String wakeUp);




    List<ScriptTask> queryAllAccessibilityWakeUpTask();


    List<ScriptTask> queryAccessibilityOpenWakeUpTask();


    List<ScriptTask> queryAccessibilityCloseWakeUpTask();

    void deletegroup(String group);


}
