/*
 * Shows the fixed list of system setting actions from TaskActionHelp, with no search bar. It works
 * like ShortActionSelectView, with the same adapter type 0 and the same ActionSelectAdapter, and
 * differs only in its data source and title.
 */
package com.mimevia.taskbinder.actionselect.selectview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.mimevia.androidjs.R;
import com.mimevia.taskbinder.TaskActionHelp;
import com.mimevia.taskbinder.actionselect.ActionSelecter;

public class SystemActionSelectView extends BaseSelectView<Object> implements ActionSelecter {
    public SystemActionSelectView(Context context) {
        super(context);
    }

    public SystemActionSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void loadData() {
        // Filled synchronously from memory; refresh and load-more reload the same list, because
        // the page counter is not used.
        getAdapter().setData(TaskActionHelp.allSystemAction());
        // Defers the redraw through the view's message queue, because the first call comes from
        // the constructor, before the view is attached.
        post(new Runnable() {
            @Override
            public void run() {
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public String getName() {
        return getContext().getString(R.string.systemsettings);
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
