/*
 * Shows the fixed list of short actions from TaskActionHelp, with no search bar. Adapter type 0
 * gives it an ActionSelectAdapter whose taps pass the chosen TaskAction to the listener unchanged.
 */
package com.mimevia.taskbinder.actionselect.selectview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.mimevia.androidjs.R;
import com.mimevia.taskbinder.TaskActionHelp;
import com.mimevia.taskbinder.actionselect.ActionSelecter;

public class ShortActionSelectView extends BaseSelectView<Object> implements ActionSelecter {
    public ShortActionSelectView(Context context) {
        super(context);
    }

    public ShortActionSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void loadData() {
        // The list comes straight from memory, so it is set synchronously, even during
        // construction.
        getAdapter().setData(TaskActionHelp.allshortAction());
        // loadData first runs from the constructor, before the view is attached. post queues the
        // redraw to run on the UI thread once the view can handle it, rather than notifying right
        // away.
        post(new Runnable() {
            @Override
            public void run() {
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public String getName() {
        return getContext().getString(R.string.shortaction);
    }

    @Override
    public int getAdapterType() {
        return 0;
    }

    @Override
    public View getSelectVew() {
        return this;
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public boolean isSelf() {
        return false;
    }

    @Override
    public boolean isShowSearch() {
        return false;
    }
}
