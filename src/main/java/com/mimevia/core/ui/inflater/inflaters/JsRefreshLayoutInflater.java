/*
 * Configures JsRefreshLayout from layout attributes. It keeps the ScriptRuntime given at
 * construction and hands it to each view the creator builds, while names other than the two
 * refresh options go to ViewGroupInflater.
 */
package com.mimevia.core.ui.inflater.inflaters;

import android.view.ViewGroup;

import com.mimevia.core.ui.inflater.ResourceParser;
import com.mimevia.core.ui.inflater.ViewCreator;
import com.mimevia.core.ui.widget.JsRefreshLayout;
import com.mimevia.runtime.ScriptRuntime;

import java.util.Map;

public class JsRefreshLayoutInflater<V extends JsRefreshLayout> extends ViewGroupInflater<V> {


    private final ScriptRuntime mRuntime;

    public JsRefreshLayoutInflater(ResourceParser parser, ScriptRuntime runtime) {
        super(parser);
        this.mRuntime = runtime;
    }

    public ScriptRuntime getRuntime() {
        return mRuntime;
    }

    @Override
    public boolean setAttr(V view, String name, String value, ViewGroup viewGroup, Map<String, String> attrMap) {
        switch (name) {
            // Integer.valueOf throws NumberFormatException for non-numeric text, so a bad value
            // aborts setAttr.
            case "autorefresh":
                view.autoRefresh(Integer.valueOf(value));
                return true;
            // Boolean.valueOf is true only for "true" in any letter case; any other text disables
            // auto load-more.
            case "autoloadmore":
                view.setEnableAutoLoadMore(Boolean.valueOf(value));
                return true;

        }
        return super.setAttr(view, name, value, viewGroup, attrMap);
    }

    /**
     * attrs is unused; every created view shares the runtime stored in mRuntime.
     */
    @Override
    public ViewCreator<? super JsRefreshLayout> getCreator(){
        return (context, attrs) -> new JsRefreshLayout(context, mRuntime);
    }
}
