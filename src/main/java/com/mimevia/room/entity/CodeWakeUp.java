package com.mimevia.room.entity;

/**
 * A wake-up code bound to a task: when a code of the given type arrives, the task with this uuid
 * is switched (switchtype) on or run. Table CodeWakeUp; id is given by the caller.
 */
public class CodeWakeUp {

    private int id;

    //唤醒类型
    public int type;

    //开关类型
    public int switchtype;

    //任务 uuid
    public String uuid;

    public CodeWakeUp() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
