package com.mimevia.room.entity;

import java.util.List;
import java.util.Objects;

/**
 * A bindable action: a gesture of the floating button, a key, a voice command or a picked action.
 * Stored in the taskaction table (see TaskActionDao_Impl for the columns). The row's name is the
 * trigger label, actionname and actiontype say what runs: 0 system, 1 script, 3 automator,
 * 4 function. Plain public fields and a no-arg constructor, because the row travels as JSON
 * through Gson (write) and fastjson (read).
 */
public class TaskAction {

    //主键
    public int id;

    //来源 0 悬浮球 1 按键 5 点击悬浮 6 语音控制
    public int source;

    //是否运行中
    public boolean run;

    //排序位置
    public int postion;

    // For key rows this holds clickType * 1000 + keyCode (see simpleKeyAction).
    public int actionid;

    //分组标签
    public String tag;

    //图标资源
    public int img;

    //触发名称（手势、按键）
    public String name;

    //绑定的动作名称，null 表示未设置
    public String actionname;

    //动作类型 0 系统 1 脚本 3 自动化 4 功能
    public int actiontype;

    //脚本路径
    public String script;

    public int color;

    public int width;

    public int height;

    //动作参数
    public List<String> params;

    public TaskAction() {
    }

    /**
     * An unbound slot (name is the trigger label, no action yet), e.g. one gesture of the floating
     * button.
     */
    public static TaskAction simpleAction(int source, String tag, int pos, String name, int imgRes) {
        TaskAction taskAction = new TaskAction();
        taskAction.source = source;
        taskAction.tag = tag;
        taskAction.postion = pos;
        taskAction.name = name;
        taskAction.img = imgRes;
        taskAction.actiontype = -1;
        return taskAction;
    }

    /**
     * An unbound key slot. clickType (2 click, 3 long click) and keyCode are kept together in
     * actionid as clickType * 1000 + keyCode; run is the initial running flag.
     */
    public static TaskAction simpleKeyAction(int source, String tag, int pos, String name, int clickType, int keyCode, boolean run, int imgRes) {
        TaskAction taskAction = simpleAction(source, tag, pos, name, imgRes);
        taskAction.actionid = clickType * 1000 + keyCode;
        taskAction.run = run;
        return taskAction;
    }

    /**
     * A pickable system action: the label is the action name that SystemActionRunner matches.
     */
    public static TaskAction systemSelectAction(int source, String tag, int pos, String name, int imgRes) {
        TaskAction taskAction = new TaskAction();
        taskAction.source = source;
        taskAction.tag = tag;
        taskAction.postion = pos;
        taskAction.actionid = pos;
        taskAction.name = name;
        taskAction.actionname = name;
        taskAction.actiontype = 0;
        taskAction.img = imgRes;
        return taskAction;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public boolean isRun() {
        return run;
    }

    public void setRun(boolean run) {
        this.run = run;
    }

    public int getPostion() {
        return postion;
    }

    public void setPostion(int postion) {
        this.postion = postion;
    }

    public int getActionid() {
        return actionid;
    }

    public void setActionid(int actionid) {
        this.actionid = actionid;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getActionname() {
        return actionname;
    }

    public void setActionname(String actionname) {
        this.actionname = actionname;
    }

    public int getActiontype() {
        return actiontype;
    }

    public void setActiontype(int actiontype) {
        this.actiontype = actiontype;
    }

    public String getScript() {
        return script;
    }

    public void setScript(String script) {
        this.script = script;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public List<String> getParams() {
        return params;
    }

    public void setParams(List<String> params) {
        this.params = params;
    }

    /**
     * Two actions are the same action when they run the same thing: same type, action name,
     * script and params. The trigger (name, tag, position) does not count, so a picker row matches
     * the action bound to a gesture.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TaskAction)) return false;
        TaskAction that = (TaskAction) o;
        return actiontype == that.actiontype
                && Objects.equals(actionname, that.actionname)
                && Objects.equals(script, that.script)
                && Objects.equals(params, that.params);
    }

    @Override
    public int hashCode() {
        return Objects.hash(actiontype, actionname, script, params);
    }
}
