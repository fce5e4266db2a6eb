package com.mimevia.config.bean.script;

import java.io.Serializable;

/**
 * 脚本执行时的回调函数
 */
public interface ScriptExecutionListener extends Serializable {

    /**
     * 脚本开始运行时
     * @param scriptExecution 该脚本任务
     */
    public void onStart(ScriptExecution scriptExecution);

    /**
     * 脚本运行结束后
     *
     * @param execution 该脚本任务
     * @param result  返回脚本结果
     */
    public void onSuccess(ScriptExecution execution, Object result);

    /**
     * 遇到异常或错误时
     * @param execution 该脚本任务
     * @param e 遇到的异常或错误
     */
    public void onException(ScriptExecution execution, Throwable e);
}
