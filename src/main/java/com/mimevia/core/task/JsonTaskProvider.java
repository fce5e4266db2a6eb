/*
 * Implements TaskProvider without any storage: each query returns null and each insert, update or
 * delete does nothing, so callers get null lists and null tasks. getInstance lazily creates one
 * shared instance while holding the class lock, so concurrent first calls receive the same object.
 */
package com.mimevia.core.task;

import com.mimevia.room.entity.ScriptTask;

import io.reactivex.Observable;

import java.util.List;

public class JsonTaskProvider  implements TaskProvider{
    private static JsonTaskProvider instance;

    /**
     * The lock covers both the null check and the assignment, so two threads cannot each create an
     * instance.
     */
    public static JsonTaskProvider getInstance(){
        synchronized (JsonTaskProvider.class){
            if (instance == null) instance = new JsonTaskProvider();
            return instance;
        }
    }

    @Override
    public ScriptTask queryScriptTaskByUuid(String task_uuid) {
        return null;
    }

    @Override
    public List<ScriptTask> queryAllTimedTask() {
        return null;
    }

    @Override
    public Observable<ScriptTask> obqueryAllTimedTask() {
        return null;
    }

    @Override
    public List<ScriptTask> queryAllCollectTask() {
        return null;
    }

    @Override
    public void deleteScriptTaskByUuid(String task_uuid) {

    }

    @Override
    public void deletegroup(String task_group) {

    }

    @Override
    public void insertScriptTask(ScriptTask task) {

    }


    @Override
    public void updateScriptTask(ScriptTask task) {

    }

    @Override
    public void deleteScriptTask(ScriptTask task) {

    }

    @Override
    public void deleteAllScriptTask() {

    }


}
