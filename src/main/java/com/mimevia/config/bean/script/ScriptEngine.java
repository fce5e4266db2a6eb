/*
 * Declares the contract of a script engine: it is initialised, runs one Script through execute,
 * exchanges named values with running code through get and put, and ends with destroy. It also
 * keeps per-run bookkeeping that ScriptExecution reads, such as start, timer and maximum runtimes,
 * level, group and ids, plus a tag store keyed by the TAG_ constants.
 */
package com.mimevia.config.bean.script;

/**
 * 脚本引擎，应该也是javascript的引擎。
 *
 * 脚本运行的实体，应拥有{@link #execute(Script)} 方法，而 {@link Script}主要做数据的存储。
 * 
 */
public interface ScriptEngine {

    /**
     * Tag keys; AbstractScriptExecution.setStartTime writes TAG_STARTTIME through put and through
     * setTag.
     */
    String TAG_STARTTIME = "starttime";
    String TAG_SCRIPT = "script";
    String TAG_UUID = "uuid";
    String TAG_SCRIPTID = "script_id";
    String TAG_ENV_PATH = "env_path";
    String TAG_WORKING_DIRECTORY = "execute_path";
    String TAG_OPTIMIZATIONLEVEL = "optimizationlevel";
    String TAG_MAXRUNTIME = "timemaxrun";
    String TAG_MAXRUNNUMBER = "number_maxrun";
    String TAG_TIMER_TIME = "timerruntime";
    String TAG_TIMER_STOP = "timerstoptag";
    String TAG_SOURCE = "source";
    String TAG_LEVEL = "level";
    String TAG_GROUP = "group";
    /**
     * 初始化引擎
     */
    public void init();

    /**
     * 执行脚本
     * @param scriptExecution 脚本的Source
     * @return JavaScriptEngine返回JavaScript脚本运行结果
     */
    public Object execute(Script scriptExecution);

    /**
     * 从运行引擎中获取数据
     *
     * @param name 数据名称
     */
    public Object get(String name, Class<?> clazz);

    /**
     * 向运行引擎中放入数据
     *
     * @param name 数据名称
     * @param value 数据值
     */
    public void put(String name, Object value);

    /**
     * 销毁运行引擎
     */
    public void destroy();

    /**
     * @return 如果引擎处于被销毁状态，返回true
     */
    boolean isDestroyed();

    public String cwd();

    /**
     * 用户在脚本中抛出的异常
     */
    public Throwable getUncaughtException();

    /**
     * 用户主动抛出异常并且不需要中止整个脚本的运行
     */
    public void uncaughtException(Throwable t);

    public interface OnDestroyListener {
        void onDestroy(ScriptEngine engine);

    }
    public void setOnDestroyListener(OnDestroyListener onDestroyListener);

    public void setTag(String name, Object value);

    public Object getTag(String name);

    public void setScript(Script mScript);

    /**
     * ScriptExecution.getLevel prefers this over the Script's own level whenever an engine is
     * present.
     */
    public int getLevel();

    public void setLevel(int level);

    public void setScriptId(String scriptid);

    public String getScriptId();
    public String getGroup();

    public void setGroup(String group);

    public void setUUid(String uuid);

    public String getUUid();

    public void forceStop();
    public long getStartTime();

    public void setStartTime(long time);
    /**
     * AbstractScriptExecution.getStopTime treats a value above zero as a timer and adds it to the
     * start time.
     */
    public long getTimerRuntime();

    public void setTimerRuntime(long timestop);
    public long getMaxRuntime();

    public void setMaxRuntime(long time);

    public int getId();
    public void setId(int id);
    String getName();

    Script getScript();
}
