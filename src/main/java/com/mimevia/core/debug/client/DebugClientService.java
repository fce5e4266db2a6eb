package com.mimevia.core.debug.client;

import android.accessibilityservice.GestureDescription;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.reflect.TypeToken;
import com.mimevia.Actions;
import com.mimevia.Pref;
import com.mimevia.ServiceManager;
import com.mimevia.automator.accessibility.AccessibilityService;
import com.mimevia.config.bean.config.TagItem;
import com.mimevia.config.bean.script.Script;
import com.mimevia.constant.Constants;
import com.mimevia.core.accessibility.AccessibilityServiceTool;
import com.mimevia.core.debug.remote.service.DebugService;
import com.mimevia.core.script.Scripts;
import com.mimevia.core.task.TaskManager;
import com.mimevia.network.AppConfigManager;
import com.mimevia.network.UserManager;
import com.mimevia.room.entity.ScriptTask;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * Debug client: connects this device to a group-control host (DebugHostService, default port 9317)
 * over a WebSocket, introduces itself with a "hello" message, forwards log lines and runs the
 * commands the host sends (see CommandHelper). The state is posted sticky on EventBus as
 * ClientState. A connection made with keep-alive runs under DebugService and reconnects after an
 * unexpected drop.
 */
public class DebugClientService {

    private static final String TAG = "DebugClientService";
    public static final int DEFAULT_PORT = 9317;

    public static final int STATE_DISCONNECTED = 0;
    public static final int STATE_CONNECTING = 1;
    public static final int STATE_CONNECTED = 2;

    /**
     * Connection state: mState 0 = closed, 1 = connecting, 2 = connected.
     */
    public static class ClientState {
        public final int mState;
        public final String mhost;
        public final int mport;
        public final String mException;

        public ClientState(int state, String host, int port, String exception) {
            mState = state;
            mhost = host;
            mport = port;
            mException = exception;
        }

        public String getDesc() {
            switch (mState) {
                case STATE_CONNECTED:
                    return "已连接 " + mhost + ":" + mport;
                case STATE_CONNECTING:
                    return "正在连接 " + mhost + ":" + mport;
                default:
                    return TextUtils.isEmpty(mException) ? "未连接" : "未连接(" + mException + ")";
            }
        }
    }

    private static volatile DebugClientService instance;

    public volatile ClientState clientState = new ClientState(STATE_DISCONNECTED, "", DEFAULT_PORT, null);

    private final OkHttpClient client = new OkHttpClient.Builder()
            .pingInterval(20, TimeUnit.SECONDS)
            .connectTimeout(10, TimeUnit.SECONDS)
            .build();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private WebSocket webSocket;
    private boolean keepAlive = false;
    private int retry = 0;
    /** Bumped on each new connection, so callbacks of an old socket are ignored. */
    private int generation = 0;

    public static DebugClientService getInstance() {
        if (instance == null) {
            synchronized (DebugClientService.class) {
                if (instance == null) {
                    instance = new DebugClientService();
                    instance.resumeIfEnabled();
                }
            }
        }
        return instance;
    }

    private DebugClientService() {
    }

    /**
     * Debug stayed on from an earlier run (for example DebugReceiver after a restart): reconnect
     * to the saved host. Otherwise the closed state is posted; it is not posted before resuming,
     * since DebugService stops on a closed state.
     */
    private void resumeIfEnabled() {
        String host = Pref.getServerAddressOrDefault(null);
        if (Pref.isDebugEnabled() && !TextUtils.isEmpty(host)) {
            keepAlive = true;
            connect(host);
        } else {
            EventBus.getDefault().postSticky(clientState);
        }
    }

    public boolean isConnected() {
        return clientState.mState == STATE_CONNECTED;
    }

    public boolean isDisconnected() {
        return clientState.mState == STATE_DISCONNECTED;
    }

    /**
     * Connects to "ip", "ip:port" or "ws://ip:port". With keepAlive the connection runs under the
     * DebugService foreground service and is re-established after a drop.
     */
    public void debugtoip(String host, boolean keepAlive) {
        if (TextUtils.isEmpty(host)) {
            return;
        }
        Pref.saveServerAddress(host);
        this.keepAlive = keepAlive;
        connectToServer(host, "").subscribe(ws -> {
        }, e -> ToastUtils.showLong("连接调试服务失败:" + e.getMessage()));
        if (keepAlive) {
            startKeepAliveService();
        }
    }

