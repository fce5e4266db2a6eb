/*
 * Shows a searchable list of TaskAction rows with a checkbox each. The checkbox state comes from
 * the state listener, and row or checkbox taps go to the select listener. The filter matches the
 * query against each action's actionname and name over the full actionList. It writes the matches
 * into listFiltered, which is what the rows are bound from.
 */
package com.mimevia.core.widget.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Filter;

import com.mimevia.core.widget.holder.ActionViewHolder;
import com.mimevia.room.entity.TaskAction;

import java.util.ArrayList;
import java.util.List;

public class ActionSelectAdapter extends BaseActionSelectAdapter<TaskAction> {
    /**
     * Asked on every bind whether an action should appear checked.
     */
    public OnActionStateSelectListener actionStateSelectListener;
    /**
     * Receives the action and its bind-time position when the user picks a row or checks its box.
     */
    public OnActionSelectListener actionSelectListener;

    public ActionSelectAdapter(Context context, OnActionStateSelectListener onActionStateSelectListener, OnActionSelectListener onActionSelectListener) {
        actionStateSelectListener = onActionStateSelectListener;
        actionSelectListener = onActionSelectListener;
    }

    @Override
    public void onBindViewHolder(ActionViewHolder holder, int i) {
        final TaskAction taskAction = listFiltered.get(i);
        // A recycled holder still carries the previous item's listener, so it is cleared first;
        // otherwise the setChecked below would report a selection of that old item.
        holder.select.setOnCheckedChangeListener(null);
        if (actionStateSelectListener.isSelected(taskAction)) {
            holder.select.setChecked(true);
        } else {
            holder.select.setChecked(false);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                actionSelectListener.onSelect(taskAction, i);
            }
        });
        // CompoundButton toggles (firing onCheckedChanged) before running the click listener.
        // Tapping an unchecked box selects through the checked listener, and tapping a checked box
        // selects here, so each tap yields one onSelect.
        holder.select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!((CompoundButton) view).isChecked()) {
                    actionSelectListener.onSelect(taskAction, i);
                }
            }
        });
        holder.select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    actionSelectListener.onSelect(taskAction, i);
                }
            }
        });
        holder.icon.setImageResource(taskAction.img);
        // Only an action with exactly one param shows it, e.g. actionname "Open" with params ["x"]
        // shows "Open:x"; no params or several show the actionname alone.
        if (taskAction.params != null) {
            if (taskAction.params.size() == 1) {
                holder.name.setText(taskAction.actionname + ":" + taskAction.params.get(0));
            } else {
                holder.name.setText(taskAction.actionname);
            }
        } else {
            holder.name.setText(taskAction.actionname);
        }
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                List<TaskAction> filteredList = new ArrayList<>();
                // A null query returns everything. A query that trims to "" also matches every
                // item, since contains("") is true.
                if (charSequence == null) {
                    filteredList.addAll(actionList);
                } else {
                    String text = charSequence.toString().toLowerCase().trim();
                    for (TaskAction action : actionList) {
                        if (action.actionname.toLowerCase().contains(text) || (action.name != null && action.name.toLowerCase().contains(text))) {
                            filteredList.add(action);
                        }
                    }
                }
                FilterResults results = new FilterResults();
                results.values = filteredList;
                results.count = filteredList.size();
                return results;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults results) {
                listFiltered.clear();
                // With no results object, the full list is restored rather than an empty one.
                if (results == null) {
                    listFiltered.addAll(actionList);
                } else {
                    listFiltered.addAll((List<TaskAction>) results.values);
                }
                notifyDataSetChanged();
            }
        };
    }


    public interface OnActionSelectListener {
        void onSelect(TaskAction action, int position);
    }

    public interface OnActionStateSelectListener {
        boolean isSelected(TaskAction action);
    }

}
