/*
 * Shows help sections as rows, each holding a nested list of articles. Section data comes from the
 * app config through loadData or from a URL through setDataSource, and both paths end in setDatas
 * on the UI thread. setDatas keeps only items that are open and whose level is at most userlevel,
 * refreshes the list, and saves the full unfiltered list to a disk cache. When setDatas gets null,
 * the cached list is loaded and filtered the same way. Each bound row gets its own
 * Help2ItemAdapter keyed by the section title.
 */
package com.mimevia.core.widget.help;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.mimevia.androidjs.R;
import com.mimevia.config.bean.config.HelpItem;
import com.mimevia.config.bean.config.Ui;
import com.mimevia.core.widget.XLinearLayoutManager;
import com.mimevia.network.AppConfigManager;
import com.mimevia.utils.DrawableUtils;
import com.mimevia.utils.OkHttpUtils;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class Help2Adapter extends RecyclerView.Adapter<HelpViewHolder> {

    private Context mContext;
    /**
     * Holds only the filtered items being shown, not everything received.
     */
    private List<HelpItem> datas;
    /**
     * Starts at 0, so until setUserlevel raises it, only items with level 0 or below are shown.
     */
    private int userlevel=0;
    private String sourceurl;

    public Help2Adapter(Context mContext) {
        this.mContext = mContext;
        datas=new ArrayList<>();
        userlevel=0;
    }

    public void setDatas(List<HelpItem> helps){
        // A null list means there is no config data, so the last saved list is shown instead and
        // nothing is saved.
        if (helps==null){
            loadCacheData();
            return;
        }
            datas.clear();
            for (int i = 0; i < helps.size(); i++) {
                HelpItem item = helps.get(i);
                // Example: levels 0, 1 and 2 with userlevel 1 keep the levels 0 and 1 items, as
                // long as each is open.
                if (item.getOpen() && item.getLevel() <= userlevel) {
                    datas.add(item);
                }
            }
            notifyDataSetChanged();
        // The unfiltered input is saved, so a later cache load can filter it again against
        // whatever userlevel is then set.
        saveUiData(helps);
    }

    @NonNull
    @Override
    public HelpViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        HelpViewHolder holder = new HelpViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_help, parent, false));
        return holder;
    }


    @Override
    public void onBindViewHolder(@NonNull HelpViewHolder holder, int position) {
        HelpItem item = datas.get(position);
        holder.title.setText(item.getTitle());

        // The text size is stored as a string and parsed to a float, which TextView treats as
        // scaled pixels.
        holder.title.setTextSize(Float.parseFloat(item.getTextsize()));


        // When no color is given, the title keeps whatever color the view already has.
        if (!TextUtils.isEmpty(item.getTextcolor())) {
            holder.title.setTextColor(Color.parseColor(item.getTextcolor()));
        }

        DrawableUtils.setImage(mContext, item.getIcon(), holder.icon);

        Ui ui = item.getUi();
        // Type 1 gives a linear list with the configured orientation and reverse flag, and type 2
        // gives a grid with ui.getSize() columns. Any other type leaves the layout manager
        // unchanged.
        if (ui.getType() == 1) {
            holder.recyclerView.setLayoutManager(new XLinearLayoutManager(mContext, ui.getOrientation(), ui.getReverselayout()));
        } else if (ui.getType() == 2) {
            holder.recyclerView.setLayoutManager(new GridLayoutManager(mContext, ui.getSize()));
        }

        // Each bind makes a new article adapter with an empty list, and articles are fetched only
        // when the row is expanded.
        holder.setAdapter(new Help2ItemAdapter(item.getTitle()));
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Posts to the UI thread because this can be reached from the IO thread in Help2View. Cached
     * items get the same open and level filter as in setDatas.
     */
    private  void loadCacheData(){
        List<HelpItem> cachedatas = getCacheUiData();
        if (cachedatas != null) {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    datas.clear();
                    for (HelpItem item : cachedatas) {
                        if (item.getOpen() && item.getLevel() <= userlevel) {
                            datas.add(item);
                        }
                    }
                    notifyDataSetChanged();
                }
            });
        }
    }

    private void saveUiData(List<HelpItem> helpItems) {
        CacheDiskUtils.getInstance("data_helpview")
                .put("data", JSON.toJSONString(helpItems));
    }

    /**
     * Returns null both when nothing is cached and when the cached array is empty, so
     * loadCacheData then leaves the list as it is.
     */
    private List<HelpItem> getCacheUiData() {
        String uiCache = CacheDiskUtils.getInstance("data_helpview")
                .getString("data");
        if (uiCache != null) {
            List<HelpItem> items = JSON.parseArray(uiCache, HelpItem.class);
            if (items != null && items.size()>0) {
                return items;
            }
        }
        return null;
    }

    public void setUserlevel(int userlevel) {
        // Setting the same level again does nothing. A new level reloads the config and filters
        // again.
        if (this.userlevel!=userlevel){
            this.userlevel = userlevel;
            loadData();
        }

    }

    public void loadData() {
        List<HelpItem> mhelp = AppConfigManager.INSTANCE.getHelp();
        // Help2View loads on an IO thread; the list itself changes on the UI thread.
        ThreadUtils.runOnUiThread(() -> setDatas(mhelp));
    }

    /**
     * Fetches a JSON array of sections asynchronously. A failed response, a failed request, or a
     * null or empty array leaves the current list unchanged.
     */
    public void setDataSource(String sourceurl) {
        this.sourceurl = sourceurl;
        OkHttpUtils.getInstance().getDataAsyn(sourceurl, new OkHttpUtils.NetCall() {
            @Override
            public void success(Call call, Response response) throws IOException {
                if (response.isSuccessful()){
                    List<HelpItem> helpItems = JSON.parseArray(response.body().string(), HelpItem.class);
                    if (helpItems!=null && helpItems.size()>0){
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                               setDatas(helpItems);
                            }
                        });

                    }
                }
            }

            @Override
            public void failed(Call call, IOException e) {

            }
        });
    }
}
