/*
 * Shows a pull-to-refresh list of scripts in which each script is a draggable group row with
 * exactly one expandable child row holding its run config. TaskScriptAdapter reads every count, id
 * and item from a RewardAppDataProvide and registers as its data listener, so provider changes
 * come back through its onRefresh to recompute the totals and redraw. The adapter is wrapped first
 * by the expandable manager and then by the drag-drop manager; group drags start only on the row's
 * order number, and moves go to the provider. Bottom-bar actions select, start, clear and queue
 * tasks, and most of them dereference the provider without a null check, so setAppConfigUrl must
 * be called first.
 */
package com.mimevia.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mimevia.androidjs.R;
import com.mimevia.androidjs.databinding.ViewRewardAppListBinding;
import com.mimevia.config.bean.script.Runconfig;
import com.mimevia.config.bean.script.Script;
import com.mimevia.core.accessibility.AccessibilityServiceTool;
import com.mimevia.core.provide.RewardAppDataProvide;
import com.mimevia.core.script.Scripts;
import com.mimevia.core.task.TaskManager;
import com.mimevia.event.ScriptEvent;
import com.mimevia.utils.DrawableUtils;
import com.mimevia.utils.ViewUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.h6ah4i.android.widget.advrecyclerview.draggable.ItemDraggableRange;
import com.h6ah4i.android.widget.advrecyclerview.draggable.RecyclerViewDragDropManager;
import com.h6ah4i.android.widget.advrecyclerview.expandable.ExpandableDraggableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.expandable.ExpandableItemState;
import com.h6ah4i.android.widget.advrecyclerview.expandable.ExpandableItemViewHolder;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractDraggableSwipeableItemViewHolder;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RewardScriptListView extends SmartRefreshLayout implements OnRefreshListener, RecyclerViewExpandableItemManager.OnGroupExpandListener, RecyclerViewExpandableItemManager.OnGroupCollapseListener {
    /**
     * Taken from the appconfigurl XML attribute; in this class it is only compared and replaced by
     * setAppConfigUrl, which is what actually creates the data provider.
     */
    private String mAppconfigUrl;
    /**
     * When non-null, start posts a ScriptEvent carrying this URL instead of calling the provider's
     * own start.
     */
    private String scriptUrl;
    /**
     * When true, start does nothing but prompt unless the accessibility service is enabled.
     */
    private Boolean needaccessibilty=false;
    ViewRewardAppListBinding binding;
    private TaskScriptAdapter settingAdapter;
    private LinearLayoutManager mlayoutmanager;

    private RecyclerViewExpandableItemManager mRecyclerViewExpandableItemManager;
    /**
     * The adapter actually set on the RecyclerView: settingAdapter wrapped for expanding, then
     * wrapped again for dragging.
     */
    private RecyclerView.Adapter mWrappedAdapter;
    private RecyclerViewDragDropManager dragMgr;
    /**
     * Passing null attrs makes initview skip attribute reading, so both URLs stay null and
     * needaccessibilty stays false.
     */
    public RewardScriptListView(Context context) {
        this(context,null);
    }
    public AppCompatButton getStart(){return  binding.btStart;}
    public AppCompatButton getFanselect(){return  binding.tvFan;}
    public AppCompatButton getClear(){return binding.btClear;}
    public TextView  getSumincome(){return binding.sumincome;}
    public TextView getSumtime(){return binding.sumtime;}

    public RewardScriptListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initview(context, attrs);
    }

    /**
     * Attributes are read before inflating, the binding is inflated directly into this layout, and
     * only then are listeners and the recycler set up, since they all use binding.
     */
    protected void initview(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RewardAppListView);
            mAppconfigUrl = a.getString(R.styleable.RewardAppListView_appconfigurl);
            scriptUrl = a.getString(R.styleable.RewardAppListView_scripturl);
            needaccessibilty=a.getBoolean(R.styleable.RewardAppListView_accessibility,false);

            a.recycle();
        }
        binding=ViewRewardAppListBinding.inflate(LayoutInflater.from(context),this);
        setOnRefreshListener(this);
        // Both branches go straight to the provider, so toggling before setAppConfigUrl has run
        // fails.
        binding.cbAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if(isChecked)
                allSelect();
            else
                allNotSelect();
            }
        });
        binding.tvFan.setOnClickListener(view -> { fanselect(); });
        binding.btStart.setOnClickListener(view -> { start(); });
        // Unlike the other buttons, this one is safe before a provider exists because
        // resetAppRunConfig checks for null.
        binding.btClear.setOnClickListener(view -> { settingAdapter.resetAppRunConfig(); });

        mlayoutmanager=new XLinearLayoutManager(context, RecyclerView.VERTICAL, false);
        //设置列表可以展开收回layoutmanager
        mRecyclerViewExpandableItemManager = new RecyclerViewExpandableItemManager(null);
        mRecyclerViewExpandableItemManager.setOnGroupExpandListener(this);
        mRecyclerViewExpandableItemManager.setOnGroupCollapseListener(this);
        // drag && drop manager
        dragMgr = new RecyclerViewDragDropManager();
        // Drag can begin on move or long press, but only where onCheckGroupCanStartDrag allows it,
        // which is over the order number view.
        dragMgr.setInitiateOnMove(true);
        dragMgr.setInitiateOnLongPress(true);
        settingAdapter=new TaskScriptAdapter();
        //layoutmanager包装adapter
        mWrappedAdapter = mRecyclerViewExpandableItemManager.createWrappedAdapter(settingAdapter);       // wrap for expanding
        mWrappedAdapter = dragMgr.createWrappedAdapter(mWrappedAdapter);      // wrap for dragging
         //添加到recyclerview显示
        binding.applist.setLayoutManager(mlayoutmanager);
        binding.applist.setAdapter(mWrappedAdapter);
        dragMgr.attachRecyclerView( binding.applist);
        mRecyclerViewExpandableItemManager.attachRecyclerView(binding.applist);

    }
    /**
     * Same URL with an existing provider only redraws. Otherwise the URL is stored; an http URL
     * reuses the existing provider by pointing it at the new address, while a non-http URL, or any
     * URL when no provider exists yet, gets a provider from getInstance, which registers the
     * listener and redraws. Url must not be null because equals is called on it.
     */
    public void setAppConfigUrl(String Url){
        if(Url.equals(mAppconfigUrl)&&settingAdapter.getRewardAppDataProvide()!=null){
            refresh(true);
        }
        else {
            mAppconfigUrl=Url;
            if(Url.startsWith("http")&&settingAdapter.getRewardAppDataProvide()!=null)
                settingAdapter.getRewardAppDataProvide().setAppRewardConfigUrl(mAppconfigUrl);
            else
                settingAdapter.setRewardAppDataProvide(RewardAppDataProvide.getInstance(mAppconfigUrl)); }
    }
    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Only INVISIBLE saves the run config; GONE or VISIBLE do not, and changedView may be this
        // view or an ancestor.
        if(visibility== View.INVISIBLE&&settingAdapter.getRewardAppDataProvide()!=null){
            settingAdapter.getRewardAppDataProvide().saveRunConfig();
        }
    }
    /**
     * Runs the selected scripts. With a script URL, the run config is saved and then a ScriptEvent
     * named "任务" plus the current millis, with code 403 and the URL, is posted on the default
     * EventBus; without one, the provider starts the run itself.
     */
    private void start(){
        if(needaccessibilty) {
            if (AccessibilityServiceTool.isAccessibilityServiceEnabled(getContext())) {
               if(scriptUrl!=null){
                   settingAdapter.getRewardAppDataProvide().saveRunConfig();
                   //脚本地址更加优先
                   EventBus.getDefault().post(new ScriptEvent("任务"+System.currentTimeMillis(), 403, scriptUrl));
               }
               else
                  settingAdapter.getRewardAppDataProvide().start();
        } else {
            // Shows a red toast and asks for the service to be enabled; nothing runs on this tap,
            // so the user must press start again.
            ToastUtils.make().setBgColor(Color.RED).show(R.string.text_run_after_open_accessibilty);
            AccessibilityServiceTool.enableAccessibilityService();
        }
        }else{
            // Same dispatch as the accessibility branch, with no service check.
            if(scriptUrl!=null){
                settingAdapter.getRewardAppDataProvide().saveRunConfig();
                EventBus.getDefault().post(new ScriptEvent("任务"+System.currentTimeMillis(), 403, scriptUrl));
            }
            else
               settingAdapter.getRewardAppDataProvide().start();
        }
    }
    public void allSelect(){
        settingAdapter.getRewardAppDataProvide().allSelect();
    }
    public void allNotSelect(){
        settingAdapter.getRewardAppDataProvide().allNotSelect();
    }
    public void fanselect(){
        settingAdapter.getRewardAppDataProvide().reverseSelect();
    }

    /**
     * The pull gesture only redraws from the provider's current data and does not reload it; the
     * refresh indicator is closed after a 1000 ms delay.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        settingAdapter.refresh();
        refreshLayout.finishRefresh(1000);
    }
    /**
     * With false this does nothing at all.
     */
    public void refresh(boolean isnotify){
        if(isnotify)
        settingAdapter.notifyDataSetChanged();
    }

    /**
     * Setting null switches start back to the provider's own start.
     */
    public void setScriptUrl(String scripturl){
        scriptUrl=scripturl;
    }

    /**
     * Income is formatted with the _0_2f string; runtime is in milliseconds and is divided by
     * 60000L into whole minutes, so 150000 ms shows as 2.
     */
    public void showReward(){
          binding.sumincome.setText(String.format(getContext().getString(R.string._0_2f),  settingAdapter.getRewardAppDataProvide().getSelectedSumIncome()));
          binding.sumtime.setText(String.format(getContext().getString(R.string.text_min_form), settingAdapter.getRewardAppDataProvide().getSelectedSumRuntime()/60000L));
    }

    /**
     * Registered in initview but both expand and collapse callbacks take no action.
     */
    @Override
    public void onGroupExpand(int groups, boolean fromUser, Object payload) {

    }
    @Override
    public void onGroupCollapse(int groups, boolean fromUser, Object payload) {

    }
     /**
      * Child row holder; it stores the flags the expandable manager hands it, while getExpandState
      * and getSwipeableContainerView return null.
      */
     public class ScriptRunConfigViewHolder extends AbstractDraggableSwipeableItemViewHolder implements ExpandableItemViewHolder {

         public ScriptRunConfigView scriptRunConfigView;

         @Override
         public void setExpandStateFlags(int flags) {
             mExpandStateFlags = flags;
         }

         @Override
         public int getExpandStateFlags() {
             return mExpandStateFlags;
         }

         private int mExpandStateFlags;

         public ScriptRunConfigViewHolder(View itemView) {
             super(itemView);
             scriptRunConfigView=itemView.findViewById(R.id.scriptrunconfig);

         }

         /**
          * Hands the whole Script to the embedded ScriptRunConfigView, which renders its run
          * config.
          */
         public void bindRunConfig( Script  appItem){
             scriptRunConfigView.bindRunConfig(appItem);
         }

         @Override
         public ExpandableItemState getExpandState() {
             return null;
         }

         @Override
         public View getSwipeableContainerView() {
             return null;
         }
     }
     /**
      * Group row holder showing the order number (also the drag handle), selection box, icon,
      * name, reward estimate, time texts and runtime seek bar.
      */
     public class TaskScriptViewHolder extends AbstractDraggableSwipeableItemViewHolder implements ExpandableItemViewHolder {
        public TextView drawview,appname,money,passtime,maxtime;
        public AppCompatCheckBox check;
        public RoundedImageView appicon;
        public ImageView setting,more;//设置界面和其他功能
        public RelativeLayout  mContainer;
        public SeekBar sbruntime;

        public TaskScriptViewHolder(View itemView) {
            super(itemView);
            mContainer =itemView.findViewById(R.id.container);
            drawview = itemView.findViewById(R.id.drawview);
            money = itemView.findViewById(R.id.money);
            appname = (TextView) itemView.findViewById(R.id.appname);
            check = (AppCompatCheckBox) itemView.findViewById(R.id.cb_select);
            appicon = (RoundedImageView) itemView.findViewById(R.id.appicon);
            passtime = (TextView) itemView.findViewById(R.id.time_pass);
            maxtime = (TextView) itemView.findViewById(R.id.time_max);
            setting = (ImageView) itemView.findViewById(R.id.im_appsetting);
            more = (ImageView) itemView.findViewById(R.id.im_more);
            sbruntime=(SeekBar)itemView.findViewById(R.id.sb_runtime);



        }
        /**
         * Listeners are set again on every bind and capture this item and the group position at
         * bind time. The check click passes the box's state after the toggle to select, then
         * recomputes the totals. A missing Runconfig is replaced with a new one before anything
         * reads it, and any exception ends the bind and is logged.
         */
        public void bindScript(RewardAppDataProvide rewardAppDataProvide,Script appItem, int position){
            try {
                check.setOnClickListener(view -> {
                    rewardAppDataProvide.select(check.isChecked(),position,null);
                    showReward();
                });
                setting.setOnClickListener(view -> {
                    showAppSetting(rewardAppDataProvide,appItem,position);
                });
                more.setOnClickListener(view -> {
                    showScriptMoreAction(rewardAppDataProvide,appItem,position);
                });
                check.setChecked(appItem.isOpen());
                // Shown 1-based, so group 0 reads "1".
                drawview.setText(position+1+"");
                appname.setText(appItem.getName());
                if(appItem.getApp()!=null&&appItem.getApp().getIcon()!=null)
                DrawableUtils.setImage(Utils.getApp().getApplicationContext(),appItem.getApp().getIcon(),appicon);
                if(appItem.getRunconfig()==null){
                    appItem.setRunconfig(new Runconfig());
                }
                // Runtime is stored in milliseconds and the bar works in minutes: 1,800,000 ms
                // sets progress 30.
                sbruntime.setProgress((int)(appItem.getRunconfig().runtime/60000L));
                sbruntime.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    // Starts at the bound runtime in minutes on every bind. Only user-driven changes update it.
                    private int nowprogress=(int)(appItem.getRunconfig().runtime/60000L);
                    //拖动条停止拖动的时候调用
                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        // Writes minutes back as milliseconds, so 30 becomes 1,800,000; a runtime
                        // such as 90,500 ms comes back as 60,000 because the sub-minute part was
                        // dropped. The row is then rebound so the estimate and max-time text
                        // recompute, and the totals are refreshed.
                        appItem.getRunconfig().runtime=nowprogress*60000L;
                        settingAdapter.notifyItemChanged(position);
                        showReward();
                    }
                    //拖动条开始拖动的时候调用
                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                    }
                    //拖动条进度改变的时候调用
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        // Ignoring non-user changes keeps the setProgress call in bind from
                        // overwriting the tracked value.
                        if(fromUser)
                          nowprogress=progress;

                    }
                });
                // Example: signmoney 0.5, perminutemoney 0.1 and runtime 1,800,000 ms give 30.0
                // minutes and an estimate of 3.5; division by 60000.0 keeps fractional minutes.
                if(appItem.getReward()!=null){
                    money.setVisibility(View.VISIBLE);
                    // Estimated reward = signmoney + perminutemoney * runtime in minutes.
                    money.setText(String.format(StringUtils.getString(R.string.text_reward_money_yuji),appItem.getReward().signmoney+appItem.getReward().perminutemoney*(appItem.getRunconfig().getRuntime()/60000.0)));
                }
                else {
                    money.setVisibility(View.GONE);
                }

                // Both times are milliseconds turned into minutes by dividing by 1000 and then by
                // 60.
                passtime.setText(String.format(StringUtils.getString(R.string.timepass),appItem.getRunconfig().getPasstime()/1000/60));
                maxtime.setText(String.format(StringUtils.getString(R.string.timemax),appItem.getRunconfig().getRuntime()/1000/60));
            }
            catch (Exception e){
             Log.e("rewardappadapter",e.getMessage());
            }
        }
        /**
         * The chosen entry is matched by its label text, so the labels in the array and in the
         * comparisons must stay identical; every action uses the bound group position, not
         * position0, which is only the index within the menu.
         */
        public void showScriptMoreAction(RewardAppDataProvide rewardAppDataProvide,Script appItem, int position){
            new XPopup.Builder(getContext()).asBottomList(getContext().getString(R.string.more), new String[]{"删除", "复制一个到队列","复制工具配置"},
                    new OnSelectListener() {
                        @Override
                        public void onSelect(int position0, String text) {
                            if(text.equals("删除")){
                                rewardAppDataProvide.deletescript(position) ;
                            }
                            else if(text.equals("复制一个到队列")){
                                rewardAppDataProvide.copyup(position) ;
                            }
                            else if(text.equals("复制工具配置")){
                                rewardAppDataProvide.copy(position) ;
                            }
                        }
                    }).show();
        }
        /**
         * Opens a ScriptKeysPrefPopup for this script; any failure while building or showing it is
         * only logged.
         */
        public void showAppSetting(RewardAppDataProvide rewardAppDataProvide,Script appItem, int position){
                try {
                    new XPopup.Builder(getContext())
                            .asCustom(new ScriptKeysPrefPopup(getContext(),appItem))
                            .show();
                }
                catch (Exception e){
                    Log.e("rewardscriptlist",e.getLocalizedMessage());
                }
         }

         /**
          * Group rows ignore the flags the expandable manager sets and always report 0.
          */
         @Override
         public void setExpandStateFlags(int flags) { }

         @Override
         public int getExpandStateFlags() { return 0; }

         @Override
         public ExpandableItemState getExpandState() { return null; }

         @Override
         public View getSwipeableContainerView() { return null; }
     }
    /**
     * Every script the provider holds, selected or not.
     */
    public List<Script> getScripts() {
        return  settingAdapter.getRewardAppDataProvide().getScripts();
    }
    /**
     * Only the scripts the provider reports as selected.
     */
    public List<Script> getSelectScripts() {
        return  settingAdapter.getRewardAppDataProvide().getSelectScripts();
    }
    /**
     * After a name is entered, passes all scripts, not only the selected ones, plus the sort
     * checkbox state to the device-selecting group call.
     */
    public void addGroupGroupTask(){
        new XPopup.Builder(getContext()).asInputConfirm(getContext().getString(R.string.addgrouptask), getContext().getString(R.string.inputgrouptaskname), new OnInputConfirmListener() {
            @Override
            public void onConfirm(String text) {
                Scripts.selectDeviceAddGroupScripts(getContext(),text,getScripts(), binding.cbSort.isChecked());
            }
        }).show();
     }
    /**
     * Runs on the calling thread with the selected scripts and the sort checkbox state.
     */
    public void addGroupTimersTask(){
        Scripts.selectDeviceAddTimerScripts(getContext(),getSelectScripts(), binding.cbSort.isChecked());
    }
    /**
     * After a name is entered, adds the selected scripts as a group on a single background thread;
     * the selection and sort state are read when the task runs, and the success toast follows only
     * if that call returns normally.
     */
    public void addGroupTask(){
        new XPopup.Builder(getContext()).asInputConfirm(getContext().getString(R.string.addgrouptask), getContext().getString(R.string.inputgrouptaskname), new OnInputConfirmListener() {
            @Override
            public void onConfirm(String text) {
               ThreadUtils.executeBySingle(new ThreadUtils.SimpleTask<Boolean>() {
                    @Override
                    public Boolean doInBackground() throws Throwable {
                        TaskManager.getInstance().addGroupScripts(text,getSelectScripts(), binding.cbSort.isChecked());
                        return true;
                    }

                    @Override
                    public void onSuccess(Boolean result)  {
                        ToastUtils.showLong(text+getContext().getString(R.string.addgrouptasksuccess));
                    }
                });
            }
        }).show();
    }
    /**
     * Same background pattern as addGroupTask, adding the selected scripts as timer tasks without
     * a name prompt.
     */
    public void addTimersTask(){
        ThreadUtils.executeBySingle(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                TaskManager.getInstance().addTimerScripts(getSelectScripts(), binding.cbSort.isChecked());
                return true;
            }

            @Override
            public void onSuccess(Boolean result)  {
                ToastUtils.showLong(R.string.addtimertasksuccess);
            }
        });
    }
    /**
     * Web-control counterpart of addGroupTimersTask, using the selected scripts.
     */
    public void addWebTimersTask(){
        Scripts.webcontrolAddTimerScripts(getContext(),getSelectScripts(), binding.cbSort.isChecked());
    }
    /**
     * Like addGroupGroupTask, this passes all scripts, not only the selected ones, after the name
     * prompt.
     */
    public void addWebGroupTask(){
        new XPopup.Builder(getContext()).asInputConfirm(getContext().getString(R.string.addgrouptask), getContext().getString(R.string.inputgrouptaskname), new OnInputConfirmListener() {
            @Override
            public void onConfirm(String text) {
                Scripts.webcontrolAddGroupScripts(getContext(),text,getScripts(), binding.cbSort.isChecked());
            }
        }).show();
    }
    /**
     * Maps the provider onto groups with one child each; stable ids come from the provider's group
     * and child ids.
     */
    public class TaskScriptAdapter extends AbstractExpandableItemAdapter<TaskScriptViewHolder, ScriptRunConfigViewHolder> implements ExpandableDraggableItemAdapter< TaskScriptViewHolder, ScriptRunConfigViewHolder> , RewardAppDataProvide.DataListListener {
        private RewardAppDataProvide rewardAppDataProvide;
        public TaskScriptAdapter() {
            setHasStableIds(true);
        }
        public RewardAppDataProvide getRewardAppDataProvide() {
            return rewardAppDataProvide;
        }

        /**
         * Registers this adapter as a listener on the given provider and redraws; the argument
         * must not be null.
         */
        public void setRewardAppDataProvide(RewardAppDataProvide rewardAppDataProvide) {
            this.rewardAppDataProvide = rewardAppDataProvide;
            rewardAppDataProvide.addDataListener(this);
            notifyDataSetChanged();
        }

        @Override
        public int getGroupCount() {
            // With no provider the list is empty, so no bind method runs before a provider is set.
            return  rewardAppDataProvide!=null? rewardAppDataProvide.getSize():0;
        }

        @Override
        public int getChildCount(int groupPosition) {
            // Each script has exactly one child: its run-config row.
            return 1;
        }

        @Override
        public long getGroupId(int groupPosition) {
            return  rewardAppDataProvide!=null? rewardAppDataProvide.getGroupId(groupPosition):0;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return  rewardAppDataProvide!=null? rewardAppDataProvide.getChildId(groupPosition,childPosition):0;
        }

        @Override
        public TaskScriptViewHolder onCreateGroupViewHolder(@NonNull ViewGroup parent, int viewType) {
            final View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.holder_scriptsetting, parent, false);
            return new TaskScriptViewHolder(v);
        }

        @Override
        public ScriptRunConfigViewHolder onCreateChildViewHolder(@NonNull ViewGroup parent, int viewType) {
            final View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.holder_script_runconfig, parent, false);
            return new ScriptRunConfigViewHolder(v);
        }


        @Override
        public void onBindGroupViewHolder(TaskScriptViewHolder holder, int groupPosition, int viewType) {
            // Uses the group position as the row's index for the provider's select, delete and
            // copy calls.
            holder.bindScript(rewardAppDataProvide,rewardAppDataProvide.getAppItem(groupPosition),groupPosition);


        }

        @Override
        public void onBindChildViewHolder(ScriptRunConfigViewHolder holder, int groupPosition, int childPosition, int viewType) {
            holder.bindRunConfig(rewardAppDataProvide.getAppItem(groupPosition));

        }

        /**
         * A tap anywhere on a group row may expand or collapse it.
         */
        @Override
        public boolean onCheckCanExpandOrCollapseGroup(TaskScriptViewHolder holder, int groupPosition, int x, int y, boolean expand) {
            return true;


        }

        /**
         * Groups can be dropped at any position, while children can never move, as the next checks
         * also enforce.
         */
        @Override
        public boolean onCheckGroupCanDrop(int draggingGroupPosition, int dropGroupPosition) {
            return true;
        }
        @Override
        public boolean onCheckChildCanDrop(int draggingGroupPosition, int draggingChildPosition, int dropGroupPosition, int dropChildPosition) {
            return false;
        }
        /**
         * Drag starts only when the touch point falls inside the order number view.
         */
        @Override
        public boolean onCheckGroupCanStartDrag(TaskScriptViewHolder holder, int groupPosition, int x, int y) {
            return ViewUtils.hitTest(holder.drawview, x, y);
        }
        @Override
        public boolean onCheckChildCanStartDrag(ScriptRunConfigViewHolder holder, int groupPosition, int childPosition, int x, int y) {
            return false;
        }
        /**
         * Null sets no limit on where a dragged group may travel.
         */
        @Override
        public ItemDraggableRange onGetGroupItemDraggableRange(TaskScriptViewHolder holder, int groupPosition) {
            return null;
        }
        @Override
        public ItemDraggableRange onGetChildItemDraggableRange(ScriptRunConfigViewHolder holder, int groupPosition, int childPosition) {
            return null;
        }
        /**
         * Reordering is left to the provider; this adapter keeps no list of its own.
         */
        @Override
        public void onMoveGroupItem(int fromGroupPosition, int toGroupPosition) {
            rewardAppDataProvide.move(fromGroupPosition,toGroupPosition);
        }
        @Override
        public void onMoveChildItem(int fromGroupPosition, int fromChildPosition, int toGroupPosition, int toChildPosition) {

        }
        @Override
        public void onGroupDragStarted(int groupPosition) {

        }
        @Override
        public void onChildDragStarted(int groupPosition, int childPosition) {

        }
        @Override
        public void onGroupDragFinished(int fromGroupPosition, int toGroupPosition, boolean result) {
        }
        @Override
        public void onChildDragFinished(int fromGroupPosition, int fromChildPosition, int toGroupPosition, int toChildPosition, boolean result) {

        }

        /**
         * Called by the provider when its list changes: totals are recomputed first, then every
         * row is redrawn.
         */
        @Override
        public void onRefresh(List<Script> appItemList) {
            showReward();
            notifyDataSetChanged();
        }
        /**
         * Null-guarded, so the clear button does nothing before a provider is set.
         */
        public void resetAppRunConfig() {
            if(rewardAppDataProvide!=null)
            rewardAppDataProvide.resetAppRunConfig();
        }
        public void refresh(){
            notifyDataSetChanged();
        }


    }
}
