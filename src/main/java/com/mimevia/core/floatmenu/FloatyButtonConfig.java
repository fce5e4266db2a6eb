/*
 * Plain holder for a list of task actions, exposed both as a public field and through a getter and
 * setter.
 */
package com.mimevia.core.floatmenu;

import com.mimevia.room.entity.TaskAction;

import java.util.List;

public class FloatyButtonConfig {
    public List<TaskAction> floatyTaskActionList;

    public List<TaskAction> getFloatyTaskActionList() {
        return floatyTaskActionList;
    }

    public void setFloatyTaskActionList(List<TaskAction> floatyTaskActionList) {
        this.floatyTaskActionList = floatyTaskActionList;
    }
}
