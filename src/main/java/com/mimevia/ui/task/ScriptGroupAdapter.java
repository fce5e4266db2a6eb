/*
 * RecyclerView adapter over a list of ScriptGroup objects held as Object. Each row has a name, an
 * on/off switch and a delete icon. Every change re-serialises the whole list as JSON under
 * prefsavekey in FastSPUtils, so the stored copy tracks the in-memory list. Toggling a switch also
 * updates that group's own setting through Pref, and tapping a name reports the row position to
 * the callback.
 */
package com.mimevia.ui.task;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.mimevia.Pref;
import com.mimevia.androidjs.databinding.HolderDataManagerBinding;
import com.mimevia.config.bean.config.ScriptGroup;
import com.mimevia.utils.Callback;
import com.mimevia.utils.FastSPUtils;

import java.util.List;

public class ScriptGroupAdapter extends RecyclerView.Adapter<ScriptGroupAdapter.DataMangerViewHolder> {
    private List<Object> datas;
    private String prefsavekey;

    public ScriptGroupAdapter(String prefsavekey, List<Object> datas) {
        this.datas = datas;
        this.prefsavekey = prefsavekey;
    }

    @Override
    public DataMangerViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new DataMangerViewHolder(HolderDataManagerBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    @Override
    public void onBindViewHolder(DataMangerViewHolder myViewHolder, int i) {
        // The list must contain only ScriptGroup objects; anything else fails this cast.
        ScriptGroup scriptgroup = (ScriptGroup) datas.get(i);
        myViewHolder.imdelete.setOnClickListener(v -> {
            // delete removes the item and saves the list, then the whole list is redrawn.
            delete(i);
            notifyDataSetChanged();
        });
        myViewHolder.content.setText(scriptgroup.name);
        // setCallback must be called before a name is tapped, because the listener calls it
        // directly.
        myViewHolder.content.setOnClickListener(v -> callback.call(i));
        myViewHolder.open.setChecked(scriptgroup.open);
        myViewHolder.open.setOnClickListener(v -> {
            // The group object is updated first, so the saved JSON already holds the new switch
            // state; the group's own setting is then written through Pref.
            scriptgroup.open = myViewHolder.open.isChecked();
            savePrefData();
            //修改对应的组的配置文件
            Pref.setScriptGroupOpen(scriptgroup.name,scriptgroup.open);
        });
    }

    /**
     * The index must be within the list; the removal is saved immediately.
     */
    public void delete(int index) {
        datas.remove(index);
        savePrefData();
    }

    public void savePrefData() {
        // Writes the full list each time, not just the changed item.
        FastSPUtils.getInstance().put(prefsavekey, JSON.toJSONString(datas));
    }

    @Override
    public int getItemCount() {
        // A null list shows as zero rows.
        return datas != null ? datas.size() : 0;
    }

    private Callback<Integer> callback;

    public void setCallback(Callback<Integer> callback) {
        this.callback = callback;
    }

    /**
     * Replaces the list reference; later saves write this new list under the same key.
     */
    public void setData(List<Object> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public class DataMangerViewHolder extends RecyclerView.ViewHolder {
        private HolderDataManagerBinding binding;
        public RelativeLayout root;
        public ImageView imdelete;
        public TextView content;
        public Switch open;

        public DataMangerViewHolder(HolderDataManagerBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
            root = binding.root;
            imdelete = binding.imDelete;
            content = binding.content;
            open = binding.open;
        }
    }
}
