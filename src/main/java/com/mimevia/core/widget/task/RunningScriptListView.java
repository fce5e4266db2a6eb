/*
 * Vertical list of running tasks backed by a RunningTaskAdapter. Every constructor sets the layout
 * manager and adapter through initView, and the adapter reloads its data each time the list
 * becomes visible.
 */
package com.mimevia.core.widget.task;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mimevia.core.widget.XLinearLayoutManager;
import com.mimevia.core.widget.scrtiprecyclerview.RunningTaskAdapter;

public class RunningScriptListView extends RecyclerView {

    /**
     * Created once in initView and used afterwards to trigger reloads.
     */
    private RunningTaskAdapter runningTaskAdapter;

    public RunningScriptListView(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    private void initView(@NonNull Context context, @Nullable AttributeSet attrs) {
        setLayoutManager(new XLinearLayoutManager(context,LinearLayoutManager.VERTICAL,false));
        runningTaskAdapter = new RunningTaskAdapter(context);
        setAdapter(runningTaskAdapter);
    }



    /**
     * Android may also call this when an ancestor's visibility changes; changedView is then that
     * ancestor.
     */
    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Only a change to VISIBLE reloads, so hiding the list costs nothing and each reappearance
        // fetches fresh data.
        if (visibility == VISIBLE) {
            runningTaskAdapter.loadData();
        }
    }

    public RunningScriptListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public RunningScriptListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }
}
