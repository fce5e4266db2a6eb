/*
 * Lists script tasks from the inherited filtered list as checkable rows. Each bind asks the
 * OnScriptTaskSelectListener whether the task is selected, and each click on the checkbox passes
 * the task and its new checked state to the ScriptTaskSelectListener, so the caller keeps the
 * selection bookkeeping.
 */
package com.mimevia.core.widget.adapter;

import android.view.View;
import android.widget.Filter;

import com.mimevia.core.widget.holder.ActionViewHolder;
import com.mimevia.room.entity.ScriptTask;

public class ScriptTaskSelectAdapter extends BaseActionSelectAdapter<ScriptTask> {

    public OnScriptTaskSelectListener selectListener;
    public ScriptTaskSelectListener callBack;

    public ScriptTaskSelectAdapter(OnScriptTaskSelectListener selectListener, ScriptTaskSelectListener callBack) {
        this.selectListener = selectListener;
        this.callBack = callBack;
    }

    @Override
    public void onBindViewHolder(ActionViewHolder holder, int position) {
        ScriptTask task = listFiltered.get(position);
        // The checked state comes from the caller on every bind, so a recycled row does not keep
        // the previous task's tick.
        holder.select.setChecked(selectListener.isSelected(task));
        // This is a click listener, not a change listener, so the setChecked call above does not
        // report a selection.
        holder.select.setOnClickListener((view) -> {
            callBack.onSelect(task, holder.select.isChecked());
        });
        holder.icon.setVisibility(View.GONE);
        holder.name.setText(task.getName());
    }


    @Override
    public Filter getFilter() {
        return null;
    }

    public interface ScriptTaskSelectListener {
        void onSelect(ScriptTask task, boolean select);
    }

    public interface OnScriptTaskSelectListener {
        boolean isSelected(ScriptTask task);
    }
}
