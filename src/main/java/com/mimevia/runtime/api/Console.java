/*
 * Defines the console that scripts log to: showing, hiding and titling its window, clearing it,
 * leveled printing, saving logs to a file and loading them back, filtering and highlighting, and
 * display settings such as input, background, log size and maximum lines.
 */
package com.mimevia.runtime.api;

import com.mimevia.utils.Callback;

public interface Console {

    /**
     * 打开控制台
     */
    void show();

    /**
     * AbstractConsole keeps this as a plain flag that starts false and is changed through
     * setAutoHide.
     */
    boolean isAutoHide();

    /**
     * 关闭控制台
     */
    void hide();

    /**
     * 清除控制台所有内容
     */
    void clear();

    /**
     * 获取控制台悬浮窗
     */
    Object getFloatyWindow();

    /**
     * 设置控制台的标题
     */
    void setTitle(CharSequence title);

    /**
     * In AbstractConsole, msg is formatted with args and handed to write at the level, not to
     * println.
     */
    void print(int level, Object msg, Object... args);

    /**
     * Takes text that is already formatted; AbstractConsole routes all its named log methods here
     * through printf.
     */
    String println(int level, CharSequence line);

    /**
     * 打印一条Verbose日志
     */
    void verbose(Object msg, Object... args);

    /**
     * 打印一条Log日志
     */
    void log(Object msg, Object... args);

    /**
     * 打印一条Info日志
     */
    void info(Object msg, Object... args);

    /**
     * 打印一条Warn日志
     */
    void warn(Object msg, Object... args);

    /**
     * 打印一条Error日志
     */
    void error(Object msg, Object... args);

    /**
     * 在value为false时打印一条Assert日志并终止脚本执行
     */
    void assertTrue(boolean value, Object msg, Object... args);

    /**
     * 保存所有日志到日志文件
     */
    void save();

    /**
     * 设置控制台可以输入
     */
    void setCanInput(boolean canInput);

    /**
     * 设置控制台日志显示方式
     */
    void setLogSize(int logSize);

    /**
     * 设置控制台背景
     */
    void setBackground(String file);

    /**
     * 从文件加载日志
     */
    void loadLastest(Callback callback);

    /**
     * 从文件加载日志
     */
    void loadCurrent(Callback callback);

    /**
     * 过滤日志
     */
    void filter(String keyword);

    /**
     * 高亮关键词
     */
    void highlight(String word);

    /**
     * 设置控制台最大显示条数
     */
    void setMaxLines(int maxLines);

}
