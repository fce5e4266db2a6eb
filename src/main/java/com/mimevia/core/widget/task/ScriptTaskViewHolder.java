/*
 * Binds one ScriptTask to a row. The row shows the task's name, an enable switch that saves
 * changes through TaskManager, and buttons to edit and delete. Timed tasks also show a next-run
 * time. A long press shows a toast with the task name and UUID and then runs the script off the
 * main thread.
 */
package com.mimevia.core.widget.task;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mimevia.androidjs.R;
import com.mimevia.androidjs.databinding.HolderScripttaskBinding;
import com.mimevia.core.script.Scripts;
import com.mimevia.core.task.TaskManager;
import com.mimevia.room.entity.ScriptTask;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

public class ScriptTaskViewHolder extends RecyclerView.ViewHolder {

    /**
     * The task most recently bound; the listeners capture the bind() parameter rather than reading
     * this field.
     */
    ScriptTask scriptTask;
    HolderScripttaskBinding binding;

    public ScriptTaskViewHolder(@NonNull HolderScripttaskBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(ScriptTask scriptTask) {
        this.scriptTask = scriptTask;
        // Returning true consumes the long press, so no ordinary click follows it.
        itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ToastUtils.showShort(v.getContext().getString(R.string.runtaskuuid, scriptTask.getName(), scriptTask.getUuid()));
                runTaskOnIoThread(scriptTask);
                return true;
            }
        });
        binding.tvTitle.setText(scriptTask.getName());
        // drop the listener of a previously bound task so it is not updated by setChecked
        binding.swOpen.setOnCheckedChangeListener(null);
        binding.swOpen.setChecked(scriptTask.isOpen());
        // Each user toggle updates the task object first and then hands it to TaskManager to
        // persist.
        binding.swOpen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                scriptTask.setOpen(isChecked);
                TaskManager.getInstance().updateScriptTask(scriptTask);
            }
        });
        binding.tvSet.setOnClickListener(view -> {
            Scripts.editScriptTask(binding.getRoot().getContext(), scriptTask);
        });
        // The row is not removed here; the list must be refreshed elsewhere once the task is
        // deleted.
        binding.imDelete.setOnClickListener(view -> {
            TaskManager.getInstance().deleteTask(scriptTask);
        });
        // Only timed tasks set the next-run line, shown as month-day and 24-hour time with no
        // year. Other tasks hide the view.
        if (scriptTask.isTimeopen()) {
            binding.tvNexttime.setVisibility(View.VISIBLE);
            binding.tvNexttime.setText(itemView.getContext().getString(R.string.text_next_run_time, TimeUtils.millis2String(scriptTask.getNextTime(), TimeUtils.getSafeDateFormat("MM-dd HH:mm:ss"))));
        } else {
            binding.tvNexttime.setVisibility(View.GONE);
        }
    }

    /**
     * Runs the script on the IO thread pool. The success, cancel and fail callbacks are empty, so
     * the outcome of the run is never shown to the user.
     */
    private void runTaskOnIoThread(ScriptTask scriptTask) {
        ThreadUtils.executeByIo(new ThreadUtils.Task<Boolean>() {

            @Override
            public Boolean doInBackground() throws Throwable {
                Scripts.runDaoScriptByUUId(scriptTask.getUuid(),null,null);
                return true;
            }

            @Override
            public void onSuccess(Boolean result) {

            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFail(Throwable t) {

            }
        });
    }
}
