/*
 * Holds one history entry for a script run: its run UUID, name, source JSON, run configuration,
 * path, start and end times, whether it was scheduled, and the user and key it belongs to. Setters
 * return the same object, so a whole entry can be filled in one chained expression. getScript
 * rebuilds a Script from the stored source text.
 */
package com.mimevia.room.entity;

import com.mimevia.config.bean.script.Script;
import com.blankj.utilcode.util.GsonUtils;

public class HistoryUsage  {



    public  int id;

    //来源类型
    public  int type;

    public int getType() {
        return type;
    }

    public HistoryUsage setType(int type) {
        this.type = type;
        return  this;
    }

    public String getRunid() {
        return runid;
    }

    public HistoryUsage setRunid(String runid) {
        this.runid = runid;
        return this;
    }

    public String getPassword() {
        return password;
    }

    public HistoryUsage setPassword(String password) {
        this.password = password;
        return this;

    }

    /**
     * time, endtime and userid each have a primitive and a boxed setter overload. Both overloads
     * store into the same primitive field, so either one may be used in a chain.
     */
    public HistoryUsage setTime(long time) {
        this.time = time;
        return this;
    }

    public HistoryUsage setUserid(long userid) {
        this.userid = userid;
        return this;
    }

    public HistoryUsage setEndtime(long endtime) {
        this.endtime = endtime;
        return this;
    }

    public boolean isScheduled() {
        return scheduled;
    }

    public HistoryUsage setScheduled(boolean scheduled) {
        this.scheduled = scheduled;
        return this;
    }

    //运行UUID
    public String runid;

    //名称
    public String name;
    public String source;
    //运行配置
    public String scriptconfig;
    //脚本地址
    public String path;


    //运行时间
    public long time;

    //密码
    public String password;

    //结束时间
    public long endtime;

    //是否定时
    public boolean scheduled;

    //描述
    public String desc;
    //用户ID
    public long userid;
    public String key;


    public String getKey() {
        return key;
    }

    public HistoryUsage setKey(String key) {
        this.key = key;
        return this;
    }




    /**
     * Returns the primitive field boxed, so the result is never null even if endtime was never
     * set; it then reads 0.
     */
    public Long getEndtime() {
        return endtime;
    }

    public HistoryUsage setEndtime(Long endtime) {
        this.endtime = endtime;
        return this;
    }



    public String getDesc() {
        return desc;
    }

    public HistoryUsage setDesc(String desc) {
        this.desc = desc;
        return this;
    }





    public int getId() {
        return id;
    }

    public HistoryUsage setId(int id) {
        this.id = id;
        return this;
    }



    public Long getTime() {
        return time;
    }

    public HistoryUsage setTime(Long time) {
        this.time = time;
        return this;
    }



    public String getName() {
        return name;
    }

    public HistoryUsage setName(String name) {
        this.name = name;
        return this;
    }



    public String getScriptconfig() {
        return scriptconfig;
    }

    public HistoryUsage setScriptconfig(String scriptconfig) {
        this.scriptconfig = scriptconfig;
        return this;
    }



    public String getSource() {
        return source;
    }

    public HistoryUsage setSource(String source) {
        this.source = source;
        return this;


    }



    public String getPath() {
        return path;
    }

    public HistoryUsage setPath(String path) {
        this.path = path;
        return this;
    }


    public Long getUserid() {
        return userid;
    }

    public HistoryUsage setUserid(Long userid) {
        this.userid = userid;
        return this;
    }

    /**
     * Parses the source string as JSON into a Script with Gson, so source must hold a Script
     * serialised as JSON; the script path is kept separately in path. Each call parses again and
     * returns a new object, so changes to the returned Script are not written back into source.
     */
    public static Script getScript(HistoryUsage historyUsage){
        return GsonUtils.fromJson(historyUsage.getSource(),Script.class);
    }



}
