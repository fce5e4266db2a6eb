package com.mimevia.core.ui.widget;

import android.content.Context;

import com.mimevia.runtime.ScriptRuntime;

/**
 * The script "list" view. All of its behaviour (template rows, data source, drag and swipe, the
 * layout managers) is JsAdListView's; this name is what the layout inflater and the grid and graph
 * views build on.
 */
public class JsListView extends JsAdListView {

    public JsListView(Context context, ScriptRuntime scriptRuntime) {
        super(context, scriptRuntime);
    }
}
