/*
 * A settings row with a switch that shows and controls the remote debug client connection held by
 * DebugClientService. The switch and description are refreshed from sticky ClientState events
 * delivered on the main thread, and from the service's current clientState. Tapping the switch
 * asks for a server address when the client is disconnected, and otherwise asks for confirmation
 * before disconnecting. Tapping elsewhere on the row goes to toggleList.
 */
package com.mimevia.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;

import com.mimevia.Actions;
import com.mimevia.Pref;
import com.mimevia.androidjs.R;
import com.mimevia.core.debug.client.DebugClientService;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description 远程调试服务状态栏
 */
public class RemoteDebugStateView extends SettingSwitchListView {

    public RemoteDebugStateView(Context context) {
        this(context,null);
    }

    public RemoteDebugStateView(Context context, AttributeSet attrs) {
        super(context,attrs);
    }

    public RemoteDebugStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context,attrs);
    }

    @Override
    protected boolean isOpen() {
        return DebugClientService.getInstance().isConnected();
    }

    @Override
    protected String getDesc() {
        // A null state yields an empty description instead of throwing.
        DebugClientService.ClientState clientState= DebugClientService.getInstance().clientState;
        return clientState!=null?clientState.getDesc():"";
    }

    @Override
    protected String getTitle() {
        return getContext().getString(R.string.debug_service);
    }

    @Override
    protected String getIcon() {
        return "@drawable/ic_apps_black_48dp";
    }

    @Override
    protected void showSettings() {
        Actions.goLogPage(getContext(),true);
    }

    @Override
    public String getSettingsIcon() {
        return "@drawable/ic_message_black_48dp";
    }

    /**
     * 远程调试状态设置
     */
    public void inputRemoteHost(){
        // The Wi-Fi gateway address is passed as the fallback, so the dialog is prefilled with the
        // saved server address when there is one and with the gateway otherwise.
        String ip=NetworkUtils.getGatewayByWifi();
        ip=Pref.getServerAddressOrDefault(ip);
        new XPopup.Builder(getContext())
                .asInputConfirm(getContext().getString(R.string.service_address)
                        , ""
                        , ip
                        ,  "",
                        new OnInputConfirmListener() {
                            @Override
                            public void onConfirm(String s) {
                                // The typed address is saved before connecting, so it becomes the
                                // prefilled value next time. Any existing connection is dropped
                                // before debugtoip starts a new one.
                                Pref.saveServerAddress(s);
                                DebugClientService.getInstance().disconnectIfNeeded();
                                DebugClientService.getInstance().debugtoip(s,true);
                            }
                        },
                        new OnCancelListener() {
                            @Override
                            public void onCancel() {
                                // Cancelling the address dialog also disconnects and tells the
                                // user that debugging is closed, so the switch is not left looking
                                // on without a connection.
                                DebugClientService.getInstance().disconnectIfNeeded();
                                ToastUtils.showLong(R.string.text_close_debug);
                            }
                        },0)
                .show();
    }

    @Override
    protected boolean isEventBus() {
        // Returning true opts this view into the base class's event-bus handling, so the
        // subscriber below can receive ClientState events.
        return true;
    }

    /**
     * Because the subscription is sticky, the most recent ClientState is delivered as soon as the
     * view registers, so the row is correct on first display.
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void receive(DebugClientService.ClientState event) {
        updateUi(event);
    }

    public void updateUi(DebugClientService.ClientState clientState) {
        // The switch is checked only when mState equals 2; any other value unchecks it. The
        // description is read again from the service's own clientState, not from the event.
        binding.swButton.setChecked(clientState.mState== 2);
        binding.tvDesc.setText(getDesc());
    }

    @Override
    public void onClick(View v) {
        // Only the switch itself opens the dialogs. A click anywhere else goes to toggleList.
        if(v.getId()==R.id.sw_button){
            if(DebugClientService.getInstance().isDisconnected()){
                inputRemoteHost();
            }else{
                debugCloseAlter();
            }
        }else{
            toggleList();
        }
    }

    public void debugCloseAlter(){
        // The state is captured before the dialog is shown, so its host and port fill the message
        // and it is reused on cancel.
        DebugClientService.ClientState clientState= DebugClientService.getInstance().clientState;
        new XPopup.Builder(getContext())
                .asConfirm(getContext().getString(R.string.closedebugalter),
                        getContext().getString(R.string.nowdebugservice,clientState.mhost,clientState.mport),
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                DebugClientService.getInstance().disconnectIfNeeded();
                            }
                        },
                        new OnCancelListener() {
                            @Override
                            public void onCancel() {
                                // Cancelling reapplies the captured state, which puts the switch
                                // back to match the connection after the click.
                                updateUi(clientState);
                            }
                        }
                       )
                .show();
    }

    /**
     * Left empty, so the switch's state is changed only by onClick and by updateUi.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }

    public void toggleList() {
    }

}
