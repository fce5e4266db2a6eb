package com.mimevia.core.debug.remote;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.mimevia.Pref;
import com.mimevia.config.bean.script.Script;
import com.mimevia.constant.Constants;
import com.mimevia.core.debug.CommandHelper;
import com.mimevia.core.debug.client.DebugClientService;
import com.mimevia.popup.SelectCallback;
import com.mimevia.room.entity.ScriptTask;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * Web control (remote debug) over socket.io. Speaks the socket.io 4 wire protocol (engine.io 4,
 * WebSocket transport) itself on top of OkHttp: "0" open, "2"/"3" ping/pong, "40" namespace
 * connect and "42[event, data]" events.
 * <p>
 * Events sent: "login" {nickname, password, device, deviceid, app}, "joinroom"/"leaveroom"
 * {room, password}, "getdevices", "command" {to:[deviceids], data:{command...}} and "result".
 * Events received: "command" {data} (run here through DebugClientService.handleCommand),
 * "devices" [{deviceid, nickname, device}] and "message" (shown as a toast). The state is
 * posted on EventBus as WebControlState.
 */
public class SocketIoManager {

    private static final String TAG = "SocketIoManager";
    private static final String KEY_LAST_CONFIG = "webcontrol_lastconfig";

    /**
     * Connection state of web control, posted sticky on EventBus.
     */
    public static class WebControlState {
        /** 0 closed, 1 connecting, 2 connected */
        public final int state;
        public final String host;
        public final String room;
        public final String message;

        public WebControlState(int state, String host, String room, String message) {
            this.state = state;
            this.host = host;
            this.room = room;
            this.message = message;
        }

        public String getDesc() {
            switch (state) {
                case 2:
                    return "已连接 " + host + (TextUtils.isEmpty(room) ? "" : " 房间:" + room);
                case 1:
                    return "正在连接 " + host;
                default:
                    return TextUtils.isEmpty(message) ? "未连接" : "未连接(" + message + ")";
            }
        }
    }

    /**
     * Another device in the same rooms.
     */
    public static class WebDevice {
        public String deviceid;
        public String nickname;
        public String device;
        public boolean select = true;

        @Override
        public String toString() {
            return (TextUtils.isEmpty(nickname) ? deviceid : nickname) + (TextUtils.isEmpty(device) ? "" : " (" + device + ")");
        }
    }

    private static volatile SocketIoManager instance;

    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(0, TimeUnit.MILLISECONDS)
            .build();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<WebDevice> devices = new ArrayList<>();
    private WebSocket webSocket;
    private int generation = 0;
    private boolean wanted = false;
    private int retry = 0;
    private String host;
    private String nickname;
    private String password;
    private String room;
    private String roomPassword;
    private volatile WebControlState state = new WebControlState(0, "", "", null);

    public static SocketIoManager getInstance() {
        if (instance == null) {
            synchronized (SocketIoManager.class) {
                if (instance == null) {
                    instance = new SocketIoManager();
                }
            }
        }
        return instance;
    }

    private SocketIoManager() {
    }

    public WebControlState getState() {
        return state;
    }

    public boolean isConnected() {
        return state.state == 2;
    }

    public synchronized List<WebDevice> getDevices() {
        return new ArrayList<>(devices);
    }

    /**
     * Connects to the socket.io server at host (http(s) URL or host:port) and logs in; with a room
     * it joins it right after. An unexpected drop is retried until disconnectIfNeeded.
     */
    public synchronized void open(String host, String nickname, String password, String room, String roomPassword) {
        if (TextUtils.isEmpty(host)) {
            ToastUtils.showShort("未设置网页控制服务器地址");
            return;
        }
        this.host = host.trim();
        this.nickname = TextUtils.isEmpty(nickname) ? Constants.appname : nickname;
        this.password = password == null ? "" : password;
        this.room = room == null ? "" : room;
        this.roomPassword = roomPassword == null ? "" : roomPassword;
        wanted = true;
        retry = 0;
        connect();
    }

    /**
     * Opens from a web control config: a JSON object {url, name, password, group, grouppwd}
     * (also "host", "nickname", "room", "roompwd"), or a plain server URL. The config is kept for
     * openLast.
     */
    public void openConfig(String config) {
        if (TextUtils.isEmpty(config)) {
            return;
        }
        String text = config.trim();
        JSONObject json = null;
        if (text.startsWith("{")) {
            try {
                json = JSON.parseObject(text);
            } catch (Exception e) {
                Log.w(TAG, "invalid web control config: " + e);
                ToastUtils.showShort("网页控制配置无效");
                return;
            }
        }
        Pref.getAppVersionSp().put(KEY_LAST_CONFIG, text);
        if (json != null) {
            open(first(json, "url", "host"), first(json, "name", "nickname"), json.getString("password"),
                    first(json, "group", "room"), first(json, "grouppwd", "roompwd"));
        } else {
            open(text, Pref.def().getString("key_remotedebug_nickname", Constants.appname), "", "", "");
        }
    }

