/*
 * Describes one run of a Script on a ScriptEngine and exposes its timing, name, group, level,
 * listener and config. AbstractScriptExecution supplies everything except getEngine: at
 * construction it numbers the run from one shared counter and records the start time, while other
 * values are read through the engine or the Script. Because setStartTime, getGroup and the timer
 * getters call the engine, a subclass's getEngine needs to return a non-null engine before they
 * are used.
 */
package com.mimevia.config.bean.script;

import com.blankj.utilcode.util.TimeUtils;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 脚本执行的实体，应拥有{@link ScriptEngine}与{@link Script}.
 * 可以取得 startTime（开始运行时间）等运行时信息，
 * 还可以拥有 （{@link ExecutionConfig}） 都是这个脚本执行的一些运行时的信息。
 *
 */
public interface ScriptExecution{

    /**
     * Marks a missing run id; the counter below starts at zero and counts up, so it does not
     * produce -1 unless it wraps past Integer.MAX_VALUE.
     */
    public int NO_ID = -1;

    /**
     * @return 获取执行过程中所需要的配置，如处理结束是否自动关闭等
     */
    public ExecutionConfig getConfig();

    /**
     * 这里的id不是 {@link Script}的id
     * @return 获取脚本运行时id
     */
    public int getId();

    /**
     * @return 获取脚本开始运行的时间
     */
    public long getStartTime();

    /**
     * 设置开始运行时间
     */
    public void setStartTime(long startTime);

    /**
     * 此任务运行的时长
     */
    public long getTimerRunTime();

    /**
     * 脚本任务运行的最大时长
     */
    public long getMaxRunTime();

    /**
     * 脚本开始运行的时间
     */
    public String getStartFriendlyTime();

    /**
     * 获取脚本的名称
     */
    public String getName();

    /**
     * 预计何时运行结束
     */
    public long getStopTime();

    /**
     * 预计何时运行结束
     */
    public String getStopTimeFriendlyTime();


    /**
     * 获取脚本所在的组
     */
    public String getGroup();


    /**
     * @return 获取脚本的内容
     */
    public Script getSource();

    /**
     * 获取脚本运行引擎
     *
     * @return 返回脚本引擎ScriptEngine
     */
    public ScriptEngine getEngine();

    /**
     * 获取脚本运行时的优先级
     */
    public int getLevel();


    /**
     * @param mode 表示模式的int值
     * @return true if this script is of mode <code>mode</code>
     */
    public boolean isMode(int mode);

    /**
     * @return 获取{@link ScriptExecutionListener}，用于运行过程中的回调
     */
    public ScriptExecutionListener getListener();


    /**
     * ScriptExecution 的基础实现，负责分配运行时id并记录开始时间。
     */
    public static abstract class AbstractScriptExecution implements ScriptExecution{
        /**
         * Shared by every execution in the process, so ids run 0, 1, 2 in construction order
         * across all subclasses.
         */
        private static AtomicInteger sMaxId = new AtomicInteger(0);
        protected Script mScript;
        protected String name;
        protected int mId;

        protected long starttime;

        public AbstractScriptExecution(Script script){
            this.mScript = script;
            // The name is taken once here, so setSource or a later rename of the Script does not
            // change getName.
            this.name = script.getName();
            this.mId = sMaxId.getAndIncrement();

            starttime = System.currentTimeMillis();
        }


        public void setSource(Script mScript) {
            this.mScript = mScript;
        }

        public long getStartTime() {
            return starttime;
        }

        public void setStartTime(long starttime) {
            this.starttime = starttime;

            // Pushes the new time into the engine both as engine data through put and as a tag.
            getEngine().put(ScriptEngine.TAG_STARTTIME,starttime);
            getEngine().setTag(ScriptEngine.TAG_STARTTIME,starttime);
        }

        public long getTimerRunTime() {

            return getEngine().getTimerRuntime();
        }

        public long getMaxRunTime() {
            return getEngine().getMaxRuntime();
        }

        public String getStartFriendlyTime() {
            return TimeUtils.getFriendlyTimeSpanByNow(starttime);

        }

        public String getName() {
            return name;
        }


        public long getStopTime()
        {
            // Example: start 1000 and timer 500 give 1500; without a positive timer the stop time
            // is 0, and getStopTimeFriendlyTime formats that 0 as well.
            if(getTimerRunTime()>0){
                return getStartTime() + getTimerRunTime();
            }else{
                return 0;
            }
        }

        public String getStopTimeFriendlyTime()
        {
            return  com.mimevia.utils.TimeUtils.getFriendlyTimeSpanByNow(getStopTime());

        }

        public String getGroup() {
            return getEngine().getGroup();

        }

        public Script getSource() {
            return mScript;
        }

        public int getLevel() {
            if(getEngine() != null){
                return getEngine().getLevel();
            }

            return getSource().getLevel();
        }

        @Override
        public abstract ScriptEngine getEngine();

        public boolean isMode(int mode) {
            // Tests the stored flags without parsing: executionmode 0x5 matches isMode(0x4) but
            // not isMode(0x100), and it stays 0 until parseExecutionMode or setExecutionMode has
            // run.
            return (((mode & getSource().getExecutionMode()) != 0));
        }

        public ScriptExecutionListener getListener() {
            return mScript.getListener();
        }

        public ExecutionConfig getConfig() {
            return mScript.getConfig();
        }

        public int getId() {
            return mId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // Two runs are equal only when they are of the same class and have the same id, and
            // hashCode returns that id, so the two methods stay consistent in hash collections.
            if (o == null || getClass() != o.getClass()) return false;

            AbstractScriptExecution that = (AbstractScriptExecution) o;

            return mId == that.mId;
        }

        @Override
        public int hashCode() {
            return mId;
        }
    }
}
