/*
 * Builds RecyclerView view holders by inflating a layout under the parent and handing the item
 * view to a holder, through reflection or through a supplied creator; neither factory uses
 * viewType.
 */
package com.mimevia.core.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public interface ViewHolderSupplier<VH extends RecyclerView.ViewHolder> {

    VH createViewHolder(ViewGroup parent, int viewType);

    /**
     * The holder class needs a public constructor taking a View; any reflective failure is
     * rethrown unchecked.
     */
    static <VH extends RecyclerView.ViewHolder> ViewHolderSupplier<VH> of(Class<VH> viewHolderClass, int itemViewLayoutId) {
        return (parent, viewType) -> {
            try {
                // attachToRoot is false so the RecyclerView attaches the item itself.
                return viewHolderClass.getConstructor(View.class).newInstance(LayoutInflater.from(parent.getContext()).inflate(itemViewLayoutId, parent, false));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        };
    }

    static <VH extends RecyclerView.ViewHolder> ViewHolderSupplier<VH> of(ViewHolderCreator<VH> creator, int itemViewLayoutId) {
        return (parent, viewType) -> creator.createViewHolder(LayoutInflater.from(parent.getContext()).inflate(itemViewLayoutId, parent, false));
    }

    interface ViewHolderCreator<VH extends RecyclerView.ViewHolder> {
        VH createViewHolder(View itemView);
    }
}
