/*
 * Lists HistoryUsage entries, each with a checkbox, and filters them by text on top of
 * FilterableAdapter: actionList holds every entry and listFiltered holds those shown. Selection
 * state is not kept here. Each bind asks OnStateListener whether an entry is selected, and a box
 * that becomes checked is reported to OnSelectListener. getFilter matches the keyword against name
 * and path without regard to case, and publishResults replaces listFiltered and redraws.
 */
package com.mimevia.core.widget.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Filter;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.mimevia.androidjs.R;
import com.mimevia.androidjs.databinding.HolderSelectHistoryusageBinding;
import com.mimevia.room.entity.HistoryUsage;
import com.blankj.utilcode.util.TimeUtils;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class HistoryUsageSelectAdapter extends FilterableAdapter<HistoryUsageSelectAdapter.HistoryUsageHolder, HistoryUsage> {

    OnStateListener onStateListener;
    OnSelectListener selectListener;

    public HistoryUsageSelectAdapter(Context context, OnStateListener stateListener, OnSelectListener onSelectListener) {
        onStateListener = stateListener;
        selectListener = onSelectListener;
    }


    @Override
    public HistoryUsageHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        return new HistoryUsageHolder(HolderSelectHistoryusageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(HistoryUsageHolder holder, int position) {

        // Rows are read from listFiltered, so positions refer to the filtered list, not to
        // actionList.
        HistoryUsage historyUsageSelect = listFiltered.get(position);
        Context context = holder.itemView.getContext();
        // The same timestamp is formatted twice, with the day pattern and the clock pattern taken
        // from string resources.
        holder.tv_day.setText(TimeUtils.millis2String(historyUsageSelect.time, context.getString(R.string.mm_dd)));
        holder.tv_time.setText(TimeUtils.millis2String(historyUsageSelect.time, context.getString(R.string.hh_mm_ss)));

        holder.tv_name.setText(historyUsageSelect.name);
        holder.tv_desc.setText(historyUsageSelect.desc);
        // The old listener is removed before setChecked so that restoring the state of a recycled
        // holder does not fire the listener of the row it showed before.
        holder.cb_select.setOnCheckedChangeListener(null);
        holder.cb_select.setChecked(onStateListener.isSelected(historyUsageSelect));
        holder.cb_select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only checking a box is reported. Unchecking calls nothing, so the caller gets no
                // deselect events from this adapter.
                if (isChecked) {
                    selectListener.onSelect(historyUsageSelect);
                }
            }
        });

    }


    /**
     * Queried on every bind to set the checkbox, so the caller owns the selection state.
     */
    public interface OnStateListener {
        boolean isSelected(HistoryUsage historyUsage);
    }

    public interface OnSelectListener {
        void onSelect(HistoryUsage historyUsage);
    }

    public class HistoryUsageHolder extends RecyclerView.ViewHolder {

        public AppCompatTextView tv_day;
        public AppCompatTextView tv_time;
        public AppCompatTextView tv_name;
        public ExpandableTextView tv_desc;
        public AppCompatCheckBox cb_select;

        public HistoryUsageHolder(HolderSelectHistoryusageBinding holderSelectHistoryusageBinding) {
            super(holderSelectHistoryusageBinding.getRoot());

            tv_day = holderSelectHistoryusageBinding.tvDay;
            tv_time = holderSelectHistoryusageBinding.tvTime;
            tv_name = holderSelectHistoryusageBinding.tvName;
            tv_desc = holderSelectHistoryusageBinding.tvDesc;
            cb_select = holderSelectHistoryusageBinding.cbSelect;


        }
    }


    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence keyword) {
                List<HistoryUsage> list = new ArrayList<>();
                // A null keyword keeps every entry. An empty or all-blank keyword also keeps every
                // entry with a non-null name or path, because contains("") is true.
                if (keyword == null) {

                    list.addAll(actionList);
                } else {
                    // Example: the keyword " Log " becomes "log" and matches a name "MyLog" or a
                    // path containing "/log/".
                    String k = keyword.toString().toLowerCase().trim();
                    for (HistoryUsage i : actionList) {
                        if ((i.getName() != null && i.getName().toLowerCase().contains(k)) || ((i.getPath() != null && i.getPath().toLowerCase().contains(k)))) {
                            list.add(i);
                        }
                    }
                }
                FilterResults results = new FilterResults();
                results.values = list;
                results.count = list.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                listFiltered.clear();
                // Null results restore the full actionList. Otherwise the filtered list replaces
                // the shown rows.
                if (results == null) {
                    listFiltered.addAll(actionList);
                } else {
                    listFiltered.addAll((Collection<? extends HistoryUsage>) results.values);
                }
                notifyDataSetChanged();

            }
        };
    }
}
