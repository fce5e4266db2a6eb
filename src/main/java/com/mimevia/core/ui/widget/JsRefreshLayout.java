/*
 * Extends SmartRefreshLayout so a refresh layout built for a script keeps the ScriptRuntime it was
 * made with, read back through getScriptRuntime. Only the Context and ScriptRuntime constructor
 * sets that field; the other two constructors leave it null.
 */
package com.mimevia.core.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.mimevia.runtime.ScriptRuntime;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JsRefreshLayout extends SmartRefreshLayout {
    public ScriptRuntime mScriptRuntime;

    public JsRefreshLayout(Context context, ScriptRuntime scriptRuntime) {
        super(context);
        mScriptRuntime = scriptRuntime;
    }

    public JsRefreshLayout(Context context) {
        super(context, null);
    }

    public JsRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScriptRuntime getScriptRuntime() {
        return mScriptRuntime;
    }
}
