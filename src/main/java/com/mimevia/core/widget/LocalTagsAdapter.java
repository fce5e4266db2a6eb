/*
 * Adapter over the locally saved script tags, read from Pref at construction and on each loadData.
 * Each row shows the name, an optional icon and author, and the description. It also has an edit
 * action that opens TagEditView for that tag, and a delete action that removes the row and saves
 * the whole list through Pref. Each TagItem posted on the default EventBus is appended as a new
 * row.
 */
package com.mimevia.core.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.mimevia.Pref;
import com.mimevia.androidjs.R;
import com.mimevia.config.bean.config.TagItem;
import com.mimevia.ui.scripts.ScriptTagViewHolder;
import com.mimevia.utils.DrawableUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LocalTagsAdapter extends RecyclerView.Adapter<ScriptTagViewHolder> {
    Context mContext;
    List<TagItem> tagItemList;

    public LocalTagsAdapter(Context context) {
        mContext = context;
        // Paired with the unregister call in onDetachedFromRecyclerView.
        EventBus.getDefault().register(this);
        tagItemList = Pref.getLocalSelfTags();

    }

    @NonNull
    @Override
    public ScriptTagViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ScriptTagViewHolder(LayoutInflater.from(mContext).inflate(R.layout.holder_scripttag, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ScriptTagViewHolder holder, int position) {
        TagItem tagItem = (TagItem) tagItemList.get(position);
        holder.tvname.setText(tagItem.getName());
        // A null icon hides the image; any other value is loaded through DrawableUtils.
        if (tagItem.getIcon() == null)
            holder.imicon.setVisibility(View.GONE);
        else
            DrawableUtils.setImage(mContext, tagItem.getIcon(), holder.imicon);
        if (tagItem.getAuthor() != null) {
            holder.tvauthor.setVisibility(View.VISIBLE);
            holder.tvauthor.setText(tagItem.getAuthor());
        } else holder.tvauthor.setVisibility(View.GONE);
        holder.tvdesc.setText(tagItem.getDesc());
        holder.tvedit.setOnClickListener(v -> {
            edit(tagItem);

        });
        // The holder's add button is relabeled as delete for this list.
        holder.tvadd.setText(R.string.delete);
        holder.tvadd.setOnClickListener(v-> {
            // Removes the row at the position bound here, then saves the full remaining list and
            // redraws every row.
            tagItemList.remove(position);
            saveConfig();
            notifyDataSetChanged();
        });
    }

    private void edit(TagItem tagItem) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(mContext).customView(new TagEditView(mContext, tagItem), true).title(R.string.scripttagsedit);
        builder.show();
    }

    public void loadData() {
        tagItemList = Pref.getLocalSelfTags();
        // ThreadUtils.runOnUiThread runs the notify at once on the main thread and posts it
        // otherwise, so loadData can be called from any thread.
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                notifyDataSetChanged();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocalTagChange(TagItem item) {
        // A null list is replaced by an empty one before the tag is added.
        if (tagItemList == null) tagItemList = new ArrayList<>();
        tagItemList.add(item);
        // For example, with three tags the new one goes to index 3, the size becomes 4, and index
        // 3 is notified.
        notifyItemInserted(tagItemList.size() - 1);
    }

    private void saveConfig() {
        Pref.saveLocalTags(tagItemList);
    }

    @Override
    public int getItemCount() {
        // A null list counts as no rows.
        if (tagItemList == null) return 0;
        return tagItemList.size();
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        EventBus.getDefault().unregister(this);

        super.onDetachedFromRecyclerView(recyclerView);
    }
}
