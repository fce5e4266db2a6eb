/*
 * Subclasses fill the item view from an item, its position and extra data.
 */
package com.mimevia.core.widget.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 脚本视图持有
 */
public abstract class BaseScriptViewHolder<T, I> extends RecyclerView.ViewHolder {

    public BaseScriptViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(T t, int position, I data);
}
