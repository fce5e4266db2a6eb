/*
 * Adapter that reads script task rows by index straight from the AppDatabase singleton, with no
 * list of its own. It is subscribed to ScriptTaskDataChange on EventBus only while its
 * RecyclerView is both set and attached to a window. Attach and detach are handled by a window
 * listener added in onAttachedToRecyclerView and removed in onDetachedFromRecyclerView.
 */
package com.mimevia.core.widget.task;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mimevia.androidjs.databinding.HolderScripttaskBinding;
import com.mimevia.room.AppDatabase;
import com.mimevia.room.ScriptTaskDataChange;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ScriptTaskAdapter extends RecyclerView.Adapter<ScriptTaskViewHolder> {

    /**
     * Registered while the RecyclerView is attached to a window and unregistered when it leaves
     * the window or the adapter is detached.
     */
    public ScriptTaskAdapter() {
    }

    /**
     * When the view is re-attached, every row is refreshed, because changes posted while it was
     * unregistered were never received.
     */
    private final View.OnAttachStateChangeListener windowListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            registerBus();
            notifyDataSetChanged();
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            unregisterBus();
        }
    };

    /**
     * Checked first because EventBus throws if the same subscriber is registered twice.
     */
    private void registerBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Checked first so a second detach path does not unregister an object that is no longer
     * registered.
     */
    private void unregisterBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The listener only reports later transitions, so a RecyclerView that is already on screen
        // is registered here straight away.
        recyclerView.addOnAttachStateChangeListener(windowListener);
        if (recyclerView.isAttachedToWindow()) {
            registerBus();
        }
    }

    /**
     * The database is only asked to refresh here; rows redraw when onDataChange receives the
     * resulting event.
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
        // -1 asks for a full refresh; any other value rebinds just that row, for example position
        // 3 rebinds only the fourth item.
        if (taskDataChange.getPosition() != -1) {
            notifyItemChanged(taskDataChange.getPosition());
        } else {
            notifyDataSetChanged();
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        // Pairs with the registration in onAttachedToRecyclerView.
        recyclerView.removeOnAttachStateChangeListener(windowListener);
        unregisterBus();
        super.onDetachedFromRecyclerView(recyclerView);
    }

    /**
     * The count is read live from the database and has to agree with the indices that
     * onBindViewHolder reads.
     */
    @Override
    public int getItemCount() {
        return AppDatabase.getInstance().getScriptTaskSize();
    }
}
