/*
 * Lists every script task stored in the Room database for picking, without a search bar. loadData
 * reads all tasks on an io thread and fills the ScriptTaskSelectAdapter that BaseSelectView builds
 * for adapter type 2. Taps become type 1 actions through selectScriptTask.
 */
package com.mimevia.taskbinder.actionselect.selectview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.mimevia.androidjs.R;
import com.mimevia.room.AppDatabase;
import com.mimevia.room.entity.ScriptTask;
import com.mimevia.taskbinder.actionselect.ActionSelecter;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.List;

public class ScriptTaskActionSelectView extends BaseSelectView implements ActionSelecter {
    public ScriptTaskActionSelectView(Context context) {
        super(context);
    }

    public ScriptTaskActionSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void loadData() {
        // ThreadUtils runs doInBackground on its io pool and delivers onSuccess on the main
        // thread, where touching the adapter is allowed.
        ThreadUtils.executeByIo(new ThreadUtils.Task<List<ScriptTask>>() {
            @Override
            public List<ScriptTask> doInBackground() throws Throwable {
                // Fetches all tasks at once, so the page counter has no effect; each refresh or
                // load-more reloads the same full list.
                return AppDatabase.getInstance().scriptTaskDao().findAll();
            }

            @Override
            public void onSuccess(List<ScriptTask> result) {
                getAdapter().setData(result);
                getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFail(Throwable t) {

            }
        });
    }

    @Override
    public String getName() {
        return getContext().getString(R.string.taskselect);
    }

    @Override
    public int getAdapterType() {
        return 2;
    }

    @Override
    public View getSelectVew() {
        return this;
    }

    @Override
    public int getType() {
        return 1;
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
