/*
 * Caches the four views of one task-action row, looked up once by id when the row layout is
 * inflated, so the adapter binds each item by writing straight to these public fields instead of
 * searching the view tree again.
 */
package com.mimevia.taskbinder.bindui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mimevia.androidjs.R;

public class EventStateViewHolder extends RecyclerView.ViewHolder {
    public TextView name;
    public TextView action;
    public ImageView icon;
    public ViewGroup container;

    public EventStateViewHolder(View itemView) {
        super(itemView);
        container = itemView.findViewById(R.id.container);
        name = itemView.findViewById(R.id.tv_name);
        action = itemView.findViewById(R.id.tv_action_name);
        icon = itemView.findViewById(R.id.imicon);
    }

}
