/*
 * A FrameLayout that adds lookup of descendant views by a string id and a way to attach a system
 * UI visibility listener.
 */
package com.mimevia.core.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.mimevia.utils.ViewUtils;

public class JsFrameLayout extends FrameLayout {
    public JsFrameLayout(Context context) {
        super(context);
    }

    public JsFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JsFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public JsFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

	/**
	 * The search starts from this layout and is done by ViewUtils.findViewByStringId.
	 */
	public View id(String id) {
		return ViewUtils.findViewByStringId(this, id);
    }

    /**
     * This replaces any listener set earlier with one that ignores every visibility change.
     */
    public void setVisualListener(){
        setOnSystemUiVisibilityChangeListener(new OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
            }
        });
    }
   
   
}
