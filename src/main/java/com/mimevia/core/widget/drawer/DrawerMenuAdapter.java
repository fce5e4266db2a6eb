package com.mimevia.core.widget.drawer;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for a list of drawer menu rows and section headers. Subclasses fill mDrawerMenuItems.
 */
public class DrawerMenuAdapter extends RecyclerView.Adapter<DrawerMenuItemViewHolder> {

    private static final int VIEW_TYPE_ITEM = 0;
    private static final int VIEW_TYPE_GROUP = 1;

    protected List<DrawerMenuItem> mDrawerMenuItems = new ArrayList<>();

    public DrawerMenuAdapter() {
    }

    public DrawerMenuAdapter(List<DrawerMenuItem> drawerMenuItems) {
        mDrawerMenuItems = drawerMenuItems;
    }

    public List<DrawerMenuItem> getDrawerMenuItems() {
        return mDrawerMenuItems;
    }

    /**
     * Redraws the row showing the given item; unknown items are ignored.
     */
    public void notifyItemChanged(DrawerMenuItem item) {
        if (item == null || mDrawerMenuItems == null) {
            return;
        }
        int position = mDrawerMenuItems.indexOf(item);
        if (position >= 0) {
            notifyItemChanged(position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return mDrawerMenuItems.get(position).isGroup() ? VIEW_TYPE_GROUP : VIEW_TYPE_ITEM;
    }

    @NonNull
    @Override
    public DrawerMenuItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DrawerMenuItemViewHolder(parent.getContext(), viewType == VIEW_TYPE_GROUP);
    }

    @Override
    public void onBindViewHolder(@NonNull DrawerMenuItemViewHolder holder, int position) {
        holder.bind(mDrawerMenuItems.get(position));
    }

    @Override
    public int getItemCount() {
        return mDrawerMenuItems == null ? 0 : mDrawerMenuItems.size();
    }
}
