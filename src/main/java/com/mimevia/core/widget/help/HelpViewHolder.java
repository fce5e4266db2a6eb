/*
 * Holds one help section row with an icon, a title, an expand indicator and a nested list of
 * articles. Tapping the row or the indicator toggles expansion, which shows or hides the nested
 * list. Expanding also asks the attached article adapter to load.
 */
package com.mimevia.core.widget.help;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mimevia.androidjs.R;
import com.mimevia.core.widget.expandable.ExpandableItemIndicator;

public class HelpViewHolder extends RecyclerView.ViewHolder {
    public ExpandableItemIndicator indicator;
    public ImageView icon;
    public TextView title;
    public RecyclerView recyclerView;
    /**
     * Starts collapsed. The nested list's initial visibility comes from the layout, not from this
     * flag.
     */
    private Boolean expandable=false;
    private Help2ItemAdapter help2ItemAdapter;

    public HelpViewHolder(View itemView) {
        super(itemView);
        indicator=itemView.findViewById(R.id.indicator);
        icon=itemView.findViewById(R.id.icon);
        title=itemView.findViewById(R.id.title);
        recyclerView=itemView.findViewById(R.id.rv_data);

        itemView.setOnClickListener(view -> {
            toggle();
        });

        indicator.setOnClickListener(view -> {
            toggle();
        });

    }

    /**
     * Flips the state, animates the indicator, and shows or removes the nested list. Articles load
     * only on expand, never on collapse.
     */
    public void toggle() {
        expandable=!expandable;
        indicator.setExpandedState(expandable, true);
        recyclerView.setVisibility(expandable ? View.VISIBLE : View.GONE);
        if (help2ItemAdapter!=null && expandable){
            help2ItemAdapter.loadData();
        }
    }

    /**
     * Replacing the adapter does not reset the expand state, so a recycled holder can stay
     * expanded with a new, not yet loaded adapter.
     */
    public void setAdapter(Help2ItemAdapter mhelp2ItemAdapter) {
        this.help2ItemAdapter=mhelp2ItemAdapter;
        recyclerView.setAdapter(help2ItemAdapter);
    }
}
