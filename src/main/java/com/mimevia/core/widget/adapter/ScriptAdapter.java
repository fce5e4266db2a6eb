/*
 * Backs a RecyclerView of either scripts or history rows, chosen by the TagItem's source. Source 4
 * uses historyUsageList with HistoryUsageViewHolder, and other sources use scriptlist with several
 * holder types. Data arrives through ScriptProvideManager callbacks: loadScriptdata requests the
 * current page, loadDataSucceed appends scripts and updates nomore, and onHistoryUsageDataChange
 * replaces the history list. Script pages therefore pile up while history pages replace each
 * other. getItemViewType and onCreateViewHolder share the view-type numbers 0–4, and
 * onBindViewHolder picks its data by holder class. Without a TagItem every position has view type
 * 0.
 */
package com.mimevia.core.widget.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;

import com.mimevia.androidjs.databinding.HolderHistoryusageBinding;
import com.mimevia.androidjs.databinding.HolderScriptBinding;
import com.mimevia.androidjs.databinding.HolderScriptModuleBinding;
import com.mimevia.androidjs.databinding.HolderScriptSampleBinding;
import com.mimevia.androidjs.databinding.HolderScriptSelectBinding;
import com.mimevia.config.bean.config.TagItem;
import com.mimevia.config.bean.config.Ui;
import com.mimevia.config.bean.script.Script;
import com.mimevia.core.provide.ScriptProvideManager;
import com.mimevia.core.script.ScriptItemListener;
import com.mimevia.core.widget.holder.HistoryUsageViewHolder;
import com.mimevia.core.widget.holder.SampleScriptViewHolder;
import com.mimevia.core.widget.holder.ScriptModuleHolder;
import com.mimevia.core.widget.holder.ScriptViewHolder;
import com.mimevia.room.entity.HistoryUsage;
import com.mimevia.utils.Callback;
import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 脚本列表适配器
 */
public class ScriptAdapter extends FilterableAdapter<BaseScriptViewHolder, Script> implements ScriptProvideManager.ScriptDataListener, ScriptProvideManager.HistoryUsageDataListener {
    /**
     * Passed to the script, module and sample holders when they are bound.
     */
    public ScriptItemListener scriptItemListener;
    /**
     * Receives the first character of each name in every appended batch.
     */
    public interface DataChangeListener {
        void onData(String[] tag);
    }

    private DataChangeListener dataChangeListener;
    private List<Script> scriptlist;
    private List<HistoryUsage> historyUsageList;
    /**
     * Given to ScriptSelectViewHolder rows, which are view type 0.
     */
    public Callback selectListener;
    private TagItem tag;
    private Ui ui;
    public int page = 0;//页码

    public ScriptAdapter(List<Script> scriptList, Callback selectListener) {
        this.scriptlist = scriptList;
        this.selectListener = selectListener;
    }

    public ScriptAdapter(Callback selectListener) {
        this.selectListener = selectListener;
    }

    public DataChangeListener getDataChangeListener() {
        return dataChangeListener;
    }

    public void setDataChangeListener(DataChangeListener dataChangeListener) {
        this.dataChangeListener = dataChangeListener;
    }

    public ScriptItemListener getScriptItemListener() {
        return scriptItemListener;
    }

    public void setScriptItemListener(ScriptItemListener scriptItemListener) {
        this.scriptItemListener = scriptItemListener;
    }

    /**
     * Source 4 creates only historyUsageList and every other source creates only scriptlist. The
     * other list stays null, which is why the methods below check the source first.
     */
    public ScriptAdapter(TagItem tag) {
        this.tag = tag;
        this.ui = tag.getUi();
        if (tag.getSource() == 4) {
            historyUsageList = new ArrayList<>();
        } else {
            scriptlist = new ArrayList<>();
        }
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        // Setting the page it already holds does nothing. A new page triggers a load whose scripts
        // are appended without clearing, so setPage(2) from page 0 adds page 2 only.
        if (this.page != page) {
            this.page = page;
            LogUtils.d("loadScriptdata", "setPage");
            loadScriptdata();
        }
    }

    public void addScriptDataList(List<Script> scriptList) {

        // Index entries go to dataChangeListener in list order before the rows are added; three
        // scripts give an array of the first characters of their three names.
        String[] tags = new String[scriptList.size()];
        for (int j = 0; j < scriptList.size(); j++) {
            tags[j] = scriptList.get(j).getName().substring(0, 1);
        }
        if (dataChangeListener != null)
            dataChangeListener.onData(tags);
        // The rows are added after the listener is told, and the whole list is then redrawn.
        scriptlist.addAll(scriptList);
        notifyDataSetChanged();

    }


    public void addScriptData(Script script) {

        scriptlist.add(script);

        notifyDataSetChanged();


    }

    /**
     * 重新加载数据
     */
    public void loadScriptdata() {
        // Both loaders get this adapter as the callback, so results come back through
        // loadDataSucceed, onHistoryUsageDataChange or loaderr.
        if (tag.getSource() == 4) {
            ScriptProvideManager.getInstance().loadHistoryData(tag, page, this);
        } else {
            ScriptProvideManager.getInstance().loadScriptData(tag, page, this);
        }
    }

    /**
     * Set to true on an empty or null batch or an error, and to false after a non-empty batch.
     * page is not changed by these callbacks.
     */
    public boolean nomore = false;//是否已加载完所有数据

