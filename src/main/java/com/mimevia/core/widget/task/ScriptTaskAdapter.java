package com.mimevia.core.widget.task;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mimevia.androidjs.databinding.HolderScripttaskBinding;
import com.mimevia.room.AppDatabase;
import com.mimevia.room.ScriptTaskDataChange;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Count and rows are read from AppDatabase on every call, so this adapter keeps no list of its
 * own.
 */
public class ScriptTaskAdapter extends RecyclerView.Adapter<ScriptTaskViewHolder> {

    /**
     * Registered here and unregistered in onDetachedFromRecyclerView.
     */
    public ScriptTaskAdapter() {
        EventBus.getDefault().register(this);
    }

    /**
     * Only asks the database to refresh; rows redraw when a ScriptTaskDataChange event arrives.
     */
    public void loadData() {
        AppDatabase.getInstance().refreshScriptTaskData();
    }

    @NonNull
    @Override
    public ScriptTaskViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ScriptTaskViewHolder(HolderScripttaskBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ScriptTaskViewHolder holder, int position) {
        holder.bind(AppDatabase.getInstance().getScriptTaskByIndex(position));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataChange(ScriptTaskDataChange taskDataChange) {
        // -1 means the whole set changed; any other value is the index of one row.
        if (taskDataChange.getPosition() != -1) {
            notifyItemChanged(taskDataChange.getPosition());
        } else {
            notifyDataSetChanged();
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        // Pairs with the registration in the constructor.
        EventBus.getDefault().unregister(this);
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public int getItemCount() {
        return AppDatabase.getInstance().getScriptTaskSize();
    }
}
