/*
 * A ScrollView whose four constructors pass straight to the platform. It adds id(name), which
 * looks up a view by its string id through ViewUtils.findViewByStringId, with this scroll view as
 * the root of the search.
 */
package com.mimevia.core.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import com.mimevia.utils.ViewUtils;

public class JsScrollView extends ScrollView {
    public JsScrollView(Context context) {
        super(context);
    }

    public JsScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JsScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public JsScrollView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
    /**
     * The search, and what comes back for an unknown name, are up to ViewUtils; nothing is cached
     * here.
     */
    public View id(String name) {
        return ViewUtils.findViewByStringId(this, name);
    }
}
