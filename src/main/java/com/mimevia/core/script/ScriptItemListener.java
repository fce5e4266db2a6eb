/*
 * Callbacks that a script list item fires for its download, run, more-actions, star and timer
 * buttons, each receiving the item as an Object.
 */
package com.mimevia.core.script;

import android.view.View;

public interface ScriptItemListener {
    // 下载脚本的监听器
    void dowonload(Object file);

    // 运行脚本的监听器
    void payScriptWithRun(Object object);

    // 更多操作的监听器
    void showMore(Object object, View view);

    // 收藏的按钮
    void star(Object object);

    // 设置定时
    void timer(Object object);
}
