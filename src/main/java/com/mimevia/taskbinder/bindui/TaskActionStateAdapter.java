/*
 * Binds TaskAction rows into EventStateViewHolder views for the list in FloatyActionSettingView.
 * Each row shows the action's name, its bound action label and its icon tinted with the theme
 * color. Tapping a row opens TaskActionSelectActivity for that action. setTaskActions replaces the
 * whole data set and redraws every row.
 */
package com.mimevia.taskbinder.bindui;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.mimevia.androidjs.R;
import com.mimevia.room.entity.TaskAction;
import com.mimevia.taskbinder.actionselect.TaskActionSelectActivity;
import com.mimevia.utils.ColorUtils;
import com.blankj.utilcode.util.LogUtils;

import java.util.List;

public class TaskActionStateAdapter extends RecyclerView.Adapter<EventStateViewHolder> {

    private List<TaskAction> taskActions;

    public List<TaskAction> getTaskActions() {
        return taskActions;
    }

    public void setTaskActions(List<TaskAction> taskActions) {
        // The adapter keeps the caller's list object itself and refreshes all rows rather than
        // diffing.
        this.taskActions = taskActions;
        notifyDataSetChanged();
    }

    /**
     * The primary color is read once, when the adapter is constructed.
     */
    private int themecolor = ColorUtils.getColorPrimary();

    @NonNull
    @Override
    public EventStateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EventStateViewHolder(LayoutInflater
                .from(parent.getContext()).inflate(R.layout.holder_event_state, parent, false));
    }

    @SuppressLint("UseCompatLoadingForColorStateLists")
    @Override
    public void onBindViewHolder(@NonNull EventStateViewHolder holder, int position) {
        // A failure while binding is logged under the tag "taskaction", and the row keeps whatever
        // had been set before the failure.
        try {
            TaskAction action = taskActions.get(position);
            holder.name.setText(action.name);
            // With no bound action the label shows the "not set" text in red. Otherwise it is
            // black: the action name alone, or, when params is non-empty, the name followed
            // directly by params as JSON.
            if (action.actionname == null) {
                holder.action.setText(R.string.nownotset);
                holder.action.setTextColor(Color.RED);
            } else {
                holder.action.setTextColor(Color.BLACK);
                if(action.getParams()!=null &&action.getParams().size()>0){
                    holder.action.setText(action.actionname+ JSON.toJSONString(action.params));
                }else {
                    holder.action.setText(action.actionname);
                }

            }
            holder.container.setOnClickListener((view) -> {
                TaskActionSelectActivity.select(view.getContext(), action);
            });

            holder.icon.setColorFilter(themecolor);
            holder.icon.setImageResource(action.img);
        }catch (Exception e){
            LogUtils.e("taskaction",e.getLocalizedMessage());
        }
    }

    @Override
    public int getItemCount() {
        // Before setTaskActions has been called, the list is null and the adapter shows zero rows.
        return taskActions != null ? taskActions.size() : 0;
    }

}
