/*
 * A `RecyclerView` of configured action buttons, filled from `AppConfigManager` bar buttons when
 * it is constructed. `setData` keeps only the open items, builds a layout manager from the `Ui`
 * settings and installs an adapter. The adapter sizes each cell by splitting the list's current
 * height or width, and each tap goes through `runEvent`, which checks the user level, runs the
 * item's script and shows its name.
 */
package com.mimevia.core.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mimevia.config.bean.config.Actionbuttons;
import com.mimevia.config.bean.config.DataItem;
import com.mimevia.config.bean.config.Ui;
import com.mimevia.event.AppActionRunner;
import com.mimevia.network.AppConfigManager;
import com.mimevia.network.UserManager;
import com.mimevia.utils.LayoutManagerUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.ArrayList;
import java.util.List;

public class BarButtonListView extends RecyclerView {
    private List<DataItem> bars = new ArrayList<>();
    private Actionbuttons barbuttons;
    private LayoutManager layoutManager;
    public BarButtonListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setData(AppConfigManager.INSTANCE.getBarButtons());
    }

    public BarButtonListView(Context context){
        this(context,null);
    }

    /**
     * Every call sets a white background. A null argument leaves the current items and adapter in
     * place. When no item is open, no new layout manager or adapter is installed.
     */
    public void setData(Actionbuttons barButtons){
        setBackgroundColor(0xFFFFFFFF);
        this.barbuttons = barButtons;
        if(this.barbuttons!=null){
            bars.clear();
            // Items are kept in config order only when `isOpen` is true. For example, five items
            // with two closed give three cells.
            for(int i=0;i<barbuttons.getData().size();i++){
                if(barbuttons.getData().get(i).isOpen()){
                    bars.add(barbuttons.getData().get(i));
                }
            }
            if(bars.size()>0){
                layoutManager = LayoutManagerUtils.createLayoutManager(getContext(), barbuttons.getUi(),this);
                setLayoutManager(layoutManager);
                setAdapter(mAdapter = new Adapter(bars, barbuttons.getUi()));
            }
        }
    }

    /**
     * If the level is positive and `isSuperUserLevel` returns true, a confirm dialog naming the
     * level is shown and nothing runs. Otherwise a non-empty script is run, then the item name is
     * toasted whether or not a script ran. Any exception is swallowed, which also skips the toast.
     */
    private void runEvent(DataItem dataItem){
        try {
            if(dataItem.getLevel()>0 && UserManager.getInstance().isSuperUserLevel(dataItem.getLevel())){
                new XPopup.Builder(getContext()).asConfirm("提醒","当前功能仅限等级lv."+dataItem.getLevel()+"以上会员使用", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {

                    }
                }).show();
                return;
            }
            if(!TextUtils.isEmpty(dataItem.getScript())){
                AppActionRunner.runAppEvent(getContext(),dataItem.getScript());
            }
            ToastUtils.showShort(dataItem.getName());
        } catch (Exception e) {

        }
    }

    private Adapter mAdapter;

    public class Adapter extends RecyclerView.Adapter<IconColorRoundBackgroundViewHolder> {
        private List<DataItem> mbarbuttons;
        private Ui mui;
        /**
         * Divisor for cell size. With `Ui` type 1 it becomes the smaller of `Ui.getSize()` and the
         * item count; for example, size 4 with 3 items gives 3.
         */
        private int barsize = 3;
        public Adapter(List<DataItem> barbuttons, Ui ui){
            this.mbarbuttons = barbuttons;
            this.mui = ui;
            if(mui!=null && mui.getType()==1){
                barsize = mui.getSize()<mbarbuttons.size()?mui.getSize():mbarbuttons.size();
            }
        }

        @NonNull
        @Override
        public IconColorRoundBackgroundViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ColorFulImageTextView itemView = new ColorFulImageTextView(parent.getContext());
            itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // With type 1, orientation 1 divides the height and any other orientation divides the
            // width. Other types keep `MATCH_PARENT`. A null `Ui` divides the height by 3.
            // `getHeight` and `getWidth` return 0 before the list is first laid out, so a cell
            // created then gets 0 in that dimension.
            if(mui!=null){
                if(mui.getType()==1){
                    if(mui.getOrientation()==1){
                        itemView.getLayoutParams().height = getHeight()/barsize;
                    }else{
                        itemView.getLayoutParams().width = getWidth()/barsize;
                    }
                }
            }else{
                itemView.getLayoutParams().height = getHeight()/barsize;
            }
            return new IconColorRoundBackgroundViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull IconColorRoundBackgroundViewHolder holder, int position) {
            holder.imgtext.setData(mbarbuttons.get(position));
            // The bound position is captured, so a click runs the item this cell was last bound
            // to.
            holder.imgtext.setOnClickListener(view -> {
                runEvent(mbarbuttons.get(position));
            });
        }
        @Override
        public int getItemCount() {
            return mbarbuttons.size();
        }
    }

    class IconColorRoundBackgroundViewHolder extends RecyclerView.ViewHolder {
        private ColorFulImageTextView imgtext;
        public IconColorRoundBackgroundViewHolder(@NonNull ColorFulImageTextView itemView) {
            super(itemView);
            imgtext = itemView;
        }
    }

}
