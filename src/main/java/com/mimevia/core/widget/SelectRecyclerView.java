/*
 * Lists strings as buttons, one in each card, and reports taps to a SelectListener with the tapped
 * string and its position. Built in code, with no attributes, it sets itself up fully:
 * match-parent size, a vertical layout manager and its adapter. Inflated from XML, it gets none of
 * these, so the caller must set a layout manager and call initAdapter. The setters return this for
 * chaining and do not notify the adapter, so data set after the adapter has laid out needs
 * initAdapter to show.
 */
package com.mimevia.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.mimevia.androidjs.R;

import java.util.List;

public class SelectRecyclerView extends RecyclerView {

    private List<String> selectdatas;
    private LayoutManager layoutManager;
    public SelectListener selectListener;

    public SelectRecyclerView(Context context) {
        this(context, null);
    }

    public SelectRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs == null) {
            // -1 is MATCH_PARENT for both width and height.
            this.setLayoutParams(new LayoutParams(-1, -1));
            this.layoutManager = new XLinearLayoutManager(context, RecyclerView.VERTICAL, false);
            this.setLayoutManager(layoutManager);
            this.setAdapter(new ContentSelectAdapter());
        }
    }


    /**
     * Installing a new adapter makes the list rebind from the current selectdatas.
     */
    public void initAdapter() {
        this.setAdapter(new ContentSelectAdapter());
    }

    private class ContentViewHolder extends ViewHolder {
        AppCompatButton content;

        public ContentViewHolder(CardView binding) {
            super(binding);
            // Finds the button by the id that onCreateViewHolder gives it.
            content = binding.findViewById(R.id.tv_content);
        }
    }

    public SelectRecyclerView setSelectData(List<String> selectdatas) {
        this.selectdatas = selectdatas;
        return this;
    }

    public SelectListener getSelectListener() {
        return selectListener;
    }

    public SelectRecyclerView setSelectListener(SelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    public interface SelectListener {
        void onSelect(String data, int position);
    }

    private class ContentSelectAdapter extends Adapter<ContentViewHolder> {

        @Override
        public ContentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each item is built in code, a card wrapping one button, instead of being inflated
            // from a layout.
            CardView card = new CardView(parent.getContext());
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(3, 3, 3, 3);
            card.setLayoutParams(params);
            AppCompatButton button = new AppCompatButton(parent.getContext(), null, R.style.Widget_AppCompat_Button_Colored);
            button.setTextSize(20);
            // -2 is WRAP_CONTENT for both dimensions.
            button.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
            button.setPadding(3, 3, 3, 3);
            // The id lets the holder find this button inside the card.
            button.setId(R.id.tv_content);
            card.addView(button);
            ContentViewHolder holder = new ContentViewHolder(card);
            return holder;
        }

        @Override
        public void onBindViewHolder(ContentViewHolder holder, int position) {
            holder.content.setText(selectdatas.get(position));
            // The listener captures the position this item was bound at and reads the string again
            // from selectdatas at tap time.
            holder.content.setOnClickListener(v -> {
                if (selectListener != null) {
                    selectListener.onSelect(selectdatas.get(position), position);
                }
            });
        }

        @Override
        public int getItemCount() {
            return selectdatas != null ? selectdatas.size() : 0;
        }
    }
}