    /**
     * Emits once connected, or fails with the connection error.
     *
     * @param params extra query text appended to the URL (may be empty)
     */
    public Observable<WebSocket> connectToServer(String host, String params) {
        PublishSubject<WebSocket> result = PublishSubject.create();
        connect(host, params, result);
        return result.observeOn(AndroidSchedulers.mainThread());
    }

    private void connect(String host) {
        connect(host, "", null);
    }

    private synchronized void connect(String address, String params, PublishSubject<WebSocket> result) {
        closeSocket();
        String host = address.trim();
        if (host.startsWith("ws://")) host = host.substring(5);
        else if (host.startsWith("wss://")) host = host.substring(6);
        int slash = host.indexOf('/');
        if (slash >= 0) host = host.substring(0, slash);
        int port = DEFAULT_PORT;
        int colon = host.lastIndexOf(':');
        if (colon > 0) {
            try {
                port = Integer.parseInt(host.substring(colon + 1));
            } catch (NumberFormatException ignored) {
            }
            host = host.substring(0, colon);
        }
        String url = "ws://" + host + ":" + port + "/" + (TextUtils.isEmpty(params) ? "" : "?" + params);
        final String fhost = host;
        final int fport = port;
        final int gen = ++generation;
        setState(new ClientState(STATE_CONNECTING, host, port, null));
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            setState(new ClientState(STATE_DISCONNECTED, host, port, e.getMessage()));
            if (result != null) result.onError(e);
            return;
        }
        webSocket = client.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onOpen(WebSocket ws, Response response) {
                if (gen != generation) return;
                retry = 0;
                setState(new ClientState(STATE_CONNECTED, fhost, fport, null));
                ws.send(helloMessage().toJSONString());
                if (result != null) {
                    result.onNext(ws);
                    result.onComplete();
                }
            }

            @Override
            public void onMessage(WebSocket ws, String text) {
                if (gen != generation) return;
                onServerMessage(text);
            }

            @Override
            public void onMessage(WebSocket ws, okio.ByteString bytes) {
                if (gen != generation) return;
                onServerMessage(bytes.utf8());
            }

            @Override
            public void onClosing(WebSocket ws, int code, String reason) {
                ws.close(1000, null);
            }

            @Override
            public void onClosed(WebSocket ws, int code, String reason) {
                if (gen != generation) return;
                onDropped(fhost, fport, reason);
            }

