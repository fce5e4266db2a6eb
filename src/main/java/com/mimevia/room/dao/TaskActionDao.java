/*
 * Declares the data-access operations for TaskAction records, grouped by how they are selected,
 * whether floating, click-float, key-bound, voice-controlled, by name, by tag or all. Most queries
 * come as a blocking form returning a List or single TaskAction and a reactive form returning an
 * RxJava Observable, with one Flowable variant. Writes accept either a List or varargs.
 */
package com.mimevia.room.dao;

import com.mimevia.room.entity.TaskAction;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.List;

public interface TaskActionDao {

    void insert(List<TaskAction> taskActions); //添加到数据表

    Observable<List<TaskAction>> obfindAllFloatAction(); //查询所有浮动动作

    Observable<List<TaskAction>> obfindDefualtFloatActions(); //查询默认的浮动动作

    Observable<List<TaskAction>> obfindallclickfloats(); //查询所有点击流动的动作列表

    List<TaskAction> findallclickfloats(); //查询所有点击流动的动作

    List<TaskAction> findVoiceControlTask(String tag); //查询语音控制执行的任务

    List<TaskAction> findFloatActionTag(String tag); //查询浮动任务按钮

    Observable<List<TaskAction>> obfindFloatActionTag(String tag); //查询浮动任务按钮

    List<TaskAction> findKeyActionTag(String tag); //查询按键绑定的动作列表

    Observable<List<TaskAction>> obfindKeyActionTag(String tag); //查询按键绑定的动作列表

    Observable<List<TaskAction>> obfindVoiceControlTask(String tag); //查询语音控制任务列表

    //查询所有按键绑定的任务
    Observable<List<TaskAction>> obfindAllKeyAction();

    //查询所有按键 绑定的任务
    Flowable<List<TaskAction>> fbfindAllKeyAction();

    //查询所有任务
    List<TaskAction> findAll();

    //查询所有任务
    Observable<List<TaskAction>> obfindAll();

    //根据任务名查询
    List<TaskAction> queryTasksByName(String name);

    /**
     * Varargs form of the list insert, so one or several TaskAction values can be passed directly.
     */
    void insert(TaskAction... taskAction);

    void update(List<TaskAction> taskActions);

    void update(TaskAction... taskAction);

    void delete(TaskAction... droidTasks);

    /**
     * Single-result lookup by name, next to queryTasksByName, which returns a list.
     */
    TaskAction queryTaskByName(String name);

    void deleteAll();

    /**
     * Looks up one task by an id given as a String.
     */
    TaskAction find(String id);

    public TaskAction findclickfloatByname(String name);


    /**
     * Single-result lookup of a click-float action by tag rather than by name.
     */
    public TaskAction findclickfloatBytag(String tag);

    Observable<List<TaskAction>> obfindallrunnclickfloats(boolean running); //按运行状态查询点击流动的动作列表


}
