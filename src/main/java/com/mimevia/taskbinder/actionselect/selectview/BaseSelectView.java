/*
 * Supplies the shared layout for the action pickers: a search bar, a pull-to-refresh container and
 * a RecyclerView. The subclass's adapter type decides which adapter fills that list. Row taps are
 * turned into TaskAction objects and passed to the single registered SelectListener. The current
 * TaskAction, set from outside, drives each adapter's isSelected check. Construction runs init,
 * which builds the adapter and then calls the subclass's loadData. Refresh and load-more change
 * the page counter and call loadData again.
 */
package com.mimevia.taskbinder.actionselect.selectview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mimevia.androidjs.databinding.ViewBaseActionSelectBinding;
import com.mimevia.config.bean.script.Script;
import com.mimevia.core.widget.XLinearLayoutManager;
import com.mimevia.core.widget.adapter.ActionSelectAdapter;
import com.mimevia.core.widget.adapter.AppSelectAdapter;
import com.mimevia.core.widget.adapter.FileSelectAdapter;
import com.mimevia.core.widget.adapter.FilterableAdapter;
import com.mimevia.core.widget.adapter.HistoryUsageSelectAdapter;
import com.mimevia.core.widget.adapter.ScriptAdapter;
import com.mimevia.core.widget.adapter.ScriptTaskSelectAdapter;
import com.mimevia.room.entity.HistoryUsage;
import com.mimevia.room.entity.ScriptTask;
import com.mimevia.room.entity.TaskAction;
import com.mimevia.taskbinder.TaskActionHelp;
import com.mimevia.taskbinder.actionselect.ActionBindPopup;
import com.mimevia.utils.AppUtils;
import com.mimevia.utils.Callback;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseSelectView<T> extends RelativeLayout implements OnRefreshLoadMoreListener {
    /**
     * Zero-based page index. onRefresh resets it and onLoadMore increments it; only subclasses
     * that read it in loadData page their queries.
     */
    protected int page = 0;
    public RecyclerView.LayoutManager layoutManager;
    /**
     * Stays null when getAdapterType returns a value with no branch in init, for example 1, so
     * getAdapter would then return null.
     */
    private FilterableAdapter adapter;
    private ViewBaseActionSelectBinding binding;

    public abstract int getAdapterType();

    public BaseSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public BaseSelectView(Context context) {
        this(context, null);
    }

    /**
     * Runs from the superclass constructor, before any subclass field initializers. Every abstract
     * method it calls must therefore work without subclass state, and values that loadData writes
     * to subclass fields can be overwritten by those initializers afterwards.
     */
    public void init(Context context, AttributeSet attrs) {
        binding = ViewBaseActionSelectBinding.inflate(LayoutInflater.from(context), this);
        if (isShowSearch()) {
            binding.llSearch.setVisibility(VISIBLE);
            binding.tvSearch.setOnClickListener((v) -> {
                // Reads the text when the button is tapped, not as it changes, so typing alone
                // does not filter.
                search(binding.etSearch.getText().toString());
            });
        } else {
            binding.llSearch.setVisibility(GONE);
        }
        binding.refreshlayout.setOnRefreshLoadMoreListener(this);
        // the adapter type decides which list adapter backs this view
        if (isSelf()) {
            selfUi();
        } else if (getAdapterType() == 0) {
            layoutManager = new XLinearLayoutManager(getContext(),
                    RecyclerView.VERTICAL, false);
            binding.rvSelect.setLayoutManager(layoutManager);
            adapter = new ActionSelectAdapter(getContext(),
                    new ActionSelectAdapter.OnActionStateSelectListener() {
                        @Override
                        public boolean isSelected(TaskAction shortAction) {
                            // Compares the whole TaskAction by equals, unlike the other branches,
                            // which compare single fields.
                            return shortAction.equals(mTaskAction);
                        }
                    },
                    new ActionSelectAdapter.OnActionSelectListener() {
                        @Override
                        public void onSelect(TaskAction action, int position) {
                            select(action, true);
                        }
                    });
            binding.rvSelect.setAdapter(adapter);
        } else if (getAdapterType() == 2) {
            layoutManager = new XLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
            binding.rvSelect.setLayoutManager(layoutManager);
            adapter = new ScriptTaskSelectAdapter(new ScriptTaskSelectAdapter.OnScriptTaskSelectListener() {
                @Override
                public boolean isSelected(ScriptTask task) {
                    // A task is shown as selected only when both its name and its path match the
                    // current action; Objects.equals lets two null paths count as equal.
                    return mTaskAction != null && mTaskAction.actionname != null && mTaskAction.actionname.equals(task.name) &&
                            java.util.Objects.equals(mTaskAction.script, task.path);
                }
            }, new ScriptTaskSelectAdapter.ScriptTaskSelectListener() {
                @Override
                public void onSelect(ScriptTask scriptTask, boolean ischecked) {
                    selectScriptTask(scriptTask, ischecked);
                }
            });
            binding.rvSelect.setAdapter(adapter);
        } else if (getAdapterType() == 3) {
            layoutManager = new XLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
            binding.rvSelect.setLayoutManager(layoutManager);
            adapter = new AppSelectAdapter(getContext(),
                    new AppSelectAdapter.OnStateSelectListener() {
                        @Override
                        public boolean isSelected(AppUtils.AppInfo appInfo) {
                            // Matches the first parameter against the app name, the same slot that
                            // selectApp fills, so an app picked here is shown as selected once the
                            // caller passes the resulting action back through setTaskAction.
                            return mTaskAction != null && mTaskAction.params != null && mTaskAction.params.size() > 0 && mTaskAction.params.get(0).equals(appInfo.name);
                        }
                    },
                    new AppSelectAdapter.AppSelectListener() {
                        @Override
                        public void onSelect(AppUtils.AppInfo appInfo, boolean ischecked) {
                            selectApp(appInfo, ischecked);
                        }
                    });
            binding.rvSelect.setAdapter(adapter);
        } else if (getAdapterType() == 4) {
            layoutManager = new XLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
            binding.rvSelect.setLayoutManager(layoutManager);
            adapter = new HistoryUsageSelectAdapter(getContext(),
                    new HistoryUsageSelectAdapter.OnStateListener() {
                        @Override
                        public boolean isSelected(HistoryUsage historyUsage) {
                            return mTaskAction != null && mTaskAction.actionname != null && mTaskAction.actionname.equals(historyUsage.name) &&
                                    java.util.Objects.equals(mTaskAction.script, historyUsage.path);
                        }
                    },
                    new HistoryUsageSelectAdapter.OnSelectListener() {
                        @Override
                        public void onSelect(HistoryUsage historyUsage) {
                            selecthistoryusage(historyUsage, true);
                        }
                    });

            binding.rvSelect.setAdapter(adapter);
        } else if (getAdapterType() == 5) {
            layoutManager = new XLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
            binding.rvSelect.setLayoutManager(layoutManager);
            adapter = new FileSelectAdapter(getContext(),
                    new FileSelectAdapter.OnFileStateListener() {
                        @Override
                        public boolean isSelected(File file) {
                            // Files are never shown as selected.
                            return false;
                        }
                    },
                    new FileSelectAdapter.OnFileSelectListener() {
                        @Override
                        public void select(File file) {
                            selectFileScript(file, true);
                        }

                    });
            binding.rvSelect.setAdapter(adapter);
        } else if (getAdapterType() == 6) {
            // Unlike the other branches, this layout manager is created with reverseLayout true,
            // so the list runs from the bottom up.
            layoutManager = new XLinearLayoutManager(getContext(), RecyclerView.VERTICAL, true);
            binding.rvSelect.setLayoutManager(layoutManager);
            adapter = new ScriptAdapter(new Callback() {
                @Override
                public void call(Object o) {
                    selectScript((Script) o, true);
                }
            });
            binding.rvSelect.setAdapter(adapter);
        }
        // Runs after the adapter exists, because the subclasses call getAdapter().setData in
        // loadData.
        loadData();
    }


    public abstract boolean isSelf();

    public abstract boolean isShowSearch();

    public void search(String word) {
        // Clearing the search box reloads instead of filtering, so the full list returns through
        // the subclass's own load path.
        if (TextUtils.isEmpty(word)) {
            loadData();
            return;
        }
        // Hands the word to the adapter's Filter; loadData is not called, so only the rows already
        // loaded are filtered.
        getAdapter().getFilter().filter(word);
    }

    public void selfUi() {

    }

    public FilterableAdapter getAdapter() {
        return adapter;
    }

    public abstract void loadData();

    /**
     * Drops the selection when no listener has been registered.
     */
    private void select(TaskAction action, boolean ischecked) {
        if (selectListener != null) {
            selectListener.onSelect(action, ischecked);
        }
    }

    public RecyclerView getListView() {
        return binding.rvSelect;
    }


    /**
     * The action currently bound, read by every isSelected callback set up in init. Null means
     * none, and the null checks in those callbacks then report nothing as selected.
     */
    private TaskAction mTaskAction;

    public void setTaskAction(TaskAction taskAction) {
        mTaskAction = taskAction;
    }

    /**
     * Replaces any earlier listener rather than adding to it; only one listener is held at a time.
     */
    public void addSelectListener(ActionBindPopup.SelectListener selectListener1) {
        this.selectListener = selectListener1;
    }

    private ActionBindPopup.SelectListener selectListener;

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Moves to the next page before reloading, so loadData sees the new index, for example 0
        // to 1 on the first load-more.
        page++;
        loadData();
        // Ends the load-more footer after a fixed 1000 ms, whether or not loadData has returned by
        // then.
        refreshLayout.finishLoadMore(1000);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resets to page 0 before reloading, so a refresh after two load-mores queries from the
        // start again.
        page = 0;
        loadData();
        refreshLayout.finishRefresh(1000);
    }

    private void selectFileScript(File file, boolean ischeck) {
        TaskAction taskAction = TaskActionHelp.fromFile(file);
        select(taskAction, ischeck);
    }

    public void selectScriptTask(ScriptTask scriptTask, boolean isselect) {
        TaskAction taskAction = new TaskAction();
        // Script tasks, scripts and history entries all become type 1 actions carrying a name and
        // a script path, which are the fields that the type 2 and type 4 isSelected checks
        // compare.
        taskAction.setActiontype(1);
        taskAction.setActionname(scriptTask.name);
        taskAction.setScript(scriptTask.path);
        select(taskAction, isselect);
    }

    public void selectScript(Script script1, boolean isselect) {
        TaskAction taskAction = new TaskAction();
        taskAction.setActiontype(1);
        taskAction.setActionname(script1.name);
        taskAction.setScript(script1.path);
        select(taskAction, isselect);
    }

    private void selecthistoryusage(HistoryUsage historyUsage, boolean isselected) {
        TaskAction taskAction = new TaskAction();
        taskAction.setActiontype(1);
        taskAction.setActionname(historyUsage.name);
        taskAction.setScript(historyUsage.path);
        select(taskAction, isselected);
    }

    private void selectApp(AppUtils.AppInfo app, boolean selected) {
        // Checks for a listener before building the action, so nothing is allocated when no
        // listener is set.
        if (selectListener != null) {
            TaskAction taskAction = new TaskAction();
            // App launches become type 4 actions with a fixed name; the app itself travels only as
            // the single entry in params.
            taskAction.setActiontype(4);
            taskAction.setActionname("启动应用");
            List<String> params = new ArrayList<>();
            params.add(app.name);
            taskAction.setParams(params);
            selectListener.onSelect(taskAction, selected);
        }
    }

    public void notifyDataSetChanged() {
        // Notifies whichever adapter is set on the RecyclerView, which is the field adapter
        // whenever init built one.
        binding.rvSelect.getAdapter().notifyDataSetChanged();
    }

}