            @Override
            public void onFailure(WebSocket ws, Throwable t, Response response) {
                if (gen != generation) return;
                Log.w(TAG, "connection failed: " + t);
                if (result != null && clientState.mState != STATE_CONNECTED) {
                    result.onError(t);
                }
                onDropped(fhost, fport, t.getMessage());
            }
        });
    }

    /**
     * An unexpected end: reconnect later when keep-alive is on, else report closed.
     */
    private void onDropped(String host, int port, String reason) {
        webSocket = null;
        if (keepAlive) {
            setState(new ClientState(STATE_CONNECTING, host, port, reason));
            long delay = Math.min(60_000L, 2_000L << Math.min(retry++, 5));
            final int gen = generation;
            mainHandler.postDelayed(() -> {
                if (keepAlive && gen == generation) {
                    connect(host + ":" + port);
                }
            }, delay);
        } else {
            setState(new ClientState(STATE_DISCONNECTED, host, port, reason));
        }
    }

    private void closeSocket() {
        generation++;
        if (webSocket != null) {
            webSocket.close(1000, "close");
            webSocket = null;
        }
    }

    /**
     * Closes the connection on purpose: no reconnect, state 0 (DebugService stops on it).
     */
    public synchronized void disconnect() {
        keepAlive = false;
        ClientState old = clientState;
        closeSocket();
        setState(new ClientState(STATE_DISCONNECTED, old.mhost, old.mport, null));
    }

    public void disconnectIfNeeded() {
        if (!isDisconnected() || keepAlive) {
            disconnect();
        }
    }

    private void setState(ClientState state) {
        clientState = state;
        EventBus.getDefault().postSticky(state);
    }

    private void startKeepAliveService() {
        Context context = Utils.getApp();
        Intent intent = new Intent(context, DebugService.class);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent);
            } else {
                context.startService(intent);
            }
        } catch (Exception e) {
            Log.w(TAG, "cannot start DebugService: " + e.getMessage());
        }
    }

    /**
     * Sends a log line to the host if connected.
     */
    public static void logifneed(String log) {
        DebugClientService service = instance;
        if (service != null && service.isConnected()) {
            JSONObject data = new JSONObject();
            data.put("log", log);
            service.send("log", data);
        }
    }

    public boolean send(String type, JSONObject data) {
        WebSocket ws = webSocket;
        if (ws == null) {
            return false;
        }
        JSONObject json = new JSONObject();
        json.put("type", type);
        json.put("data", data);
        return ws.send(json.toJSONString());
    }

    private JSONObject helloMessage() {
        JSONObject data = userInfoData();
        data.put("device_name", DeviceUtils.getManufacturer() + " " + DeviceUtils.getModel());
        data.put("name", Constants.appname);
        data.put("app_version", Constants.appversion);
        data.put("sdk", Build.VERSION.SDK_INT);
        JSONObject json = new JSONObject();
        json.put("type", "hello");
        json.put("data", data);
        return json;
    }

    private static JSONObject userInfoData() {
        JSONObject data = new JSONObject();
        try {
            UserManager userManager = UserManager.getInstance();
            if (userManager.isLogin()) {
                JSONObject info = new JSONObject();
                info.put("_id", userManager.getUserId());
                info.put("nickname", userManager.getUserNickName());
                info.put("level", userManager.getUserLevel());
                info.put("coin", userManager.getUserCoin());
                data.put("userinfo", info);
                data.put("userid", userManager.getUserId());
                data.put("username", userManager.getUserNickName());
            }
        } catch (Exception e) {
            Log.w(TAG, "user info unavailable: " + e.getMessage());
        }
        return data;
    }

    private void onServerMessage(String text) {
        JSONObject json;
        try {
            json = JSON.parseObject(text);
        } catch (Exception e) {
            Log.w(TAG, "bad message: " + text);
            return;
        }
        if (json == null || !"command".equals(json.getString("type"))) {
            return;
        }
        JSONObject data = json.getJSONObject("data");
        if (data != null) {
            mainHandler.post(() -> handleCommand(data, this::sendResult));
        }
    }

    private void sendResult(String command, String result) {
        JSONObject data = new JSONObject();
        data.put("command", command);
        data.put("result", result);
        send("result", data);
    }

    /**
     * Answers of a command (for example the user info or a file path).
     */
    public interface ResultCallback {
        void onResult(String command, String result);
    }

    /**
     * Runs one command of the CommandHelper protocol on this device (main thread). Used for the
     * group-control host and for web control.
     */
    public static void handleCommand(JSONObject data, ResultCallback callback) {
        String command = data.getString("command");
        if (command == null) {
            return;
        }
        try {
            switch (command) {
                case "offline":
                case "closedebug":
                    getInstance().disconnect();
                    break;
                case "deletealltask":
                    TaskManager.getInstance().deleteAllTask();
                    break;
                case "runaction":
                    Actions.doAction(data.getIntValue("action"));
                    break;
                case "getuserinfo":
                    if (callback != null) callback.onResult(command, userInfoData().toJSONString());
                    if (instance != null) instance.send("userinfo", userInfoData());
                    break;
                case "stopGroupScript":
                    Actions.stopGroupTask(data.getString("group"));
                    break;
                case "setGroupWakeUp":
                    Pref.setGroupWakeUp(data.getBooleanValue("groupwakeup"));
                    break;
                case "debugip":
                    Actions.debugip(data.getString("ip"), true);
                    break;
                case "stop":
                case "stopid":
                    Scripts.handlerMessage("stopuuid:" + data.getString("id"));
                    break;
                case "stopAll":
                    Scripts.stopAllandToast(data.getIntValue("level"));
                    break;
                case "applyconfig": {
                    String config = data.getString("config");
                    if (config != null && config.startsWith("http")) {
                        AppConfigManager.INSTANCE.updataAppConfig(config, null);
                    } else if (config != null) {
                        AppConfigManager.INSTANCE.initConfigContent(config, null);
                    }
                    break;
                }
                case "addscripts": {
                    List<Script> scripts = GsonUtils.fromJson(data.getString("scripts"),
                            new TypeToken<List<Script>>() {
                            }.getType());
                    String type = data.getString("type");
                    TaskManager.getInstance().addScripts(TextUtils.isEmpty(type) ? "timer" : type, scripts,
                            data.getBooleanValue("sort"));
                    break;
                }
                case "lockscreen":
                    Actions.lockscreen();
                    break;
                case "wakeup":
                    Actions.wakeup();
                    break;
                case "arouter":
                    Actions.browerurl(Utils.getApp(), "", data.getString("url"), true, true);
                    break;
                case "appmain":
                    Actions.appmain();
                    break;
                case "deletegroup":
                    TaskManager.getInstance().deleteGroupTask(data.getString("group"));
                    break;
                case "launchpackage":
                    Actions.launchPackage(data.getString("package"));
                    break;
                case "launchapp":
                    Actions.launchAppName(data.getString("appname"));
                    break;
                case "runtask":
                    Actions.runTask(GsonUtils.fromJson(data.getString("scripttask"), ScriptTask.class));
                    break;
                case "addtask":
                    Actions.addTask(GsonUtils.fromJson(data.getString("scripttask"), ScriptTask.class));
                    break;
                case "deletetask":
                    TaskManager.getInstance().deleteTask(GsonUtils.fromJson(data.getString("scripttask"), ScriptTask.class));
                    break;
                case "save":
                    save(data);
                    break;
                case "run":
                    Actions.runString(data.getString("name"), data.getString("script"));
                    break;
                case "runScript":
                    Actions.runscript(GsonUtils.fromJson(data.getString("script"), Script.class));
                    break;
                case "saveScript":
                    Scripts.downloadScript(GsonUtils.fromJson(data.getString("script"), Script.class), Pref.getScriptDirPath());
                    break;
                case "click": {
                    Path path = new Path();
                    path.moveTo(data.getFloatValue("x"), data.getFloatValue("y"));
                    gesture(path, 50);
                    break;
                }
                case "press": {
                    Path path = new Path();
                    path.moveTo(data.getFloatValue("x"), data.getFloatValue("y"));
                    gesture(path, Math.max(1, data.getLongValue("delay")));
                    break;
                }
                case "swipe":
                case "rswipe": {
                    Path path = new Path();
                    path.moveTo(data.getFloatValue("x1"), data.getFloatValue("y1"));
                    path.lineTo(data.getFloatValue("x2"), data.getFloatValue("y2"));
                    gesture(path, Math.max(1, data.getLongValue("t")));
                    break;
                }
                case "gesture":
                case "gestureasync": {
                    JSONArray points = data.getJSONArray("points");
                    if (points != null && points.size() >= 2) {
                        Path path = new Path();
                        path.moveTo(points.getFloatValue(0), points.getFloatValue(1));
                        for (int i = 2; i + 1 < points.size(); i += 2) {
                            path.lineTo(points.getFloatValue(i), points.getFloatValue(i + 1));
                        }
                        gesture(path, Math.max(1, data.getLongValue("delay")));
                    }
                    break;
                }
                case "log":
                    ToastUtils.showLong(data.getString("data"));
                    break;
                case "edit": {
                    String path = data.getString("path");
                    ServiceManager.getInstance().editFile(Utils.getApp(), new File(path).getName(), path, true);
                    break;
                }
                case "delete":
                    FileUtils.delete(data.getString("path"));
                    break;
                case "enableaccessibility":
                    AccessibilityServiceTool.enableAccessibilityService();
                    break;
                case "importtag": {
                    TagItem tagItem = JSON.parseObject(data.getString("tag"), TagItem.class);
                    if (tagItem != null) {
                        Pref.addLocalTag(tagItem);
                        EventBus.getDefault().post(tagItem);
                    }
                    break;
                }
                case "activevip":
                    UserManager.getInstance().chargeCard(data.getString("card"), data.getString("password"),
                            UserManager.getInstance().getUserId(), "groupcontrol", result -> {
                                if (callback != null) callback.onResult(command, result);
                            });
                    break;
                case "updateapp": {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + Utils.getApp().getPackageName()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        Utils.getApp().startActivity(intent);
                    } catch (Exception e) {
                        ToastUtils.showShort("没有可用的应用市场");
                    }
                    break;
                }
                case "capture":
                    capture(data, callback);
                    break;
                default:
                    Log.w(TAG, "unknown command " + command);
                    return;
            }
        } catch (Exception e) {
            Log.e(TAG, "command " + command + " failed", e);
            if (callback != null) callback.onResult(command, "error: " + e.getMessage());
        }
    }

    /**
     * "save": script text to savepath, or under its name in the script folder.
     */
    private static void save(JSONObject data) {
        String content = data.getString("script");
        String savepath = data.getString("savepath");
        if (!TextUtils.isEmpty(savepath)) {
            File file = new File(savepath);
            if (file.isDirectory() || savepath.endsWith("/")) {
                file = new File(file, data.getString("name"));
            }
            if (FileUtils.createOrExistsFile(file)) {
                com.blankj.utilcode.util.FileIOUtils.writeFileFromString(file, content);
            }
        } else {
            Scripts.saveScriptContent(data.getString("name"), content);
        }
    }

    /**
     * Plays a one-stroke gesture through the accessibility service.
     */
    private static void gesture(Path path, long duration) {
        AccessibilityService service = AccessibilityService.Companion.getAccessibilityService();
        if (service == null) {
            ToastUtils.showShort("无障碍服务未开启");
            return;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return;
        }
        GestureDescription.StrokeDescription stroke = new GestureDescription.StrokeDescription(path, 0, duration);
        service.dispatchGesture(new GestureDescription.Builder().addStroke(stroke).build(), null, null);
    }

    /**
     * "capture": screenshot through the accessibility service (Android 11+), cropped to x, y,
     * width, height (0 = whole screen) and saved to path (format 1 = PNG, else JPEG).
     */
    private static void capture(JSONObject data, ResultCallback callback) {
        AccessibilityService service = AccessibilityService.Companion.getAccessibilityService();
        if (service == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            if (callback != null) callback.onResult("capture", "error: 需要无障碍服务(Android 11+)");
            return;
        }
        service.takeScreenshot(Display.DEFAULT_DISPLAY, ThreadUtils.getCachedPool(),
                new android.accessibilityservice.AccessibilityService.TakeScreenshotCallback() {
                    @Override
                    public void onSuccess(android.accessibilityservice.AccessibilityService.ScreenshotResult screenshot) {
                        Bitmap hardware = Bitmap.wrapHardwareBuffer(screenshot.getHardwareBuffer(), screenshot.getColorSpace());
                        screenshot.getHardwareBuffer().close();
                        if (hardware == null) {
                            if (callback != null) callback.onResult("capture", "error: empty screenshot");
                            return;
                        }
                        Bitmap bitmap = hardware.copy(Bitmap.Config.ARGB_8888, false);
                        int x = Math.max(0, data.getIntValue("x"));
                        int y = Math.max(0, data.getIntValue("y"));
                        int width = data.getIntValue("width");
                        int height = data.getIntValue("height");
                        if (width > 0 && height > 0 && x + width <= bitmap.getWidth() && y + height <= bitmap.getHeight()) {
                            bitmap = Bitmap.createBitmap(bitmap, x, y, width, height);
                        }
                        String path = data.getString("path");
                        if (TextUtils.isEmpty(path)) {
                            path = new File(Pref.getScriptDirPath(), "capture_" + System.currentTimeMillis() + ".png").getPath();
                        }
                        boolean saved = ImageUtils.save(bitmap, path,
                                data.getIntValue("format") == 1 ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG);
                        String answer = saved ? path : "error: save failed";
                        new Handler(Looper.getMainLooper()).post(() -> {
                            if (callback != null) callback.onResult("capture", answer);
                        });
                    }

                    @Override
                    public void onFailure(int errorCode) {
                        new Handler(Looper.getMainLooper()).post(() -> {
                            if (callback != null) callback.onResult("capture", "error: " + errorCode);
                        });
                    }
                });
    }
}
