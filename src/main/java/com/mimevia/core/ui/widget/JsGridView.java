/*
 * A list view that switches to a grid layout manager when it initializes.
 */
package com.mimevia.core.ui.widget;

import android.content.Context;

import com.mimevia.runtime.ScriptRuntime;

public class JsGridView extends JsListView {

	
    public JsGridView(Context context, ScriptRuntime scriptRuntime) {
        super(context, scriptRuntime);
              
    } 

    @Override
    public void init() {
        // The parent's setup runs first, so the grid manager set next is the last one applied.
        super.init();
        setGridlayoutManager(2,1,false);
    }

   


}
