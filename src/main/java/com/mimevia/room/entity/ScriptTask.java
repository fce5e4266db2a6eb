/*
 * Describes one script task: the script path plus a source code from the FROM_ constants, a set of
 * boolean switches such as timeopen, loopopen, broadcastopen, notificationopen and groupopen, and
 * the timing fields used to repeat it. Static factories fill in these fields for timed, daily,
 * weekly, one-off, loop, collect and group tasks. Every factory goes through the constructor, so
 * each new task gets its own random uuid. For timed tasks, millis holds the base time and dayflag
 * a seven-bit weekday mask, and getNextTime combines them into the next run instant. createIntent
 * packs the run parameters into a broadcast Intent, and getIntentFilter turns the action, category
 * and data type fields into an IntentFilter.
 */
package com.mimevia.room.entity;

import android.content.Intent;
import android.content.IntentFilter;

import com.mimevia.config.bean.script.ExecutionConfig;
import com.mimevia.config.bean.script.Script;
import com.mimevia.utils.TimeUtils;
import com.blankj.utilcode.util.LogUtils;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class ScriptTask {

    /**
     * A dayflag of 0 marks a one-off task: isDisposable tests for it, and getNextTime then returns
     * millis unchanged.
     */
    private static final int FLAG_DISPOSABLE = 0b0;

    /**
     * Codes for the source field, running 0 to 9 without gaps; they are sent as an int extra by
     * createIntent.
     */
    public static final int FROM_LOCAL = 0;

    public static final int FROM_STRING = 1;

    public static final int FROM_URL = 2;

    public static final int FROM_UNIAPP = 3;

    public static final int FROM_UNICLOUD = 4;

    public static final int FROM_REMOTE = 5;

    public static final int FROM_DIR = 6;

    public static final int FROM_SCRIPT = 7;


    public static final int FROM_DAO = 8;

    public static final int FROM_ZIP = 9;


    /**
     * Sent by createIntent as a long "id" extra, so a receiver must read it as a long.
     */
    public long id;

    public String name;
    public String awaketype;
    public String author;
    public String desc;

    public String password;
    public String veter;

    public String phone;
    public String wakeupword;

    public long createdtime;
    public long updatetime;

    public boolean open;

    public String path;

    public int source;

    public float star;

    public boolean scheduled;

    public boolean run;

    public long runtime;  //执行时间

    public boolean collect;

    public long interval;//定时间隔

    public long delay;//延迟


    public boolean local;

    public String from;

    public long lastruntime;//上次执行时间

    /**
     * The base time for timed tasks. getNextTime passes it to TimeUtils.getTodayMills for daily
     * and weekly masks, and returns it as the run time itself for one-off tasks.
     */
    public long millis;//时间

    //循环次数
    public int loop;


    /**
     * Any value other than 0 or 127 is handled as a weekly pattern by getNextTimeOfWeeklyTask. The
     * bit for each day comes from TimeUtils.getDayOfWeekTimeFlag, which hasDayOfWeek and the
     * weekly scan both use.
     */
    public long dayflag; //星期标记，0为一次性，0b1111111为每天

    public String action;
    public String categiry;
    public String datatype;


    public boolean timeopen;
    public boolean loopopen;
    public boolean broadcastopen;
    public boolean notificationopen;
    public boolean commandopen;
    public boolean groupopen;
    public boolean appforeopen;
    public boolean messageopen;


    public String notification;
    public String sms;
    public boolean wallpaperserviceopen;

    public boolean observable;

    public int sort;   //执行顺序

    /**
     * 分组
     */
    public String group;
    public int level;
    public String apppkg;

    public String appclass;
    public String notificationapp;
    public boolean accessibilityopen;
    public String ttscontent;
    public boolean ttsopen;

    /**
     * Set to a fresh random UUID by the constructor and sent as the "uuid" extra by createIntent.
     */
    public String uuid;

    public int reruntype;

    /**
     * Starts at 0 while maxrunnumber starts at 1; every factory method sets maxrunnumber to 1
     * again explicitly.
     */
    public int runcount=0; //可运行次数

    public int maxrunnumber=1;

    public int getMaxrunnumber() {
        return maxrunnumber;
    }

    public ScriptTask setMaxrunnumber(int maxrunnumber) {
        this.maxrunnumber = maxrunnumber;
        return this;
    }

    public int accessibilityevent=0;

    //同一个广播收到后max停留时间
    public long samesupertime=60l;

    public long runmaxtime;

    public List<String> pages;

    public int runningcount;

    public boolean locationopen;
    public double latitude;
    public double longitude;
    public double altitude;
    public double accuracy;
    public double speed;

    /**
     * Builds a filter from action, categiry and datatype, adding each one only when it is
     * non-null. If datatype is not a valid MIME type, the exception is printed and the filter is
     * returned without any data type, so the caller gets no error.
     */
    public IntentFilter getIntentFilter(){
        IntentFilter intentFilter = new IntentFilter();
        if(action!=null){
            intentFilter.addAction(action);
        }
        if(categiry!=null){
            intentFilter.addCategory(categiry);
        }
        if(datatype!=null){
            try {
                intentFilter.addDataType(datatype);
            } catch (IntentFilter.MalformedMimeTypeException e) {
                e.printStackTrace();
            }
        }
        return intentFilter;
    }


    /**
     * Base for every time-based factory. It switches on timeopen and open, stores millis and
     * dayflag as given, and copies delay, loop and interval from executionConfig, which must be
     * non-null. loopopen is turned on only when loop is above 0, so a loop of 0 or less leaves a
     * plain timed task.
     */
    public static ScriptTask TimedTask (String name, long millis, long dayFlag, String path, int source, ExecutionConfig executionConfig) {
        ScriptTask scriptTask=new ScriptTask();
        scriptTask.timeopen=true;
        scriptTask.open=true;
        scriptTask.name=name;
        scriptTask.millis=millis;
        scriptTask.dayflag=dayFlag;
        scriptTask.source=source;
        scriptTask.path=path;
        scriptTask.maxrunnumber=1;
        scriptTask.delay=executionConfig.getDelay();
        scriptTask.loop=executionConfig.getLoop();
        scriptTask.interval=executionConfig.getInterval();
        if(scriptTask.loop>0){
            scriptTask.loopopen=true;
        }
        return scriptTask;
    }

    /**
     * Builds a task marked collect. It is not opened, and because dayflag stays 0, isDisposable
     * reports true for it.
     */
    public static ScriptTask CollectTask (String name, String desc, int source, String path) {

        ScriptTask scriptTask=new ScriptTask();
        scriptTask.name=name;
        scriptTask.desc=desc;
        scriptTask.ttsopen=false;
        scriptTask.source=source;
        scriptTask.path=path;
        scriptTask.collect=true;
        scriptTask.maxrunnumber=1;
        return scriptTask;
    }

    /**
     * Each constructor call assigns a new random UUID, so two tasks built with the same arguments
     * still differ in uuid.
     */
    public ScriptTask(){
        uuid= UUID.randomUUID().toString();

    }

    /**
     * Builds a looping task with dayflag 0, so it counts as one-off and getNextTime returns
     * firstruntime as is. Unlike TimedTask, loopopen is set on whatever loop count executionConfig
     * holds.
     */
    public static ScriptTask loopTask(String name,
                                      long firstruntime,
                                      int source,
                                      String path,ExecutionConfig executionConfig) {
        ScriptTask scriptTask=new ScriptTask();
        scriptTask.maxrunnumber=1;
        scriptTask.open=true;
        scriptTask.loopopen=true;
        scriptTask.ttsopen=false;
        scriptTask.dayflag=0;
        scriptTask.name=name;
        scriptTask.millis=firstruntime;
        scriptTask.loop=executionConfig.getLoop();
        scriptTask.delay=executionConfig.getDelay();
        scriptTask.interval=executionConfig.getInterval();
        scriptTask.source=source;
        scriptTask.path=path;
        return scriptTask;
    }


    /**
     * Builds a group task from a Script, copying group and name. Only when runconfig is non-null
     * are runtime, source (taken from script.type) and path copied and the timing fields set to 0.
     * Otherwise source stays 0, the FROM_LOCAL code, and path stays null.
     */
    public static ScriptTask groupcontrolscript2Task(Script script) {
        ScriptTask scriptTask=new ScriptTask();
        scriptTask.open=true;
        scriptTask.groupopen=true;
        scriptTask.group=script.group;
        scriptTask.run=false;
        scriptTask.name=script.name;
        if(script.runconfig!=null){
            scriptTask.runtime=script.runconfig.runtime;
            scriptTask.millis=0;
            scriptTask.loop=0;
            scriptTask.delay=0;
            scriptTask.interval=0;
            scriptTask.source=script.type;
            scriptTask.path=script.path;
        }
        return scriptTask;

    }



    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }


    public int getLoop() {
        return loop;
    }

    public void setLoop(int loop) {
        this.loop = loop;
    }

    public List<String> getPages() {
        return pages;
    }

    public void setPages(List<String> pages) {
        this.pages = pages;
    }

    public int getRunningcount() {
        return runningcount;
    }

    public void setRunningcount(int runningcount) {
        this.runningcount = runningcount;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public boolean isAccessibilityopen() {
        return accessibilityopen;
    }

    public boolean isWallpaperserviceopen() {
        return wallpaperserviceopen;
    }

    public void setWallpaperserviceopen(boolean wallpaperserviceopen) {
        this.wallpaperserviceopen = wallpaperserviceopen;
    }

    public void setAccessibilityopen(boolean accessibilityopen) {
        this.accessibilityopen = accessibilityopen;
    }

    public String getTtscontent() {
        return ttscontent;
    }




    public long getSamesupertime() {
        return samesupertime;
    }

    public void setSamesupertime(long samesupertime) {
        this.samesupertime = samesupertime;
    }

    public long getRunmaxtime() {
        return runmaxtime;
    }

    public void setRunmaxtime(long runmaxtime) {
        this.runmaxtime = runmaxtime;
    }

    public boolean isTtsopen() {
        return ttsopen;
    }

    public void setTtsopen(boolean ttsopen) {
        this.ttsopen = ttsopen;
    }

    public String isTtscontent() {
        return ttscontent;
    }

    public void setTtscontent(String ttscontent) {
        this.ttscontent = ttscontent;
    }

    public int getReruntype() {
        return reruntype;
    }

    public ScriptTask setReruntype(int reruntype) {
        this.reruntype = reruntype;
        return this;
    }


    /**
     * Picks the next run instant by dayflag. A one-off task returns millis unchanged. A daily task
     * takes the instant TimeUtils.getTodayMills derives from millis and adds one day (86,400,000
     * ms) if that instant has already passed. Every other mask goes to the weekly scan. Example:
     * for a daily task whose derived instant was an hour ago, the result is that instant plus 24
     * hours.
     */
    public long getNextTime() {
        if (isDisposable()) {
            return millis;
        } else if (isDaily()) {
            long todayT = TimeUtils.getTodayMills(millis);
            if (System.currentTimeMillis() > todayT) {
                todayT += TimeUnit.DAYS.toMillis(1);
            }
            return todayT;
        } else {
            return getNextTimeOfWeeklyTask();
        }
    }

    /**
     * Scans from today one day at a time and returns the first instant whose weekday bit is in
     * dayflag and which is not earlier than now. Eight passes cover today plus the next seven
     * days, so a slot already gone today is found again one week on. Example: with only today's
     * bit set and the time passed, the first seven passes fail and the eighth returns today's
     * instant plus 7 days. It returns 0 when no day's bit is in dayflag.
     */
    private long getNextTimeOfWeeklyTask() {
        //一周内
        int dayWeek = TimeUtils.getNowDayofWeek2();
        long todayT = TimeUtils.getTodayMills(millis);
        for (int i = 0; i < 8; i++) {
            if ((TimeUtils.getDayOfWeekTimeFlag(dayWeek) & dayflag) != 0 && System.currentTimeMillis() <= todayT) {
                return todayT;
            }
            // Day numbers run 1 to 7, so the day after 7 wraps back to 1.
            dayWeek = dayWeek % 7 + 1;
            todayT = todayT + TimeUnit.DAYS.toMillis(1);
        }
        return 0;
    }
    /**
     * Builds a broadcast with a fixed action and the run parameters as extras. id, delay and
     * interval are long while source and loop are int, so a receiver must read each with the
     * matching getter or it gets the default value. group and notification are added only when
     * their switches are on.
     */
    public Intent createIntent(){
        Intent intent=new Intent("com.mimevia.action.task")
                .putExtra("uuid",this.uuid)
                .putExtra("id",this.id)
                .putExtra("name",this.name)
                .putExtra("source",this.source)
                .putExtra("path",this.path)
                .putExtra("delay",this.delay)
                .putExtra("loop",this.loop)
                .putExtra("interval",this.interval);
        if(isGroupopen()){
                      intent.putExtra("group",group);
        }
        if(isNotificationopen()){
            intent.putExtra("notification",notification);
        }
        return intent;
    }

    /**
     * dayFlags is an int that widens to the long dayflag. A value of 0 makes the task one-off and
     * 127 makes it daily.
     */
    public static ScriptTask timeTask(String name, int dayFlags, int hour, int minute, int second, int source, String path, ExecutionConfig executionConfig) {
        return TimedTask(name, TimeUtils.getTodayMills(hour, minute, second), dayFlags, path, source, executionConfig);
    }

    /**
     * The mask 0b1111111 sets all seven weekday bits, which is exactly the value isDaily checks
     * for.
     */
    public static ScriptTask dailyTask(String name, int hour, int minute, int second, int source, String path, ExecutionConfig executionConfig) {
        return TimedTask(name, TimeUtils.getTodayMills(hour, minute, second), 0b1111111, path, source, executionConfig);
    }

    /**
     * 创建一次性任务， hour, minute, second应 >= 当前时间
     */
    public static ScriptTask disposableTask(String name, int hour, int minute, int second, int source, String path, ExecutionConfig executionConfig) {
        // FLAG_DISPOSABLE is 0, so getNextTime returns this time as given, with no roll-over to a
        // later day.
        return TimedTask(name, TimeUtils.getTodayMills(hour, minute, second), FLAG_DISPOSABLE, path, source, executionConfig);
    }

    /**
     * Any mask is accepted here; passing 0 or 127 makes this behave the same as disposableTask or
     * dailyTask.
     */
    public static ScriptTask weeklyTask(String name, int hour, int minute, int second, long dayFlags, int source, String path, ExecutionConfig executionConfig) {
        return TimedTask(name, TimeUtils.getTodayMills(hour, minute, second), dayFlags, path, source, executionConfig);
    }

    /**
     * 是否一次性任务
     */
    public boolean isDisposable() {
        return dayflag == FLAG_DISPOSABLE;
    }

    /**
     * 是否每天任务
     */
    public boolean isDaily() {
        return dayflag == 0b1111111;
    }

    /**
     * 是否有给定dayOfWeek
     */
    public boolean hasDayOfWeek(int dayOfWeek) {
        // True when dayflag shares at least one bit with the flag that
        // TimeUtils.getDayOfWeekTimeFlag gives for dayOfWeek.
        return (dayflag & TimeUtils.getDayOfWeekTimeFlag(dayOfWeek)) != 0;
    }

    /**
     * Replaces the uuid set by the constructor; createIntent sends whatever value is current at
     * the time it is called.
     */
    public void newUUid() {
        uuid = UUID.randomUUID().toString();
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }


    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        // Logs the task name and the new code before storing it, so each call leaves a debug
        // trace.
        LogUtils.d("setSource",name,source);
        this.source = source;
    }

    public String getAwaketype() {
        return awaketype;
    }

    public void setAwaketype(String awaketype) {
        this.awaketype = awaketype;
    }

    public int getRuncount() {
        return runcount;
    }

    public void setRuncount(int runcount) {
        this.runcount = runcount;
    }

    public String getApppkg() {
        return apppkg;
    }

    public void setApppkg(String apppkg) {
        this.apppkg = apppkg;
    }

    public String getAppclass() {
        return appclass;
    }

    public void setAppclass(String appclass) {
        this.appclass = appclass;
    }

    public String getNotificationapp() {
        return notificationapp;
    }

    public void setNotificationapp(String notificationapp) {
        this.notificationapp = notificationapp;
    }


    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public boolean isScheduled() {
        return scheduled;
    }

    public void setScheduled(boolean scheduled) {
        this.scheduled = scheduled;
    }

    public boolean isRun() {
        return run;
    }

    public void setRun(boolean run) {
        this.run = run;
    }

    public long getInterval() {
        return interval;
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public long getDelay() {
        return delay;
    }

    public void setDelay(long delay) {
        this.delay = delay;
    }

    public long getRuntime() {
        return runtime;
    }

    public void setRuntime(long runtime) {
        this.runtime = runtime;
    }

    public boolean isCollect() {
        return collect;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }


    public float getStar() {
        return star;
    }

    public void setStar(float star) {
        this.star = star;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getVeter() {
        return veter;
    }

    public void setVeter(String veter) {
        this.veter = veter;
    }

    public long getCreatedtime() {
        return createdtime;
    }

    public void setCreatedtime(long createdtime) {
        this.createdtime = createdtime;
    }

    public long getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(long updatetime) {
        this.updatetime = updatetime;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }


    public boolean isTimeopen() {
        return timeopen;
    }

    public void setTimeopen(boolean timeopen) {
        this.timeopen = timeopen;
    }

    public boolean isLoopopen() {
        return loopopen;
    }

    public void setLoopopen(boolean loopopen) {
        this.loopopen = loopopen;
    }


    public boolean isBroadcastopen() {
        return broadcastopen;
    }

    public void setBroadcastopen(boolean broadcastopen) {
        this.broadcastopen = broadcastopen;
    }

    public boolean isNotificationopen() {
        return notificationopen;
    }

    public void setNotificationopen(boolean notificationopen) {
        this.notificationopen = notificationopen;
    }

    public boolean isCommandopen() {
        return commandopen;
    }

    public void setCommandopen(boolean commandopen) {
        this.commandopen = commandopen;
    }

    public boolean isGroupopen() {
        return groupopen;
    }

    public void setGroupopen(boolean groupopen) {
        this.groupopen = groupopen;
    }

    public boolean isAppforeopen() {
        return appforeopen;
    }

    public void setAppforeopen(boolean appforeopen) {
        this.appforeopen = appforeopen;
    }

    public boolean isMessageopen() {
        return messageopen;
    }

    public void setMessageopen(boolean messageopen) {
        this.messageopen = messageopen;
    }


    public boolean isObservable() {
        return observable;
    }

    public void setObservable(boolean observable) {
        this.observable = observable;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }


    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getCategiry() {
        return categiry;
    }

    public void setCategiry(String categiry) {
        this.categiry = categiry;
    }

    public String getDatatype() {
        return datatype;
    }

    public void setDatatype(String datatype) {
        this.datatype = datatype;
    }


    public boolean isLocal() {
        return local;
    }

    public void setLocal(boolean local) {
        this.local = local;
    }

    public String getNotification() {
        return notification;
    }

    public void setNotification(String notification) {
        this.notification = notification;
    }


    public String getSms() {
        return sms;
    }

    public void setSms(String sms) {
        this.sms = sms;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getWakeupword() {
        return wakeupword;
    }

    public void setWakeupword(String wakeupword) {
        this.wakeupword = wakeupword;
    }

    public long getMillis() {
        return millis;
    }

    public void setMillis(long millis) {
        this.millis = millis;
    }

}
