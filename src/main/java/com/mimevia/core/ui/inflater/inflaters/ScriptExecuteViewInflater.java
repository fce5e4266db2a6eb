/*
 * Applies script-related layout attributes to a ScriptExecuteView after first offering each
 * attribute to the frame-layout inflater. Text values are stored as given, numeric ones are parsed
 * to int or long, and a failed parse is logged rather than thrown.
 */
package com.mimevia.core.ui.inflater.inflaters;

import android.view.ViewGroup;

import com.mimevia.core.ui.inflater.ResourceParser;
import com.mimevia.execution.ScriptExecuteView;
import com.blankj.utilcode.util.LogUtils;

import java.util.Map;

public class ScriptExecuteViewInflater<V extends ScriptExecuteView> extends FrameLayoutInflater<V> {

    public ScriptExecuteViewInflater(ResourceParser resourceParser) {
        super(resourceParser);
    }

    @Override
    public boolean setAttr(V view, String attrName, String attrValue, ViewGroup parent, Map<String, String> attrs) {
        // The parent inflater takes precedence, so a name it handles never reaches the cases
        // below.
        if (super.setAttr(view, attrName, attrValue, parent, attrs)) {
            return true;
        }
        try {
            switch (attrName) {
                case "scriptpath":
                    view.setScriptpath(attrValue);
                    return true;
                case "level":
                    // Integer.parseInt throws on text such as "abc"; the catch below turns that
                    // into a debug log line.
                    view.setLevel(Integer.parseInt(attrValue));
                    return true;
                case "timerruntime":
                    view.setTimerruntime(Long.parseLong(attrValue));
                    return true;
                case "starttime":
                    view.setStartTime(Long.parseLong(attrValue));
                    return true;
                case "group":
                    view.setGroup(attrValue);
                    return true;
                case "delay":
                    view.setDelay(Long.parseLong(attrValue));
                    return true;
                case "looptime":
                    view.setLoopTime(Integer.parseInt(attrValue));
                    return true;
                case "interval":
                    view.setInterval(Integer.parseInt(attrValue));
                    return true;
                case "workpath":
                    view.setWorkPath(attrValue);
                    return true;
                case "features":
                    view.setFeatures(attrValue);
                    return true;
                case "config":
                    view.setConfig(attrValue);
                    return true;
                default:
                    return false;
            }
        } catch (Exception e) {
            // After a failure the method still returns true, so a malformed value such as
            // level="abc" counts as handled even though nothing was set.
            LogUtils.d("scriptexecuteviewinflater",e.getLocalizedMessage());
        }
        return true;
    }
}
