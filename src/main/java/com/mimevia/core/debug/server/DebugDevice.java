package com.mimevia.core.debug.server;

import android.accessibilityservice.AccessibilityService;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.mimevia.Pref;
import com.mimevia.core.debug.CommandHelper;
import com.mimevia.core.widget.filechooser.FileChooserDialogBuilder;

import org.greenrobot.eventbus.EventBus;
import org.java_websocket.WebSocket;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * One peer device of the group-control host, keyed by its host name. The peer (a
 * DebugClientService) introduces itself with a "hello" message and may send "userinfo", "log" and
 * "result" messages, all shaped {"type":..., "data":{...}}; commands go back as CommandHelper
 * envelopes. Every change of the device is posted on EventBus.
 */
public class DebugDevice {

    private static final String TAG = "DebugDevice";

    /** 0 = offline, 2 = connected */
    public int state = 0;
    public int port;
    public String username;
    public String userid;
    public String devicename;
    public String name;
    public WebSocket webSocket;
    public JSONObject userinfo;
    /** The last log line the device sent. */
    public String lastlog;

    private final String hostKey;
    private boolean select = true;

    public DebugDevice(String hostKey) {
        this.hostKey = hostKey;
        this.name = hostKey;
    }

    public String getHostKey() {
        return hostKey;
    }

    public DebugDevice setWebSocket(WebSocket webSocket) {
        this.webSocket = webSocket;
        return this;
    }