    @Override
    public void loadDataSucceed(TagItem tag, int pagecount, List<Script> scripts) {
        // Example: a batch of 10 scripts is appended and nomore becomes false. A batch of 0 leaves
        // the list unchanged and sets nomore to true.
        if (scripts != null && scripts.size() > 0) {
            addScriptDataList(scripts);
            nomore = false;
        } else {
            nomore = true;
        }
    }

    @Override
    public void onHistoryUsageDataChange(TagItem tag, int pagecount, List<HistoryUsage> data) {

        // Null data keeps the old rows, but the list is still redrawn.
        if (data != null) {
            historyUsageList.clear();
            historyUsageList.addAll(data);
        }

        notifyDataSetChanged();
    }

    public Ui getUi() {
        return ui;
    }

    public void setUi(Ui ui) {
        this.ui = ui;
    }

    /**
     * Checked in order: no tag gives 0, tag source 4 gives 4, tag source 1 gives 1. Then per
     * script: script source 1 gives 1, script source 2 or a script with a ui gives ui.type, and
     * anything else gives 2. Example: a tag of source 3 with a script of source 0 and no ui gives
     * 2.
     */
    public int getItemViewType(int position) {
        if (tag == null)
            return 0;
        if (tag.getSource() == 4) {
            return 4;
        }
        if (tag.getSource() == 1) {
            return 1;
        } else if (scriptlist.get(position).source == 1) {
            return 1;//自定义模块
        } else if (scriptlist.get(position).source == 2) {
            return scriptlist.get(position).ui.type;//示例
        } else if (scriptlist.get(position).ui != null) {
            return scriptlist.get(position).ui.type;//根据脚本规定的ui
        }
        return 2;//默认正常模板
    }

    @Override
    public int getItemCount() {
        // The count comes from the list that matches the source.
        if (tag != null && tag.getSource() == 4) {
            return historyUsageList != null ? historyUsageList.size() : 0;
        }
        return scriptlist != null ? scriptlist.size() : 0;
    }


    @Override
    public BaseScriptViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // 0 is a select row, 1 a module, 2 a normal script, 3 a sample and 4 a history row. Any
        // other ui.type falls back to the normal script holder.
        if (viewType == 0) {
            return new ScriptSelectViewHolder(HolderScriptSelectBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
        } else if (viewType == 1) {
            return new ScriptModuleHolder(HolderScriptModuleBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
        } else if (viewType == 2) {
            return new ScriptViewHolder(HolderScriptBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
        } else if (viewType == 3) {

            return new SampleScriptViewHolder(HolderScriptSampleBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
        } else if (viewType == 4) {

            return new HistoryUsageViewHolder(HolderHistoryusageBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
        }
        return new ScriptViewHolder(HolderScriptBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    @Override
    public void onBindViewHolder(BaseScriptViewHolder holder, int position) {

        // History holders read historyUsageList and all other holders read scriptlist at the same
        // position.
        if (holder instanceof ScriptViewHolder) {
            ScriptViewHolder viewHolder = (ScriptViewHolder) holder;
            viewHolder.bind(scriptlist.get(position), position, scriptItemListener);
        } else if (holder instanceof HistoryUsageViewHolder) {
            HistoryUsageViewHolder historyUsageViewHolder = (HistoryUsageViewHolder) holder;
            historyUsageViewHolder.bind(historyUsageList.get(position), position, new Callback<HistoryUsage>() {
                @Override
                public void call(HistoryUsage value) {

                    // A history row's delete button removes the row, then the current page reloads.
                    com.blankj.utilcode.util.ThreadUtils.executeByIo(new com.blankj.utilcode.util.ThreadUtils.SimpleTask<Boolean>() {
                        @Override
                        public Boolean doInBackground() {
                            com.mimevia.room.AppDatabase.getInstance().removeHistoryUsageId(value.id);
                            return true;
                        }

                        @Override
                        public void onSuccess(Boolean result) {
                            // onHistoryUsageDataChange replaces historyUsageList, so reloading the
                            // same page drops the deleted row.
                            loadScriptdata();//重新加载数据
                        }
                    });
                }
            });
        } else if (holder instanceof ScriptSelectViewHolder) {
            ScriptSelectViewHolder selectViewHolder = (ScriptSelectViewHolder) holder;
            selectViewHolder.bind(scriptlist.get(position), position, selectListener);
        } else if (holder instanceof ScriptModuleHolder) {
            ScriptModuleHolder scriptModuleHolder = (ScriptModuleHolder) holder;
            scriptModuleHolder.bind(scriptlist.get(position), position, scriptItemListener);
        } else if (holder instanceof SampleScriptViewHolder) {
            SampleScriptViewHolder viewHolder = (SampleScriptViewHolder) holder;
            viewHolder.bind(scriptlist.get(position), position, scriptItemListener);
        }

    }

    public void clearData() {
        // Only the list for the current source is emptied; page and nomore keep their values.
        if (tag.getSource() == 4) {
            historyUsageList.clear();
        } else {
            scriptlist.clear();
        }

        notifyDataSetChanged();
    }


    public void loadMore() {
        // The page is incremented before loading, so the first loadMore after page 0 requests page
        // 1.
        page++;
        loadScriptdata();
    }

    @Override
    public Filter getFilter() {
        // This adapter supplies no Filter; callers get null.
        return null;
    }

    @Override
    public void loaderr(TagItem tag, int pagecount, String err) {
        // An empty or failed page also marks the end of the data, as in loadDataSucceed.
        nomore = true;
    }

}
