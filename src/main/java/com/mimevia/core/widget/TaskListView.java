/*
 * Expandable list section of script tasks whose header also shows how many tasks are stored. The
 * adapter loads its own data. The count is read from AppDatabase when the view is created and
 * again on each ScriptTaskDataChange event, and the EventBus registration made at creation is
 * dropped on detach.
 */
package com.mimevia.core.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.mimevia.androidjs.R;
import com.mimevia.core.widget.task.ScriptTaskAdapter;
import com.mimevia.room.AppDatabase;
import com.mimevia.room.ScriptTaskDataChange;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TaskListView extends ExpandableListDataView {

    AppCompatTextView shownumber;
    public TaskListView(Context context) {
        this(context,null);
    }

    public TaskListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    ScriptTaskAdapter scriptTaskAdapter;

    @Override
    public void onCreateView() {
        // EventBus rejects a second registration of the same object, so this must run once per
        // attach, matched by the unregister in onDetachedFromWindow.
        EventBus.getDefault().register(this);
        super.onCreateView();
        scriptTaskAdapter = new ScriptTaskAdapter();
        shownumber = new AppCompatTextView(getContext());
        shownumber.setTextColor(Color.WHITE);
        horizontalScrollView.addView(shownumber);
        // If the count is an int, setText would read it as a string resource id, so concatenation
        // turns it into text first.
        shownumber.setText(""+AppDatabase.getInstance().getScriptTaskSize());
        loadData();
    }


    @Override
    public RecyclerView.Adapter getAdapter() {
        return scriptTaskAdapter;
    }

    @Override
    protected void loadData() {
        scriptTaskAdapter.loadData();
    }

    @Override
    public String getTitle() {
        return getContext().getString(R.string.tasklist);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataChange(ScriptTaskDataChange taskDataChange) {
        shownumber.setText(""+AppDatabase.getInstance().getScriptTaskSize());
    }
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }
}