    public DebugDevice setPort(int port) {
        this.port = port;
        return this;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isOnline() {
        return state == 2 && webSocket != null && webSocket.isOpen();
    }

    /**
     * Handles one text message. Returns null when the text is not a message of this protocol
     * from a device that has not introduced itself yet, so unknown connections are not listed.
     */
    public DebugDevice onMessage(String message) {
        JSONObject json;
        try {
            json = JSON.parseObject(message);
        } catch (Exception e) {
            json = null;
        }
        if (json == null || TextUtils.isEmpty(json.getString("type"))) {
            Log.w(TAG, "unknown message from " + hostKey + ": " + message);
            return devicename == null ? null : this;
        }
        JSONObject data = json.getJSONObject("data");
        if (data == null) {
            data = new JSONObject();
        }
        switch (json.getString("type")) {
            case "hello":
                devicename = data.getString("device_name");
                if (!TextUtils.isEmpty(data.getString("name"))) {
                    name = data.getString("name");
                }
                readUserInfo(data);
                state = 2;
                break;
            case "userinfo":
                readUserInfo(data);
                break;
            case "log":
                lastlog = data.getString("log");
                Log.i(TAG, hostKey + ": " + lastlog);
                break;
            case "result":
                lastlog = data.getString("command") + ": " + data.getString("result");
                break;
            default:
                if (devicename == null) {
                    return null;
                }
                break;
        }
        EventBus.getDefault().post(this);
        return this;
    }

    /**
     * Binary frames carry the same JSON as text frames, UTF-8 encoded.
     */
    public DebugDevice onMessage(ByteBuffer byteBuffer) {
        byte[] bytes = new byte[byteBuffer.remaining()];
        byteBuffer.get(bytes);
        return onMessage(new String(bytes, StandardCharsets.UTF_8));
    }

    private void readUserInfo(JSONObject data) {
        JSONObject info = data.getJSONObject("userinfo");
        if (info == null && data.containsKey("_id")) {
            info = data;
        }
        if (info != null) {
            userinfo = info;
            userid = info.getString("_id");
            username = info.getString("nickname");
        }
        if (!TextUtils.isEmpty(data.getString("username"))) {
            username = data.getString("username");
        }
        if (!TextUtils.isEmpty(data.getString("userid"))) {
            userid = data.getString("userid");
        }
    }

    public void open() {
        state = 2;
        EventBus.getDefault().post(this);
    }

    /**
     * Marks the device offline and closes its connection if it is still open. Safe to call again.
     */
    public void close() {
        state = 0;
        if (webSocket != null && webSocket.isOpen()) {
            webSocket.close();
        }
        EventBus.getDefault().post(this);
    }

    public boolean sendMessage(String message) {
        if (webSocket == null || !webSocket.isOpen()) {
            return false;
        }
        try {
            webSocket.send(message);
            return true;
        } catch (Exception e) {
            Log.e(TAG, "send to " + hostKey + " failed: " + e.getMessage());
            return false;
        }
    }

    private boolean send(JSONObject command) {
        return sendMessage(command.toJSONString());
    }

    /**
     * Runs a line of script code on the device.
     */
    public void runcommand(String command) {
        send(CommandHelper.runStringCommand("命令", command));
    }

    public void showControlView(Context context) {
        new XPopup.Builder(context)
                .asCustom(new DeviceControlPopup(context, this))
                .show();
    }

    public void appmain() {
        send(CommandHelper.appmainCommand());
    }

    public void stopAll() {
        send(CommandHelper.stopAllLevelCommand(0));
    }

    /**
     * Lets the user pick a script file and runs it on the device.
     */
    public void selectScriptRun(Context context) {
        pickScriptFile(context, file -> send(CommandHelper.runFileScriptCommand(file)));
    }

    public void closeScreen() {
        send(CommandHelper.closeScreenCommand());
    }

    public void updateApp() {
        send(CommandHelper.simplyCommand("updateapp"));
    }

    public void wakeup() {
        send(CommandHelper.simplyCommand("wakeup"));
    }

    /**
     * Asks for another debug host address and tells the device to connect there.
     */
    public void showChangeDebugIp(Context context) {
        inputText(context, "切换调试服务器", Pref.getServerAddressOrDefault(""), text ->
                send(CommandHelper.debugtoipCommand(text)));
    }

    public void setGroupWakeUp(boolean wakeup) {
        send(CommandHelper.setGroupWakeUpCommand(wakeup));
    }

    public void deleteAllTask() {
        send(CommandHelper.deleteAllTaskCommand());
    }

    /**
     * Asks for a recharge card ("卡号 密码") and has the device redeem it on its own account; the
     * device's server decides.
     */
    public void activevip(Context context) {
        inputText(context, "会员激活(卡号 密码)", "", text -> {
            String[] parts = text.trim().split("\\s+");
            JSONObject data = new JSONObject();
            data.put("command", "activevip");
            data.put("card", parts[0]);
            data.put("password", parts.length > 1 ? parts[1] : "");
            send(CommandHelper.getCommonCommand(data));
        });
    }

    /**
     * Sends a script source (TagItem JSON) for the device to add to its local sources.
     */
    public void importtag(Context context) {
        inputText(context, "导入工具源", "", text ->
                send(CommandHelper.getCommandWithOneData("importtag", "tag", text)));
    }

    /**
     * Copies a local script file to the device's script folder.
     */
    public void importscript(Context context) {
        pickScriptFile(context, file -> send(CommandHelper.saveFileCommand(file)));
    }

    public void getUserInfo() {
        send(CommandHelper.getUserInfoCommand());
    }

    public void launchapp(String appName) {
        send(CommandHelper.launchAppCommand(appName));
    }

    /**
     * Runs one of the action buttons (labels of the "controlactions" config) on this device.
     */
    public void doaction(Context context, String action) {
        if ("运行".equals(action)) {
            selectScriptRun(context);
        } else if ("切换调试服务器".equals(action)) {
            showChangeDebugIp(context);
        } else if ("导入工具".equals(action)) {
            importscript(context);
        } else if ("导入工具源".equals(action)) {
            importtag(context);
        } else if ("会员激活".equals(action)) {
            activevip(context);
        } else if ("启动应用".equals(action)) {
            inputText(context, "启动应用", "", this::launchapp);
        } else {
            JSONObject command = commandForAction(action);
            if (command == null) {
                ToastUtils.showShort("不支持的操作:" + action);
            } else {
                send(command);
            }
        }
    }

    /**
     * The command of an action label that needs no further input, or null.
     */
    public static JSONObject commandForAction(String action) {
        if (action == null) {
            return null;
        }
        switch (action.trim()) {
            case "应用首页":
                return CommandHelper.appmainCommand();
            case "停止所有":
                return CommandHelper.stopAllLevelCommand(0);
            case "关屏":
            case "锁屏":
                return CommandHelper.closeScreenCommand();
            case "唤醒":
                return CommandHelper.simplyCommand("wakeup");
            case "返回":
                return CommandHelper.actionCommand(AccessibilityService.GLOBAL_ACTION_BACK);
            case "主页":
                return CommandHelper.actionCommand(AccessibilityService.GLOBAL_ACTION_HOME);
            case "最近任务":
                return CommandHelper.actionCommand(AccessibilityService.GLOBAL_ACTION_RECENTS);
            case "通知栏":
                return CommandHelper.actionCommand(AccessibilityService.GLOBAL_ACTION_NOTIFICATIONS);
            case "开启无障碍":
                return CommandHelper.simplyCommand("enableaccessibility");
            case "启动群组唤醒":
                return CommandHelper.setGroupWakeUpCommand(true);
            case "关闭群组唤醒":
                return CommandHelper.setGroupWakeUpCommand(false);
            case "删除所有任务":
                return CommandHelper.deleteAllTaskCommand();
            case "更新状态":
                return CommandHelper.getUserInfoCommand();
            case "升级":
                return CommandHelper.simplyCommand("updateapp");
            case "断开调试":
            case "下线":
                return CommandHelper.closeCommand();
            default:
                return null;
        }
    }

    interface FileCallback {
        void onFile(java.io.File file);
    }

    interface TextCallback {
        void onText(String text);
    }

    static void pickScriptFile(Context context, FileCallback callback) {
        new FileChooserDialogBuilder(context)
                .title("选择工具")
                .dir(Pref.getScriptDirPath(), Pref.getScriptDirPath())
                .singleChoice(callback::onFile)
                .show();
    }

    static void inputText(Context context, String title, String value, TextCallback callback) {
        new XPopup.Builder(context)
                .asInputConfirm(title, "", value, "", text -> {
                    if (!TextUtils.isEmpty(text)) {
                        callback.onText(text.trim());
                    }
                }, null, 0)
                .show();
    }

    @Override
    public String toString() {
        return (username != null ? username : (devicename != null ? devicename : hostKey)) + "@" + hostKey + ":" + port;
    }
}
