/*
 * Feeds a vertical list whose first row is a horizontal strip of debug server ports and whose
 * other rows are the devices connected to the selected port. DebugServerManager supplies the ports
 * and a DebugHostService for each one; selectport and debugServer name the port whose devices are
 * listed, and the nested strip reads the same ports list. Device events redraw the list when they
 * belong to the selected port, while server events reload the ports and redraw the strip. Bus
 * registration follows the RecyclerView: attaching registers and reloads, detaching unregisters,
 * and isRegistered checks keep it to one registration.
 */
package com.mimevia.core.debug.server;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.mimevia.Pref;
import com.mimevia.androidjs.R;
import com.mimevia.androidjs.databinding.HolderDebugdeviceBinding;
import com.mimevia.core.widget.XLinearLayoutManager;
import com.mimevia.utils.Callback;
import com.mimevia.utils.FastSPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DebugDeviceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private DebugServerManager debugServerManager;
    private FastSPUtils spUtils;

    /**
     * Port whose devices are listed; the constructor overwrites this starting value.
     */
    private int selectport = 9317;
    /**
     * Port numbers shown in the strip; the nested adapter shares this list, and it is refilled
     * from the manager on each refresh.
     */
    public List<Integer> ports=new ArrayList<>();
    public Context mContext;
    /**
     * Server for selectport; getItemCount and onBindViewHolder read its devices, so it must be
     * non-null before the first layout.
     */
    public DebugHostService debugServer;

    public int layoutType=0;

    /**
     * Optional; it is told of every port passed to setServerPort.
     */
    private Callback mSelectListener;
    public DebugDeviceAdapter(Context context) {
        mContext=context;
        debugServerManager = DebugServerManager.getInstance();
        spUtils = Pref.getAppVersionSp();
        // Restores the last chosen port: it is kept if still among the manager's ports, else the
        // first port is used, else Pref's default port. Example: a saved 9317 with ports [9320,
        // 9321] selects 9320.
        selectport = spUtils.getInt("lastdebugserverport");
        ports.addAll(debugServerManager.getDebugServerPorts());
        if (ports.contains(selectport)){
            debugServer = debugServerManager.getDebugServer(selectport);
        }else if (ports.size()>0){
            selectport = ports.get(0);
            debugServer = debugServerManager.getDebugServer(ports.get(0));
        }else{
            selectport = Pref.getDefualtBebugServerPort();
            debugServer = debugServerManager.getDebugServer(selectport);
        }
        // Registered here as well, so the guarded registration in onAttachedToRecyclerView finds
        // it already done.
        EventBus.getDefault().register(this);
    }

    // position 0 is the port switch row, the rest are devices
    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only reused at the same position.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 gets a nested RecyclerView 36 dp tall for the port strip; any higher type is a
        // device row.
        if (viewType > 0){
            return new DebugDeviceHolder(HolderDebugdeviceBinding.inflate(LayoutInflater.from(mContext), parent, false));
        }else{
            RecyclerView itemview = new RecyclerView(parent.getContext());
            itemview.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(36)));
            return new StateSwitchListHolder(itemview);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holde, int position) {
        if (position > 0){
            // Row n shows device n-1, since row 0 is the strip.
            DebugDevice debugDevice = debugServer.getDebugDevice(position-1);
            ((DebugDeviceHolder)holde).bind(mContext, debugDevice);
        }else{
            ((StateSwitchListHolder)holde).refreshServerDebugData();
        }
    }

    @Override
    public int getItemCount() {
        // One row more than the devices, so with no devices only the strip is shown.
        return debugServer.getDebugDeivceSize()+1;
    }

    /**
     * Reloads the port numbers without changing the selected server, then redraws every row, the
     * strip included.
     */
    public void refreshData(){
        ports.clear();
        ports.addAll(debugServerManager.getDebugServerPorts());
        notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDebugDevice(DebugDevice debugDevice) {
        // Events from other ports are ignored because their devices are not on screen.
        if (debugDevice.port==selectport) notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDebugServer(DebugHostService debugServer) {
        ports.clear();
        ports.addAll(debugServerManager.getDebugServerPorts());
        notifyItemChanged(0);
    }

    /**
     * Ties bus registration to the RecyclerView being on screen; reattaching reloads the ports
     * because events sent while detached were missed.
     */
    private final View.OnAttachStateChangeListener busAttachListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            if (!EventBus.getDefault().isRegistered(DebugDeviceAdapter.this)) {
                EventBus.getDefault().register(DebugDeviceAdapter.this);
                refreshData();
            }
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            if (EventBus.getDefault().isRegistered(DebugDeviceAdapter.this)) EventBus.getDefault().unregister(DebugDeviceAdapter.this);
        }
    };

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.addOnAttachStateChangeListener(busAttachListener);
        // EventBus rejects a second registration of the same subscriber, hence the isRegistered
        // checks here and below.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        recyclerView.removeOnAttachStateChangeListener(busAttachListener);
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
    }

    /**
     * Binds one device row: its name, address, selection box, and the control and action buttons.
     */
    public class DebugDeviceHolder extends RecyclerView.ViewHolder{

        HolderDebugdeviceBinding binding;
        public DebugDeviceHolder(HolderDebugdeviceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(Context context, DebugDevice debugDevice) {
            // Any exception while binding is swallowed, leaving the row with whatever was set
            // before it.
            try{
                // The name falls back from username to userid to devicename; with username "" and
                // userid "u7" the row shows u7. The "" + turns a null devicename into the text
                // null.
                if (TextUtils.isEmpty(debugDevice.username)){
                    if (TextUtils.isEmpty(debugDevice.userid)){
                        binding.tvName.setText(""+ debugDevice.devicename);
                    }else{
                        binding.tvName.setText(debugDevice.userid);
                    }
                }else{
                    binding.tvName.setText(debugDevice.username);
                }
                binding.tvName.setOnClickListener(v -> debugDevice.showControlView(context));
                // With a live socket the row shows the peer's IP address; without one it shows the
                // offline string.
                if (debugDevice.webSocket!=null) binding.tvIp.setText(debugDevice.webSocket.getRemoteSocketAddress().getAddress().getHostAddress());
                else binding.tvIp.setText(R.string.offline);
                // The old listener is cleared first, or setChecked on a reused row would call
                // setSelect on the device bound before.
                binding.cbSelect.setOnCheckedChangeListener(null);
                binding.cbSelect.setChecked(debugDevice.isSelect());
                binding.cbSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        debugDevice.setSelect(isChecked);
                    }
                });
                binding.tvControl.setOnClickListener(view->{
                    debugDevice.showControlView(context);
                });
                binding.tvDebug.setOnClickListener(view->{
                    debugaction(context, debugDevice);
                });
            }catch (Exception ignored){

            }
        }
        /**
         * Shows a centered list of action labels and runs the matching DebugDevice call. Dispatch
         * compares the label text, not the position, so a label edited in the array must be edited
         * in its branch as well.
         */
        private void debugaction(Context mContext,DebugDevice debugDevice){
            new XPopup.Builder(mContext).asCenterList(mContext.getString(R.string.actions), new String[]{"应用首页", "停止所有", "运行", "关屏", "唤醒","切换调试服务器","启动群组唤醒","关闭群组唤醒","删除所有任务"}, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        if (text.equals("应用首页")){
                            debugDevice.appmain();
                        }else if (text.equals("停止所有")){
                            debugDevice.stopAll();
                        }else if (text.equals("运行")){
                            debugDevice.selectScriptRun(mContext);
                        } else if (text.equals("关屏")) {
                            debugDevice.closeScreen();
                        }else if (text.equals("升级")) {
                            debugDevice.updateApp();
                        }else if (text.equals("唤醒")) {
                            debugDevice.wakeup();
                        }else if (text.equals("切换调试服务器")) {
                            debugDevice.showChangeDebugIp(mContext);
                        }else if (text.equals("启动群组唤醒")) {
                            debugDevice.setGroupWakeUp(true);
                        }else if (text.equals("关闭群组唤醒")) {
                            debugDevice.setGroupWakeUp(false);
                        }else if (text.equals("删除所有任务")) {
                            debugDevice.deleteAllTask();
                        }else if (text.equals("会员激活")) {
                            debugDevice.activevip(mContext);
                        }else if (text.equals("导入工具源")) {
                            debugDevice.importtag(mContext);
                        }else if (text.equals("导入工具")) {
                            debugDevice.importscript(mContext);
                        }else if (text.equals("更新状态")) {
                            debugDevice.getUserInfo();
                        }
                    }
                })
                .show();
        }
    }

    /**
     * The listener is told even when the port is unchanged; only a different port replaces
     * debugServer, and then every row is redrawn.
     */
    public void setServerPort(int defualtport) {
        if (null!=mSelectListener) mSelectListener.call(defualtport);
        if (selectport != defualtport){
            selectport = defualtport;
            debugServer = debugServerManager.getPortDebugServer(selectport);
        }
        refreshData();
    }

    public void setSelectListener(Callback call) {
        this.mSelectListener=call;
    }

    /**
     * Chip holder for the strip: label text and on/off switch taken from holder_select_tag.
     */
    public class SelectAbleViewHolder extends RecyclerView.ViewHolder {
        TextView msgView;
        Switch aSwitch;
        public SelectAbleViewHolder(View itemView) {
            super(itemView);
            msgView = itemView.findViewById(R.id.tabmsg);
            aSwitch = itemView.findViewById(R.id.open);
        }
    }

    /**
     * Row 0: a horizontal RecyclerView whose adapter lists the outer ports, showing each port's
     * device count and whether its server is open.
     */
    public class StateSwitchListHolder extends RecyclerView.ViewHolder {
        RecyclerView recyclerView;
        public StateSwitchListHolder(RecyclerView itemview) {
            super(itemview);
            recyclerView = itemview;
            recyclerView.setLayoutManager(new XLinearLayoutManager(itemview.getContext(), RecyclerView.HORIZONTAL, false));
            recyclerView.setAdapter(new RecyclerView.Adapter<SelectAbleViewHolder>() {
                @Override
                public SelectAbleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    return new SelectAbleViewHolder(LayoutInflater.from(itemview.getContext()).inflate(R.layout.holder_select_tag, parent, false));
                }

                @Override
                public void onBindViewHolder(SelectAbleViewHolder holder, int position) {
                    // Port 9317 with three devices reads 端口9317:3.
                    int cport = ports.get(position);
                    DebugHostService debugServer = debugServerManager.getDebugServer(cport);
                    holder.msgView.setText("端口"+cport+":"+debugServer.getDebugDeivceSize());
                    holder.msgView.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            PopupMenu pm = new PopupMenu(v.getContext(), v);
                            pm.getMenu().add(v.getContext().getString(R.string.remove));
                            pm.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                                @Override
                                public boolean onMenuItemClick(MenuItem item) {
                                    // Removes the port from the manager and from the shared list;
                                    // this notifyDataSetChanged belongs to the strip adapter, so
                                    // the device rows are not redrawn.
                                    debugServerManager.removeport(cport);
                                    // The cast to Integer makes remove drop the value, not the
                                    // element at index cport.
                                    ports.remove((Integer) cport);
                                    notifyDataSetChanged();
                                    return true;
                                }
                            });
                            pm.show();
                            return true;
                        }
                    });
                    // Yellow marks the selected port and white the others; both colours are set
                    // because chips are recycled.
                    if (cport == selectport) {
                        holder.itemView.setBackgroundColor(Color.YELLOW);
                    } else {
                        holder.itemView.setBackgroundColor(Color.WHITE);
                    }
                    holder.aSwitch.setChecked(debugServer.isOpen());
                    holder.msgView.setOnClickListener(view->{
                        // Tapping a chip makes its port the selected one.
                        setServerPort(cport);
                    });
                    holder.aSwitch.setOnClickListener(view->{
                        // The click has already toggled the switch, so checked means start that
                        // port's server and unchecked means stop it.
                        if (holder.aSwitch.isChecked()) debugServerManager.start(cport);
                        else debugServerManager.stop(cport);
                    });
                }

                @Override
                public int getItemCount() {
                    return ports==null?0:ports.size();
                }
            });
        }

        /**
         * Redraws only the strip's chips from the current ports list.
         */
        public void refreshServerDebugData() {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }
}
