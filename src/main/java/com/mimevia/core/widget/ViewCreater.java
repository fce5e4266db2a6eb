/*
 * Turns a type string into a View: create asks the ViewImp registered for that string in the
 * shared static map first, then a fixed set of built-in views, then a TextView naming the
 * unsupported type. Registering and removing edit that same map, so changes affect every later
 * create call.
 */
package com.mimevia.core.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.mimevia.core.debug.GroupControlStateView;
import com.mimevia.core.debug.remote.WebControlStateView;
import com.mimevia.core.voicecontrol.VoiceControlSwitchView;
import com.mimevia.core.widget.help.Help2View;
import com.mimevia.core.widget.task.AppWakeUpSwitchView;
import com.mimevia.taskbinder.bindui.FloatyActionSettingView;
import com.mimevia.ui.explorer.ExplorerView;
import com.jrummyapps.android.colorpicker.ColorPickerView;

import java.util.HashMap;
import java.util.Map;

public class ViewCreater {

    /**
     * One map shared process-wide; an entry stays until removed, and re-registering a type
     * replaces its ViewImp.
     */
    public static Map<String, ViewImp> viewImpMap = new HashMap<>();

    public static void registerViewImp(String type, ViewImp viewImp) {
        viewImpMap.put(type, viewImp);
    }

    /**
     * Removes by key, the same string used as type in registerViewImp; returns false when nothing
     * was registered under it.
     */
    public static boolean removeViewImpByTitle(String title) {
        return viewImpMap.remove(title) != null;
    }

    /**
     * Uses the values view, so only one mapping is dropped even if this ViewImp was registered
     * under several types.
     */
    public static boolean removeViewImp(ViewImp viewImp) {
        return viewImpMap.values().remove(viewImp);
    }

    /**
     * Never returns null. type must be non-null, because switching on a null String throws
     * NullPointerException.
     */
    public static View create(String type, Context context) {
        if (viewImpMap.get(type) != null) {
            // The ViewImp gets only the type, not the context; a null result falls through to the
            // built-in cases, keeping the default view for that type.
            View view = viewImpMap.get(type).crateView(type);
            if (view != null) {
                return view;
            }
        }

        switch (type){
            case "权限列表":
                return new PermissionLocalView(context);
            case "权限列表收缩":
                return new PermissionSwitchListView(context);
            case "表盘时钟":
                return new ClockView(context);
            case "应用页面唤醒":
                return new AppWakeUpSwitchView(context);
            case "无障碍白名单":
                return new AccessibilityWhiteListStateView(context);
            case "设置关闭":
                return new SettingCloseBottomView(context);
            case "工具列表":
                return new ScriptPageView(context);
            case "黄历时钟表盘":
                return new ClockfaceView(context);
            case "语音控制":
                return new VoiceControlSwitchView(context);
            case "运行任务":
                return new RunningTasksView(context);
            case "首页引导":
                return new HomeGuideView(context);
            case "任务列表":
                return new TaskListView(context);
            case "动作页":
                return new ActionRecycleView(context);
            case "热门工具":
            // Both labels share one view.
            case "星球工具":
                return new ScriptPlanetView(context);
            case "工具市场":
                return new ScriptMarketView(context);
            case "json编辑":
                return new JsonEditView(context);
            case "悬浮球绑定":
                return new FloatyActionSettingView(context);
            case "云控中心":
                return new WebControlStateView(context);
            case "调试服务":
                return new RemoteDebugStateView(context);
            case "群控状态":
                return new GroupControlStateView(context);
            case "群组唤醒":
                return new GroupWakeSwitchView(context);
            case "开发工具":
                return new ServiceSwitchView(context);
            case "群控主机":
                return new GroupControlStateView(context);
            case "帮助页":
                return new Help2View(context);
            case "颜色选择":
                return new ColorPickerView(context);
            case "工具搜索":
                return new ScriptSearchView(context);
            case "文件浏览":
                return new ExplorerView(context);
            case "工具使用记录":
                return new ScriptHistoryUsageView(context);
            case "工具使用详情":
                return new ScriptAnalyView(context);
            case "工具使用分析":
            case "工具使用排行":
                return new ScriptUsageAnalyView(context);
        }



        // Reached when neither the map nor the switch matches; e.g. an unknown type "x" yields a
        // TextView whose text ends in x.
        TextView textView = new TextView(context);
        textView.setText("不支持的布局类型:" + type);
        return textView;
    }


    /**
     * crateView receives the key it was looked up under, so one implementation can serve several
     * types.
     */
    public interface ViewImp {
        String getTitle(String type);

        View crateView(String type);
    }



}
