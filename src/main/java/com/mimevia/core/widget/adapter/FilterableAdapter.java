/*
 * Base adapter that keeps the full source list and the filtered list that is displayed; the item
 * count and subclass binding both read only the filtered list.
 */
package com.mimevia.core.widget.adapter;

import android.widget.AdapterView;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class FilterableAdapter<T extends RecyclerView.ViewHolder, D> extends RecyclerView.Adapter<T> implements Filterable {
    public List<D> actionList;
    /**
     * Created once here and refilled in place, so filters clear and add to this list rather than
     * replacing it.
     */
    public List<D> listFiltered;
    public AdapterView.OnItemClickListener onItemClickListener;

    public FilterableAdapter() {
        listFiltered = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return listFiltered.size();
    }

    /**
     * Stores the caller's list itself and copies it into the view list. It needs a non-null list,
     * does not notify, so callers refresh the view themselves, and must run before any filtering,
     * which reads actionList.
     */
    public void setData(List<D> list) {
        actionList = list;
        listFiltered.clear();
        listFiltered.addAll(actionList);
    }

}
