/*
 * Lists files and directories with a checkbox, checked according to OnFileStateListener. Only
 * plain files report a newly checked box to OnFileSelectListener. The filter matches the query
 * against each file's name or full path. It rebuilds listFiltered from actionList and refreshes
 * the list.
 */
package com.mimevia.core.widget.adapter;

import android.content.Context;
import android.widget.CompoundButton;
import android.widget.Filter;

import com.mimevia.core.widget.holder.ActionViewHolder;
import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileSelectAdapter extends BaseActionSelectAdapter<File> {
    OnFileSelectListener selectListener;
    OnFileStateListener fileStateListener;

    public FileSelectAdapter(Context context, OnFileStateListener selectListener, OnFileSelectListener fileselectListener) {
        this.fileStateListener = selectListener;
        this.selectListener = fileselectListener;
    }

    @Override
    public void onBindViewHolder(ActionViewHolder holder, int i) {
        File file = listFiltered.get(i);
        // Clears the listener a recycled holder may still hold, so the setChecked below cannot
        // report the old file.
        holder.select.setOnCheckedChangeListener(null);
        holder.select.setChecked(fileStateListener.isSelected(file));
        // A directory gets no checked listener, so toggling its box reports nothing. It also keeps
        // its full name, while a file's name is shown without its extension.
        if (file.isDirectory()) {
            holder.name.setText(file.getName());
        } else {
            holder.name.setText(FileUtils.getFileNameNoExtension(file));

            holder.select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // Unchecking is ignored; only a change to checked is passed on.
                    if (b) {
                        selectListener.select(file);
                    }
                }
            });


        }
    }

    public interface OnFileSelectListener {
        void select(File file);
    }


    public interface OnFileStateListener {
        boolean isSelected(File file);
    }


    @Override
    public Filter getFilter() {
        return new Filter() {

            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                List<File> filteredList = new ArrayList<>();
                // A null query keeps every entry. Otherwise a query such as "doc" matches both
                // "Doc1.txt" and any file under a path containing "doc".
                if (charSequence == null) {
                    filteredList.addAll(actionList);
                } else {
                    String text = charSequence.toString().toLowerCase().trim();
                    for (File val : actionList) {
                        if (val.getName().toLowerCase().contains(text) || (val.getName() != null && val.getName().toLowerCase().contains(text)) || (val.getPath() != null && val.getPath().toLowerCase().contains(text))) {
                            filteredList.add(val);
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
                // A null results object restores the unfiltered list.
                if (results == null) {
                    listFiltered.addAll(actionList);
                } else {
                    listFiltered.addAll((List<File>) results.values);
                }
                notifyDataSetChanged();
            }
        };
    }
}
