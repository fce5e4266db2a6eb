/*
 * Contract for script task storage: lookup by uuid, timed and collect task lists (timed also as an
 * Observable), and deletion by uuid, by group, by task or all at once.
 */
package com.mimevia.core.task;

import com.mimevia.room.entity.ScriptTask;

import io.reactivex.Observable;

import java.util.List;

public interface TaskProvider {

    ScriptTask queryScriptTaskByUuid(String uuid);

    List<ScriptTask> queryAllTimedTask();
    Observable<ScriptTask> obqueryAllTimedTask();

    List<ScriptTask> queryAllCollectTask();

    void deleteScriptTaskByUuid(String uuid);
    void deletegroup(String group);

    void insertScriptTask(ScriptTask task);

    void updateScriptTask(ScriptTask task);

    void deleteScriptTask(ScriptTask task);

    void deleteAllScriptTask();
}
