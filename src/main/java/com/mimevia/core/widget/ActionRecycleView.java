/*
 * Displays the configured action buttons as a row of icons built from AppConfigManager's
 * Actionbuttons. setData keeps only open items, orders them by index, and builds the layout
 * manager and adapter from the config's Ui. While the config is still null it retries every five
 * seconds. Each icon's click goes to runEvent, which either shows a level notice or fires the
 * item's script, event and UI path actions through EventBus and AppActionRunner.
 */
package com.mimevia.core.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.mimevia.config.bean.config.Actionbuttons;
import com.mimevia.config.bean.config.DataItem;
import com.mimevia.config.bean.config.Ui;
import com.mimevia.event.AppActionRunner;
import com.mimevia.event.EventMessage;
import com.mimevia.event.ScriptEvent;
import com.mimevia.network.AppConfigManager;
import com.mimevia.network.UserManager;
import com.mimevia.utils.DrawableUtils;
import com.mimevia.utils.LayoutManagerUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ActionRecycleView extends RecyclerView {
    private ActionRecycleView.Adapter mAdapter;
    private RecyclerView.LayoutManager mlayoutManager;
    /**
     * Raw list reused across setData calls; it is cleared before each refill, so repeated loads do
     * not duplicate items.
     */
    private List bars = new ArrayList();

    private Actionbuttons barbuttons;
    public ActionRecycleView(@NonNull Context context) {
        this(context,null);
    }

    public ActionRecycleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ActionRecycleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        barbuttons = AppConfigManager.INSTANCE.getActionButtons();
        setData(barbuttons);
    }

    
    public void setData(Actionbuttons data) {
        barbuttons = data;
        if (barbuttons!=null) {
            bars.clear();
            List<DataItem> tempbars = barbuttons.getData();
            
            for(int i = 0;i<tempbars.size();i++) {
                if (tempbars.get(i).isOpen()) {
                    bars.add(tempbars.get(i));
                }
            }
            // With no open items, the view keeps its earlier layout manager and adapter, if any.
            if(bars.size()>0) {
                // List.sort needs API 24; on older devices the items stay in config order.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    bars.sort(new Comparator<DataItem>() {
                        @Override
                        public int compare(DataItem o1, DataItem o2) {
                            // Ascending by index, e.g. indexes 3 and 1 give 1 then 3.
                            return (o1.getIndex() - o2.getIndex());
                        }
                    });
                }
                mlayoutManager = LayoutManagerUtils.createLayoutManager(getContext(),barbuttons.getUi(),this);
                setLayoutManager(mlayoutManager);
                mAdapter = new ActionRecycleView.Adapter(bars, barbuttons.getUi());
                setAdapter(mAdapter);
            }
        }else {
            // 配置尚未加载时，稍后重试
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    setData(AppConfigManager.INSTANCE.getActionButtons());
                }
            },5*1000);
        }
    }
    
    class ActionButtonViewholder extends RecyclerView.ViewHolder{
        ImageView action;
        ActionButtonViewholder(@NonNull ImageView itemView) {
            super(itemView);
            action = itemView;
        }
    }
    
    class Adapter extends RecyclerView.Adapter<ActionButtonViewholder>{
        List<DataItem> mbarbuttons;
        Ui mui;
        private int barsize = 3;
        Adapter(List<DataItem> appbuttons,Ui ui) {
            mbarbuttons = appbuttons;
            mui = ui;
            // For Ui type 1, barsize is the smaller of ui.size and the item count, e.g. size 5
            // with 3 items gives 3; otherwise it stays 3.
            if(ui!=null&&ui.type==1) {
                if(mui.size<mbarbuttons.size()) {
                    barsize = mui.size;
                }else {
                    barsize = mbarbuttons.size();
                }

            }
        }
        
        @NonNull
        @Override
        public ActionRecycleView.ActionButtonViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView img = new ImageView(parent.getContext());
            int maxsize = SizeUtils.dp2px(36);
            int margin = SizeUtils.dp2px(3);
            // A 36dp square icon with 3dp on every side, so each slot takes 42dp.
            MarginLayoutParams margins = new MarginLayoutParams(maxsize,maxsize);
            margins.setMargins(margin, margin, margin, margin);
            img.setLayoutParams(margins);
            return new ActionRecycleView.ActionButtonViewholder(img);
        }
        
        @Override
        public void onBindViewHolder(@NonNull ActionRecycleView.ActionButtonViewholder holder, int position) {
            // Any failure, such as Color.parseColor rejecting an icontint string, is swallowed and
            // leaves the icon with whatever was applied before it.
            try {
                DataItem item = mbarbuttons.get(position);

                DrawableUtils.setImage(ActionRecycleView.this.getContext(), item.getIcon(), holder.action);
                holder.action.setOnClickListener(view -> runEvent(item));
                holder.action.setContentDescription(item.getName());
                if(!TextUtils.isEmpty(item.getIcontint())) {
                    holder.action.setColorFilter(Color.parseColor(item.getIcontint()));
                }
            }catch (Exception e){

            }

        }
        
        @Override
        public int getItemCount() {
            return mbarbuttons.size();
        }
    }

    private void runEvent(DataItem dataItem) {
        // When the level check holds, only the notice dialog is shown and none of the item's
        // actions run; its confirm does nothing.
        if (dataItem.getLevel()>0&&UserManager.getInstance().isSuperUserLevel(dataItem.getLevel())) {
            new XPopup.Builder(getContext()).asConfirm("提醒", "当前功能仅限等级lv."+dataItem.getLevel()+"以上会员使用", new OnConfirmListener() {
                @Override
                public void onConfirm() {

                }
            }).show();

        }else {
            // Script, event and UI path are checked independently, so one item may trigger all
            // three before the toast shows its name.
            if(!TextUtils.isEmpty(dataItem.getScript())) {
                EventBus.getDefault().post(new ScriptEvent(dataItem.getName(),400,dataItem.getScript()));
            }
            // An event value of -1 means no event is posted.
            if(dataItem.getEvent()!=-1) {
                EventBus.getDefault().post(new EventMessage(dataItem.getEvent(),null));
            }
            if(!TextUtils.isEmpty(dataItem.getUipath())) {
                AppActionRunner.runAppEvent(getContext(),dataItem.getUipath());
            }
            ToastUtils.showShort(dataItem.getName());
        }

    }

    

}
