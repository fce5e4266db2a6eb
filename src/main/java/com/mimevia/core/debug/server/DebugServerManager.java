package com.mimevia.core.debug.server;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.mimevia.Pref;
import com.mimevia.config.bean.script.Script;
import com.mimevia.core.debug.CommandHelper;
import com.mimevia.room.entity.ScriptTask;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds one DebugHostService (a group-control WebSocket server) per port. Commands given here go
 * to the selected devices of every server. The last port started is kept in the app-version
 * preferences as "lastdebugserverport".
 */
public class DebugServerManager {

    private static volatile DebugServerManager instance;

    private final Map<Integer, DebugHostService> servers = new LinkedHashMap<>();

    public static DebugServerManager getInstance() {
        if (instance == null) {
            synchronized (DebugServerManager.class) {
                if (instance == null) {
                    instance = new DebugServerManager();
                }
            }
        }
        return instance;
    }

    private DebugServerManager() {
    }

    public synchronized Collection<Integer> getDebugServerPorts() {
        return new ArrayList<>(servers.keySet());
    }

    /**
     * The server of the port, created (not started) when there is none yet.
     */
    public synchronized DebugHostService getDebugServer(int port) {
        DebugHostService server = servers.get(port);
        if (server == null) {
            server = DebugHostService.getInstance(port);
            servers.put(port, server);
        }
        return server;
    }

    public DebugHostService getPortDebugServer(int port) {
        return getDebugServer(port);
    }

    /**
     * Stops the port's server and forgets it.
     */
    public void removeport(int port) {
        DebugHostService server;
        synchronized (this) {
            server = servers.remove(port);
        }
        if (server != null) {
            stopServer(server);
        }
    }

    /**
     * Starts the server of the port unless it runs already. Binding happens off the main thread;
     * the server posts itself on EventBus once it listens.
     */
    public void start(int port) {
        if (port <= 0 || port > 65535) {
            ToastUtils.showShort("端口无效:" + port);
            return;
        }
        DebugHostService server = getDebugServer(port);
        Pref.getAppVersionSp().put("lastdebugserverport", port);
        if (server.isOpen()) {
            EventBus.getDefault().post(server);
            return;
        }
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() {
                server.start();
                return server.isOpen();
            }

            @Override
            public void onSuccess(Boolean result) {
                EventBus.getDefault().post(server);
            }
        });
    }

    public void stop(int port) {
        DebugHostService server;
        synchronized (this) {
            server = servers.get(port);
        }
        if (server != null) {
            stopServer(server);
        }
    }

    private void stopServer(DebugHostService server) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() {
                server.stop();
                return true;
            }

            @Override
            public void onSuccess(Boolean result) {
                EventBus.getDefault().post(server);
            }
        });
    }

    private synchronized List<DebugHostService> servers() {
        return new ArrayList<>(servers.values());
    }

    public boolean isOpen() {
        for (DebugHostService server : servers()) {
            if (server.isOpen()) {
                return true;
            }
        }
        return false;
    }

    /**
     * For example "192.168.1.5 端口9317:2/3台在线", one line per running server.
     */
    public String getDesc() {
        StringBuilder sb = new StringBuilder();
        for (DebugHostService server : servers()) {
            if (!server.isOpen()) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append('\n');
            }
            sb.append(NetworkUtils.getIpAddressByWifi()).append(" 端口").append(server.getIpport()).append(':')
                    .append(server.getOpenDebugDeivceSize()).append('/').append(server.getDebugDeivceSize()).append("台在线");
        }
        return sb.length() == 0 ? "群控主机未启动" : sb.toString();
    }

    /**
     * Stops every running server, or starts the last used (else the default) port.
     */
    public void toggle() {
        if (isOpen()) {
            for (DebugHostService server : servers()) {
                if (server.isOpen()) {
                    stopServer(server);
                }
            }
        } else {
            int port = Pref.getAppVersionSp().getInt("lastdebugserverport");
            if (port <= 0) {
                port = Pref.getDefualtBebugServerPort();
            }
            start(port);
        }
    }

    /**
     * The selected online devices of every server.
     */
    public List<DebugDevice> getSelectedDevices() {
        List<DebugDevice> devices = new ArrayList<>();
        for (DebugHostService server : servers()) {
            List<DebugDevice> serverDevices;
            synchronized (server.mdebugdevices) {
                serverDevices = new ArrayList<>(server.mdebugdevices.values());
            }
            for (DebugDevice device : serverDevices) {
                if (device.isSelect() && device.isOnline()) {
                    devices.add(device);
                }
            }
        }
        return devices;
    }

    /**
     * Sends the command to every selected device and tells how many got it.
     */
    private void sendToSelected(JSONObject command) {
        String message = command.toJSONString();
        int sent = 0;
        for (DebugDevice device : getSelectedDevices()) {
            if (device.sendMessage(message)) {
                sent++;
            }
        }
        if (sent == 0) {
            ToastUtils.showShort("没有选中的在线设备");
        } else {
            ToastUtils.showShort("已发送到" + sent + "台设备");
        }
    }

    /**
     * Runs one of the action buttons on all selected devices.
     */
    public void doAction(Context context, String action) {
        if ("运行".equals(action)) {
            DebugDevice.pickScriptFile(context, file -> sendToSelected(CommandHelper.runFileScriptCommand(file)));
        } else if ("导入工具".equals(action)) {
            DebugDevice.pickScriptFile(context, file -> sendToSelected(CommandHelper.saveFileCommand(file)));
        } else if ("切换调试服务器".equals(action)) {
            DebugDevice.inputText(context, action, Pref.getServerAddressOrDefault(""),
                    text -> sendToSelected(CommandHelper.debugtoipCommand(text)));
        } else if ("导入工具源".equals(action)) {
            DebugDevice.inputText(context, action, "",
                    text -> sendToSelected(CommandHelper.getCommandWithOneData("importtag", "tag", text)));
        } else if ("启动应用".equals(action)) {
            DebugDevice.inputText(context, action, "", text -> sendToSelected(CommandHelper.launchAppCommand(text)));
        } else {
            JSONObject command = DebugDevice.commandForAction(action);
            if (command == null) {
                ToastUtils.showShort("不支持的操作:" + action);
            } else {
                sendToSelected(command);
            }
        }
    }

    public void selectDeviceAddTask(Context context, ScriptTask task) {
        sendToSelected(CommandHelper.addTaskCommand(task));
    }

    public void selectDeviceDelectTask(Context context, ScriptTask task) {
        sendToSelected(CommandHelper.deleteTaskCommand(task));
    }

    public void selectDeviceRunTask(Context context, ScriptTask task) {
        sendToSelected(CommandHelper.runTaskCommand(task));
    }

    public void selectDeviceAddTimerScripts(Context context, List<Script> scripts, boolean sort) {
        sendToSelected(CommandHelper.addTimerScriptsCommand(scripts, sort));
    }

    public void selectDeviceAddGroupScripts(Context context, String group, List<Script> scripts, boolean sort) {
        sendToSelected(CommandHelper.addGroupScriptsCommand(group, scripts, sort));
    }

    public void selectDeviceRunScript(Context context, Script script) {
        sendToSelected(CommandHelper.runScriptCommand(script));
    }

    public void selectDeviceRunFile(Context context, File file) {
        sendToSelected(CommandHelper.runFileScriptCommand(file));
    }
}
