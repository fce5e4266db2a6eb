/*
 * Wraps a view-binding row of an icon, a name and a selection checkbox, exposing the three views
 * directly for an adapter to fill.
 */
package com.mimevia.core.widget.holder;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.mimevia.androidjs.databinding.HolderActionItemBinding;

public class ActionViewHolder extends RecyclerView.ViewHolder {
    public ImageView icon;
    public TextView name;
    public AppCompatCheckBox select;
    public ActionViewHolder(HolderActionItemBinding binding) {
        super(binding.getRoot());
        this.icon=binding.imIcon;
        this.name=binding.tvName;
        this.select=binding.cbSelect;
    }
}
