package com.mimevia.utils;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.mimevia.config.bean.config.Ui;
import com.mimevia.core.widget.XLinearLayoutManager;

public class LayoutManagerUtils {

    /**
     * The layout manager a config ui asks for: type 1 a list, type 2 a grid with size columns
     * (rows when horizontal), type 3 a staggered grid with size spans, type 4 a wrapping flow.
     * orientation 0 is horizontal and 1 vertical. A null ui or any other type gives a vertical
     * list.
     */
    public static RecyclerView.LayoutManager createLayoutManager(Context context, Ui ui, RecyclerView recyclerView) {
        if (ui == null || ui.getType() == null) {
            return new XLinearLayoutManager(context, RecyclerView.VERTICAL, false);
        }
        int orientation = ui.getOrientation() != null && ui.getOrientation() == 0 ? RecyclerView.HORIZONTAL : RecyclerView.VERTICAL;
        boolean reverse = ui.getReverselayout() != null && ui.getReverselayout();
        int span = ui.getSize() != null && ui.getSize() > 0 ? ui.getSize() : 1;
        switch (ui.getType()) {
            case 2:
                return new GridLayoutManager(context, span, orientation, reverse);
            case 3:
                StaggeredGridLayoutManager staggered = new StaggeredGridLayoutManager(span, orientation);
                staggered.setReverseLayout(reverse);
                return staggered;
            case 4:
                FlexboxLayoutManager flexbox = new FlexboxLayoutManager(context);
                flexbox.setFlexDirection(orientation == RecyclerView.HORIZONTAL ? FlexDirection.COLUMN : FlexDirection.ROW);
                flexbox.setFlexWrap(FlexWrap.WRAP);
                return flexbox;
            case 1:
            default:
                return new XLinearLayoutManager(context, orientation, reverse);
        }
    }
}
