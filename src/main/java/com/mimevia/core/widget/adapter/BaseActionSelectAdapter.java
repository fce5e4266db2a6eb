/*
 * Shared base for the select adapters that creates one ActionViewHolder per row from the action
 * item layout; subclasses supply binding and filtering.
 */
package com.mimevia.core.widget.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.mimevia.androidjs.databinding.HolderActionItemBinding;
import com.mimevia.core.widget.holder.ActionViewHolder;

public abstract class BaseActionSelectAdapter<D> extends FilterableAdapter<ActionViewHolder, D> {
    @Override
    public ActionViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing false leaves attaching the inflated view to RecyclerView.
        return new ActionViewHolder(HolderActionItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }


}