    /**
     * Opens the last config given to openConfig; false when there is none.
     */
    public boolean openLast() {
        String config = Pref.getAppVersionSp().getString(KEY_LAST_CONFIG, null);
        if (TextUtils.isEmpty(config)) {
            return false;
        }
        openConfig(config);
        return true;
    }

    private static String first(JSONObject json, String a, String b) {
        String value = json.getString(a);
        return TextUtils.isEmpty(value) ? json.getString(b) : value;
    }

    private void connect() {
        closeSocket();
        HttpUrl base = HttpUrl.parse(host.startsWith("http") ? host : "http://" + host);
        if (base == null) {
            setState(0, "地址无效");
            return;
        }
        HttpUrl.Builder builder = base.newBuilder();
        if (base.encodedPath().length() <= 1) {
            builder.encodedPath("/socket.io/");
        }
        HttpUrl url = builder.addQueryParameter("EIO", "4")
                .addQueryParameter("transport", "websocket")
                .addQueryParameter("nickname", nickname)
                .addQueryParameter("deviceid", deviceId())
                .build();
        final int gen = ++generation;
        setState(1, null);
        webSocket = client.newWebSocket(new Request.Builder().url(url).build(), new WebSocketListener() {
            @Override
            public void onMessage(WebSocket ws, String text) {
                if (gen == generation) {
                    onPacket(ws, text);
                }
            }

            @Override
            public void onClosing(WebSocket ws, int code, String reason) {
                ws.close(1000, null);
            }

            @Override
            public void onClosed(WebSocket ws, int code, String reason) {
                if (gen == generation) {
                    onDropped(reason);
                }
            }

            @Override
            public void onFailure(WebSocket ws, Throwable t, Response response) {
                if (gen == generation) {
                    Log.w(TAG, "connection failed: " + t);
                    onDropped(t.getMessage());
                }
            }
        });
    }

    private String deviceId() {
        try {
            return DeviceUtils.getUniqueDeviceId();
        } catch (Exception e) {
            return DeviceUtils.getModel();
        }
    }

    /**
     * Handles one engine.io packet.
     */
    private void onPacket(WebSocket ws, String packet) {
        if (packet.isEmpty()) {
            return;
        }
        switch (packet.charAt(0)) {
            case '0':
                // engine.io open: connect to the default namespace
                ws.send("40");
                break;
            case '2':
                ws.send("3" + packet.substring(1));
                break;
            case '1':
                onDropped("closed by server");
                break;
            case '4':
                onSocketPacket(ws, packet.substring(1));
                break;
            default:
                break;
        }
    }

    /**
     * Handles one socket.io packet ("0" connect, "1" disconnect, "2" event, "4" connect error).
     */
    private void onSocketPacket(WebSocket ws, String packet) {
        if (packet.isEmpty()) {
            return;
        }
        char type = packet.charAt(0);
        String body = packet.substring(1);
        switch (type) {
            case '0':
                retry = 0;
                setState(2, null);
                emit("login", loginData());
                if (!TextUtils.isEmpty(room)) {
                    joinroom(room);
                }
                emit("getdevices", new JSONObject());
                break;
            case '1':
                onDropped("disconnected by server");
                break;
            case '4':
                setState(0, body);
                break;
            case '2': {
                int start = body.indexOf('[');
                if (start < 0) {
                    return;
                }
                String ackId = body.substring(0, start);
                JSONArray args;
                try {
                    args = JSON.parseArray(body.substring(start));
                } catch (Exception e) {
                    return;
                }
                if (args == null || args.isEmpty()) {
                    return;
                }
                onEvent(args.getString(0), args.size() > 1 ? args.get(1) : null);
                if (!ackId.isEmpty() && TextUtils.isDigitsOnly(ackId)) {
                    ws.send("43" + ackId + "[]");
                }
                break;
            }
            default:
                break;
        }
    }

    private void onEvent(String event, Object data) {
        switch (event) {
            case "command": {
                JSONObject json = data instanceof JSONObject ? (JSONObject) data : null;
                if (json != null && json.containsKey("data")) {
                    json = json.getJSONObject("data");
                }
                if (json != null) {
                    final JSONObject command = json;
                    mainHandler.post(() -> DebugClientService.handleCommand(command, (name, result) -> {
                        JSONObject answer = new JSONObject();
                        answer.put("command", name);
                        answer.put("result", result);
                        emit("result", answer);
                    }));
                }
                break;
            }
            case "devices": {
                List<WebDevice> list = new ArrayList<>();
                if (data instanceof JSONArray) {
                    for (Object item : (JSONArray) data) {
                        if (item instanceof JSONObject) {
                            WebDevice device = ((JSONObject) item).toJavaObject(WebDevice.class);
                            if (!deviceId().equals(device.deviceid)) {
                                list.add(device);
                            }
                        }
                    }
                }
                synchronized (this) {
                    // keep the user's choice for devices already known
                    for (WebDevice device : list) {
                        for (WebDevice old : devices) {
                            if (old.deviceid != null && old.deviceid.equals(device.deviceid)) {
                                device.select = old.select;
                            }
                        }
                    }
                    devices.clear();
                    devices.addAll(list);
                }
                EventBus.getDefault().post(state);
                break;
            }
            case "message":
                mainHandler.post(() -> ToastUtils.showLong(String.valueOf(data)));
                break;
            default:
                break;
        }
    }

