/*
 * Shows a searchable checklist of installed apps. The checked state of each row comes from
 * OnStateSelectListener, and taps on the box report the app and its new state to
 * AppSelectListener. Filtering matches the query against the app name or package name. It rebuilds
 * listFiltered from actionList and refreshes the list.
 */
package com.mimevia.core.widget.adapter;

import android.content.Context;
import android.widget.Filter;

import com.mimevia.core.widget.holder.ActionViewHolder;
import com.mimevia.utils.AppUtils.AppInfo;

import java.util.ArrayList;
import java.util.List;

public class AppSelectAdapter extends BaseActionSelectAdapter<AppInfo> {
    public OnStateSelectListener selectListener;
    public AppSelectListener callBack;

    public AppSelectAdapter(Context context, OnStateSelectListener onStateSelectListener, AppSelectListener selectListener) {
        this.selectListener = onStateSelectListener;
        this.callBack = selectListener;
    }

    @Override
    public void onBindViewHolder(ActionViewHolder holder, int i) {
        AppInfo appInfo = listFiltered.get(i);
        // Only a click listener is attached, so setting the state here never fires a callback,
        // even on a recycled holder.
        holder.select.setChecked(selectListener.isSelected(appInfo));
        holder.select.setOnClickListener(view -> {
            // Read after the click has toggled the box, so this passes the state the user just
            // chose.
            callBack.onSelect(appInfo, holder.select.isChecked());
        });
        holder.icon.setImageDrawable(appInfo.getIcon());
        holder.name.setText(appInfo.name);

    }

    public interface OnStateSelectListener {
        boolean isSelected(AppInfo app);
    }

    public interface AppSelectListener {
        void onSelect(AppInfo app, boolean select);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {

            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                List<AppInfo> filteredList = new ArrayList<>();
                if (charSequence == null) {
                    filteredList.addAll(actionList);
                } else {
                    String text = charSequence.toString().toLowerCase().trim();
                    for (int i = 0; i < actionList.size(); i++) {
                        AppInfo appInfo = actionList.get(i);
                        // Either field may be null and is skipped then. For example, the query
                        // "mail" matches a package name containing "mail" even when the app name
                        // does not.
                        if ((appInfo.name != null && appInfo.name.toLowerCase().contains(text)) ||
                                (appInfo.packageName != null && appInfo.packageName.toLowerCase().contains(text))) {
                            filteredList.add(appInfo);
                        }
                    }
                }

                FilterResults results = new FilterResults();
                results.values = filteredList;
                results.count = filteredList.size();
                return results;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults results) {
                listFiltered.clear();
                // A null results object falls back to showing every app.
                if (results == null) {
                    listFiltered.addAll(actionList);
                } else {
                    listFiltered.addAll((List<AppInfo>) results.values);
                }
                notifyDataSetChanged();
            }
        };
    }
}
