/*
 * Shows the script executions whose engines are still alive as a RecyclerView list, with one row
 * per execution. The adapter registers with the script engine service when it is built and
 * unregisters when it is detached from the RecyclerView. The engine create and remove callbacks
 * both call loadData, which rebuilds the list on the UI thread after a delay and refreshes the
 * rows. Each row's holder shows the name, level, group and times. Its close button force-stops the
 * execution, its info button opens a ScriptExecutionInfoPopup, and a start-time label keeps
 * ticking while the engine lives.
 */
package com.mimevia.core.widget.scrtiprecyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mimevia.androidjs.AndroidJsManager;
import com.mimevia.androidjs.databinding.HolderRunningtaskBinding;
import com.mimevia.config.bean.script.ScriptEngine;
import com.mimevia.config.bean.script.ScriptExecution;
import com.mimevia.engine.ScriptEngineManager;
import com.mimevia.engine.ScriptEngineService;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

public class RunningTaskAdapter extends RecyclerView.Adapter<RunningTaskAdapter.RunningTaskViewHolder> implements ScriptEngineManager.EngineLifecycleCallback {

    // 要显示的数据
    private List<ScriptExecution> ScriptExecutions;

    private Context mContext;
    private ScriptEngineService scriptEngineService;

    public RunningTaskAdapter(Context context) {
        mContext = context;
        ScriptExecutions = new ArrayList<>();
        scriptEngineService = AndroidJsManager.getInstance().getAndroidJs().getScriptEngineService();
        // From here until onDetachedFromRecyclerView, the service calls back into this adapter;
        // the list stays empty until the first engine event or an explicit loadData call.
        scriptEngineService.registerEngineLifecycleCallback(this);
    }

    // 处理布局文件，初始化item的视图
    @Override
    public RunningTaskViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // 使用View Binding加载布局文件
        HolderRunningtaskBinding head = HolderRunningtaskBinding.inflate(LayoutInflater.from(parent.getContext())
                , parent
                , false);

        RunningTaskViewHolder runningTaskViewHolder = new RunningTaskViewHolder(head);

        return runningTaskViewHolder;
    }


    // 绑定动作，加载数据
    @Override
    public void onBindViewHolder(RunningTaskViewHolder holder, int position) {

        ScriptExecution ScriptExecution = ScriptExecutions.get(position);
        // A null entry leaves the holder's views as they were last bound.
        if (ScriptExecution != null) {
            // 显示数据到布局文件
            holder.bindData(ScriptExecution, position);
        }
    }



    /**
     * Opens a centered popup with the execution's details; each row's info button calls this with
     * the execution it was bound to.
     */
    private void showTaskRunState(Context context, ScriptExecution scriptExecution) {

        new XPopup.Builder(context)
                .asCustom(new ScriptExecutionInfoPopup(context,scriptExecution))
                .show();

    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Pairs with the registration in the constructor so that lifecycle events no longer
        // trigger loadData on this adapter.
        scriptEngineService.unregisterEngineLifecycleCallback(this);
        super.onDetachedFromRecyclerView(recyclerView);
    }

    // 获取数据的数量
    @Override
    public int getItemCount() {
        return this.ScriptExecutions.size();
    }


    //定义视图的内容
    public class RunningTaskViewHolder extends RecyclerView.ViewHolder {

        ScriptExecution scriptExecution;

        // 使用View Binding加载布局文件
        HolderRunningtaskBinding binding;
        /**
         * Self-rescheduling ticker that rewrites the start-time label every 1000 ms; it stops once
         * the holder's execution is null, has no engine, or has a destroyed engine.
         */
        Runnable r;

        public RunningTaskViewHolder(HolderRunningtaskBinding b) {
            super(b.getRoot());

            binding = b;

            //计时器
            r = new Runnable() {
                @Override
                public void run() {
                    if (scriptExecution != null && scriptExecution.getEngine()!=null && !scriptExecution.getEngine().isDestroyed()) {
                        binding.starttime.setText("开始:" + scriptExecution.getStartFriendlyTime());
                        binding.starttime.postDelayed(this::run, 1000);
                    }
                }
            };

        }

        public void bindData(ScriptExecution scriptExecution, final int position) {

            try {
                //初始化数据
                this.scriptExecution = scriptExecution;
                // The close listener reads the holder field at click time, so it stops whichever
                // execution the holder was last bound to.
                binding.imClose.setOnClickListener((view) -> {
                    if (this.scriptExecution != null) {
                        scriptEngineService.forcestop(this.scriptExecution);
                    }
                });
                binding.imInfo.setOnClickListener((view) -> {
                    showTaskRunState(view.getContext(), scriptExecution);
                });

                binding.level.setText("" + scriptExecution.getLevel());
                binding.title.setText(scriptExecution.getName());
                binding.starttime.setText("开始:" + scriptExecution.getStartFriendlyTime());

                // A timer run time of 0 hides the stop-time label; any other value shows it with
                // the friendly stop time.
                if (scriptExecution.getTimerRunTime() == 0) {
                    binding.stoptime.setVisibility(View.GONE);
                } else {
                    binding.stoptime.setVisibility(View.VISIBLE);
                    binding.stoptime.setText("停止:" + scriptExecution.getStopTimeFriendlyTime());
                }

                binding.group.setText(scriptExecution.getGroup());

                //开始计时
                binding.starttime.postDelayed(r, 1000);

            } catch (Exception e) {
                LogUtils.e("runningtaskadapter", e.getLocalizedMessage());
            }



        }
    }

    public void loadData() {
        // Runs 200 ms later on the UI thread, so each engine event schedules its own rebuild. The
        // list is cleared and refilled with the executions that lack mode 16777216 and have a
        // non-null, non-destroyed engine.
        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                //只显示未设置模式16777216、并且引擎尚未销毁的进程
                ScriptExecutions.clear();
                ScriptExecutions.addAll(scriptEngineService.getScriptExecutionByFilter(execution -> (!execution.isMode(16777216) && execution.getEngine() != null && execution.getEngine().isDestroyed() == false)));
                notifyDataSetChanged();
            }
        },200);
    }

    /**
     * Both lifecycle callbacks reload the whole list instead of inserting or removing one row, so
     * the engine argument is not used.
     */
    @Override
    public void onEngineCreate(ScriptEngine engine) {
        loadData();
    }

    @Override
    public void onEngineRemove(ScriptEngine engine) {
        loadData();
    }
}
