/*
 * Builds a vertical list of cards, one per module key. Each card's content is a view that
 * ViewCreater creates from that key. The keys come from a "-"-separated string, a config value, a
 * string array or the setters. Empty segments are dropped on construction, and the setters replace
 * the whole list and refresh it.
 */
package com.mimevia.core.widget.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.mimevia.androidjs.R;
import com.mimevia.core.widget.ViewCreater;
import com.mimevia.network.AppConfigManager;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FunctionalModuleAdapter extends RecyclerView.Adapter<FunctionalModuleAdapter.FunctionalModuleViewHolder> {
    /**
     * Holds the keys in display order; position i binds types.get(i).
     */
    public List<String> types = new ArrayList<>();

    public FunctionalModuleAdapter() {
        String key = Utils.getApp().getString(R.string.managekeys);
        // For example "a--b-" splits into "a", "", "b", and the empty segment is skipped, giving
        // [a, b].
        String[] split = key.split("-");
        for (int i = 0; i < split.length; i++) {
            if (!TextUtils.isEmpty(split[i])) {
                types.add(split[i]);
            }
        }
    }
    public FunctionalModuleAdapter(String key){
        // A key without "-" is treated as a config name and replaced by its configured value. It
        // falls back to the managekeys resource when that value, or the key itself, is empty. The
        // key must be non-null.
        if (!key.contains("-")) {
            key=AppConfigManager.INSTANCE.getKeyValue(key);
        }
        if (TextUtils.isEmpty(key)) {
            key = Utils.getApp().getString(R.string.managekeys);
        }
        String[] split = key.split("-");
        for (int i = 0; i < split.length; i++) {
            if (!TextUtils.isEmpty(split[i])) {
                types.add(split[i]);
            }
        }
    }

    public FunctionalModuleAdapter(String[] key) {

        for (int i = 0; i < key.length; i++) {
            if (!TextUtils.isEmpty(key[i])) {
                types.add(key[i]);
            }
        }
    }

    @Override
    public FunctionalModuleViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        CardView card = new CardView(viewGroup.getContext());
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 8dp side margins and half that above and below, so two stacked cards sit 8dp apart.
        int margin = SizeUtils.dp2px(8);
        params.setMargins(margin, margin / 2, margin, margin / 2);
        card.setRadius(SizeUtils.dp2px(16));
        card.setLayoutParams(params);
        return new FunctionalModuleViewHolder(card);
    }

    @Override
    public void onBindViewHolder(FunctionalModuleViewHolder holder, int i) {
        String type = types.get(i);
        holder.bind(type);
    }

    @Override
    public int getItemCount() {
        return types.size();
    }

    public class FunctionalModuleViewHolder extends RecyclerView.ViewHolder {
        private CardView cardView;

        public FunctionalModuleViewHolder(CardView itemView) {
            super(itemView);
            this.cardView = itemView;
        }

        public void bind(String type) {
            // When ViewCreater returns null the card is left untouched, so a recycled card keeps
            // the view it showed before.
            View view = ViewCreater.create(type, itemView.getContext());
            if (view != null) {
                cardView.removeAllViews();
                cardView.addView(view);
            }
        }
    }

    /**
     * Replaces all keys with the given list as is, without dropping empty entries, and redraws
     * every row.
     */
    public void setTypeList(List<String> typeList) {
        if (types != null) {
            types.clear();
        }
        types.addAll(typeList);
        notifyDataSetChanged();
    }

    public void setTypes(String[] managekeys) {
        if (types != null) {
            types.clear();
        }
        // Unlike the array constructor, empty strings are kept here and each gets its own card.
        types.addAll(Arrays.asList(managekeys));
        notifyDataSetChanged();
    }
}