    private JSONObject loginData() {
        JSONObject data = new JSONObject();
        data.put("nickname", nickname);
        data.put("password", password);
        data.put("device", DeviceUtils.getManufacturer() + " " + DeviceUtils.getModel());
        data.put("deviceid", deviceId());
        data.put("app", Constants.appname);
        return data;
    }

    private void onDropped(String reason) {
        webSocket = null;
        if (wanted) {
            setState(1, reason);
            long delay = Math.min(60_000L, 2_000L << Math.min(retry++, 5));
            final int gen = generation;
            mainHandler.postDelayed(() -> {
                if (wanted && gen == generation) {
                    connect();
                }
            }, delay);
        } else {
            setState(0, reason);
        }
    }

    private void closeSocket() {
        generation++;
        if (webSocket != null) {
            webSocket.send("41");
            webSocket.close(1000, "close");
            webSocket = null;
        }
    }

    private void setState(int value, String message) {
        state = new WebControlState(value, host == null ? "" : host, room, message);
        EventBus.getDefault().postSticky(state);
    }

    /**
     * Sends a socket.io event; false when not connected.
     */
    public boolean emit(String event, Object data) {
        WebSocket ws = webSocket;
        if (ws == null || state.state != 2) {
            return false;
        }
        JSONArray args = new JSONArray();
        args.add(event);
        if (data != null) {
            args.add(data);
        }
        return ws.send("42" + args.toJSONString());
    }

    public void joinroom(String room) {
        if (TextUtils.isEmpty(room)) {
            return;
        }
        this.room = room;
        JSONObject data = new JSONObject();
        data.put("room", room);
        data.put("password", roomPassword);
        emit("joinroom", data);
        setState(state.state, state.message);
    }

    public void leaveroom(String room) {
        if (TextUtils.isEmpty(room)) {
            return;
        }
        JSONObject data = new JSONObject();
        data.put("room", room);
        emit("leaveroom", data);
        if (room.equals(this.room)) {
            this.room = "";
            setState(state.state, state.message);
        }
    }

    /**
     * Asks the server for the device list again; the answer comes as "devices".
     */
    public void refreshDevices() {
        emit("getdevices", new JSONObject());
    }

    public synchronized void disconnectIfNeeded() {
        wanted = false;
        closeSocket();
        setState(0, null);
        synchronized (this) {
            devices.clear();
        }
    }

    /**
     * Sends a CommandHelper envelope to the given devices, or to the selected ones when null.
     */
    public boolean sendCommand(JSONObject envelope, List<String> deviceIds) {
        if (!isConnected()) {
            ToastUtils.showShort("网页控制未连接");
            return false;
        }
        List<String> to = deviceIds;
        if (to == null) {
            to = new ArrayList<>();
            for (WebDevice device : getDevices()) {
                if (device.select && device.deviceid != null) {
                    to.add(device.deviceid);
                }
            }
        }
        if (to.isEmpty()) {
            ToastUtils.showShort("没有选中的设备");
            return false;
        }
        JSONObject data = new JSONObject();
        data.put("to", to);
        data.put("data", envelope.getJSONObject("data"));
        boolean sent = emit("command", data);
        if (sent) {
            ToastUtils.showShort("已发送到" + to.size() + "台设备");
        }
        return sent;
    }

    public void addTask(ScriptTask task) {
        sendCommand(CommandHelper.addTaskCommand(task), null);
    }

    /**
     * @param deviceIds the devices to run on; null for the selected ones
     */
    public void runTask(ScriptTask task, List<String> deviceIds) {
        sendCommand(CommandHelper.runTaskCommand(task), deviceIds);
    }

    public void runScript(Script script) {
        sendCommand(CommandHelper.runScriptCommand(script), null);
    }

    public void selectDeviceAddGroupScript(Context context, String group, List<Script> scripts, boolean sort) {
        selectDevices(context, "添加群组任务",
                () -> sendCommand(CommandHelper.addGroupScriptsCommand(group, scripts, sort), null));
    }

    public void selectDeviceAddTimerScript(Context context, List<Script> scripts, boolean sort) {
        selectDevices(context, "添加定时任务",
                () -> sendCommand(CommandHelper.addTimerScriptsCommand(scripts, sort), null));
    }

    private void selectDevices(Context context, String ok, Runnable action) {
        if (!isConnected()) {
            ToastUtils.showShort("网页控制未连接");
            return;
        }
        refreshDevices();
        new XPopup.Builder(context).asCustom(new WebControlDevicesSelectPopup(context, "取消", ok, new SelectCallback() {
            @Override
            public void onOk() {
                action.run();
            }

            @Override
            public void onCancel() {
            }
        })).show();
    }
}
