package com.mimevia.core.debug.remote;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.mimevia.Actions;
import com.mimevia.Pref;
import com.mimevia.androidjs.R;
import com.mimevia.constant.Constants;
import com.mimevia.core.debug.CommandHelper;
import com.mimevia.core.widget.SettingSwitchListView;
import com.mimevia.popup.TitleQrCodePopup;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * "云控中心" row: the web control (socket.io) connection. The switch connects with the last web
 * control config (asking for one when there is none) or disconnects; the settings button opens
 * the web control panel (view_webcontrolconfig).
 */
public class WebControlStateView extends SettingSwitchListView {

    public WebControlStateView(Context context) {
        this(context, null);
    }

    public WebControlStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected String getDesc() {
        return SocketIoManager.getInstance().getState().getDesc();
    }

    @Override
    protected String getTitle() {
        return "云控中心";
    }

    @Override
    protected boolean isOpen() {
        return SocketIoManager.getInstance().isConnected();
    }

    @Override
    protected boolean isEventBus() {
        return true;
    }

    @Override
    protected String getIcon() {
        return "@drawable/ic_apps_black_48dp";
    }

    @Override
    protected void showSettings() {
        new XPopup.Builder(getContext())
                .asCustom(new WebControlConfigPopup(getContext()))
                .show();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receive(SocketIoManager.WebControlState state) {
        binding.swButton.setChecked(state.state == 2);
        binding.tvDesc.setText(state.getDesc());
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.sw_button) {
            SocketIoManager manager = SocketIoManager.getInstance();
            if (manager.getState().state != 0) {
                manager.disconnectIfNeeded();
            } else if (!manager.openLast()) {
                binding.swButton.setChecked(false);
                showSettings();
            }
        } else {
            showSettings();
        }
    }

    /**
     * The web control panel: server, account and room, connect/disconnect, join/leave a room, send
     * a script line to the selected devices and share the config as a QR code. "keep alive" runs
     * the connection in HamibotCommandService.
     */
    public static class WebControlConfigPopup extends BottomPopupView {

        private EditText etUrl, etPassword, etName, etGroup, etGroupPwd, etCommand;
        private TextView tvLog;

        public WebControlConfigPopup(Context context) {
            super(context);
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.view_webcontrolconfig;
        }

        @Override
        protected int getMaxHeight() {
            return ScreenUtils.getAppScreenHeight() - BarUtils.getStatusBarHeight();
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            etUrl = findViewById(R.id.et_webcontrol_url);
            etPassword = findViewById(R.id.et_webcontrol_password);
            etName = findViewById(R.id.et_name);
            etGroup = findViewById(R.id.et_group);
            etGroupPwd = findViewById(R.id.et_group_pwd);
            etCommand = findViewById(R.id.et_command);
            tvLog = findViewById(R.id.tv_log);
            TextView tvHistory = findViewById(R.id.tv_history);
            Switch swKeepAlive = findViewById(R.id.sw_webcontrol);

            String last = Pref.getAppVersionSp().getString("webcontrol_lastconfig", "");
            fill(last);
            tvHistory.setText(TextUtils.isEmpty(last) ? "" : "上次配置:" + last);
            tvHistory.setOnClickListener(v -> fill(last));
            tvLog.setText(SocketIoManager.getInstance().getState().getDesc());

            findViewById(R.id.bt_open).setOnClickListener(v -> {
                SocketIoManager.getInstance().openConfig(config().toJSONString());
                tvLog.setText(SocketIoManager.getInstance().getState().getDesc());
            });
            findViewById(R.id.bt_close).setOnClickListener(v -> {
                SocketIoManager.getInstance().disconnectIfNeeded();
                tvLog.setText(SocketIoManager.getInstance().getState().getDesc());
            });
            findViewById(R.id.bt_join).setOnClickListener(v -> SocketIoManager.getInstance().joinroom(text(etGroup)));
            findViewById(R.id.bt_create).setOnClickListener(v -> {
                // a new room named after this device unless one is typed
                String room = text(etGroup);
                if (TextUtils.isEmpty(room)) {
                    room = Constants.appname + (System.currentTimeMillis() % 100000);
                    etGroup.setText(room);
                }
                SocketIoManager.getInstance().joinroom(room);
            });
            findViewById(R.id.bt_leave).setOnClickListener(v -> SocketIoManager.getInstance().leaveroom(text(etGroup)));
            findViewById(R.id.bt_send).setOnClickListener(v -> {
                String code = text(etCommand);
                if (!TextUtils.isEmpty(code)) {
                    SocketIoManager.getInstance().sendCommand(CommandHelper.runStringCommand("网页控制", code), null);
                }
            });
            findViewById(R.id.bt_share).setOnClickListener(v -> {
                String content = "openwebcontrol:" + config().toJSONString();
                new XPopup.Builder(getContext()).asCustom(new TitleQrCodePopup(getContext(), "云控配置",
                        content, content, "扫码加入云控", getContext().getString(R.string.save_image),
                        getContext().getString(R.string.back))).show();
            });
            swKeepAlive.setChecked(Pref.isWebControlHamibotEnabled());
            swKeepAlive.setOnClickListener(v -> {
                if (swKeepAlive.isChecked()) {
                    Pref.getAppVersionSp().put("webcontrol_lastconfig", config().toJSONString());
                    Actions.startHamibotService(getContext());
                } else {
                    Actions.stopHamibotService(getContext());
                }
            });
        }

        private void fill(String config) {
            if (TextUtils.isEmpty(config) || !config.trim().startsWith("{")) {
                etUrl.setText(TextUtils.isEmpty(config) ? Pref.def().getString("key_remotedebug_host", "") : config);
                etName.setText(Pref.def().getString("key_remotedebug_nickname", Constants.appname));
                return;
            }
            JSONObject json = JSON.parseObject(config);
            etUrl.setText(json.getString("url"));
            etPassword.setText(json.getString("password"));
            etName.setText(json.getString("name"));
            etGroup.setText(json.getString("group"));
            etGroupPwd.setText(json.getString("grouppwd"));
        }

        private JSONObject config() {
            JSONObject json = new JSONObject();
            json.put("url", text(etUrl));
            json.put("password", text(etPassword));
            json.put("name", text(etName));
            json.put("group", text(etGroup));
            json.put("grouppwd", text(etGroupPwd));
            return json;
        }

        private static String text(EditText editText) {
            return editText.getText() == null ? "" : editText.getText().toString().trim();
        }
    }
}
