/*
 * Settings row that shows and toggles the group-control debug server. Its title comes from
 * resources, its description and on state from the DebugServerManager singleton, and its icon from
 * app config. Tapping the switch toggles the server. EventBus messages about the host service or a
 * device refresh the row on the main thread. The settings entry opens either a local popup or
 * posts a ScriptEvent with a configured URL.
 */
package com.mimevia.core.debug;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;

import com.mimevia.androidjs.R;
import com.mimevia.core.debug.server.DebugDevice;
import com.mimevia.core.debug.server.DebugHostService;
import com.mimevia.core.debug.server.DebugServerManager;
import com.mimevia.core.widget.SettingSwitchListView;
import com.mimevia.event.ScriptEvent;
import com.mimevia.network.AppConfigManager;
import com.lxj.xpopup.XPopup;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupControlStateView extends SettingSwitchListView {
    public GroupControlStateView(Context context){
        this(context, null);
    }

    public GroupControlStateView(final Context context, AttributeSet attrs) {

        super(context, attrs);
    }
    protected boolean isOpen(){
        return DebugServerManager.getInstance().isOpen();
    }
    protected String getDesc(){
        return DebugServerManager.getInstance().getDesc();
    }
    protected String getTitle(){
        return getContext().getString(R.string.title_groupcontrol);
    }
    protected String getIcon(){
        // Falls back to the bundled adb icon when the config has no "groupcontrolswitchicon"
        // value.
        return AppConfigManager.INSTANCE.getKeyValueWithDefault("groupcontrolswitchicon","@drawable/ic_adb_black_48dp");
    }
    protected void showSettings(){
        // A null or empty "script_groupcontrol" value selects the built-in popup. Any other value
        // is posted as the URL of a ScriptEvent, together with the settings title and the number
        // 400.
        String url = AppConfigManager.INSTANCE.getKeyValue("script_groupcontrol");
        if(TextUtils.isEmpty(url)) {
            new XPopup.Builder(getContext())
                    .asCustom(new DebugServerManagePopup(getContext()))
                    .show();
        }else{
            EventBus.getDefault().post(new ScriptEvent(getContext().getString(R.string.groupcontrolsettings), 400, url));

        }
    }


    /**
     * Only the switch view toggles the server. The checked state is not set here;
     * receiveDebugServer sets it from incoming events.
     */
    public void onClick(View view) {
        if(view.getId() == R.id.sw_button) {
            DebugServerManager.getInstance().toggle();
        }
    }

    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveDebugServer(DebugHostService debugServer) {
        // An open service forces the switch on. Otherwise the manager's own state decides, so an
        // event from a closed service does not uncheck the switch while the manager still reports
        // open.
        if(debugServer.isOpen()){
            binding.swButton.setChecked(true);
        }else{
            binding.swButton.setChecked(DebugServerManager.getInstance().isOpen());
        }
        updateui();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveDevice(DebugDevice device) {
        updateui();
    }
    protected boolean isEventBus(){
        return true;
    }

}
