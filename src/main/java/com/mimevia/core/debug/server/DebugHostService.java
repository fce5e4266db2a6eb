/*
 * Runs a WebSocket server on one port that tracks remote debug devices by the host name of each
 * connection and sends JSON commands to the devices marked as selected. Each server callback first
 * goes to an optional IDebugServer delegate, and a true return skips the built-in handling. A
 * device is registered on its first text or binary message, stored in mdebugdevices under its host
 * name, and its key is appended to addressList so devices can also be looked up by arrival
 * position. When closeremove is set, a close or error drops the device from both collections.
 * Server start, error and stop are announced by posting this instance on the default EventBus.
 */
package com.mimevia.core.debug.server;

import com.mimevia.config.bean.script.Script;
import com.mimevia.core.debug.CommandHelper;
import com.mimevia.room.entity.ScriptTask;
import com.blankj.utilcode.util.LogUtils;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

public class DebugHostService {

    /**
     * Optional delegate. When set, it sees every event before the default handling, and returning
     * true from any callback takes that event over completely.
     */
    private IDebugServer scriptdebugserver;

    /**
     * Assigned by start() and set back to null by stop(). isOpen() only tests this field for null.
     */
    public WebSocketServer webSocketServer;

    /**
     * Keyed by remote host name, with insertion order matching addressList. All changes to the map
     * are made while synchronized on this map.
     */
    public LinkedHashMap<String, DebugDevice> mdebugdevices = new LinkedHashMap<>();

    /**
     * Holds the same keys as mdebugdevices in arrival order, so getDebugDevice(id) can map a
     * position to a device. Both collections are changed together under the map lock.
     */
    public List<String> addressList = new ArrayList<>();

    /**
     * Volatile because the WebSocket callback threads read it while callers may set it from
     * another thread.
     */
    private volatile boolean closeremove = false;

    private int ipport;

    public boolean isCloseremove() {
        return closeremove;
    }

    public void setCloseremove(boolean closeremove) {
        this.closeremove = closeremove;
    }

    public boolean isOpen() {
        return webSocketServer != null;
    }

    public DebugHostService(int ipport) {
        this.ipport = ipport;
    }


    /**
     * 每次调用都创建新的DebugHostService实例
     *
     * @return DebugHostService
     */
    public static synchronized DebugHostService getInstance(int ipport) {
        DebugHostService debugServer = new DebugHostService(ipport);
        return debugServer;
    }

    public IDebugServer getScriptdebugserver() {
        return scriptdebugserver;
    }

    public void setScriptdebugserver(IDebugServer scriptdebugserver) {
        this.scriptdebugserver = scriptdebugserver;
    }

    private WebSocketServer getWebSocketServer() {
        // InetSocketAddress(port) binds the wildcard address, so every local interface accepts
        // connections. Each call returns a new, unstarted server.
        return new WebSocketServer(new InetSocketAddress(ipport)) {
            @Override
            public void onOpen(WebSocket conn, ClientHandshake handshake) {

                if (scriptdebugserver != null) {
                    if (scriptdebugserver.onOpen(conn, handshake)) {
                        return;
                    }
                }

                // Devices are identified by host name, so several connections from one host share
                // a single entry. An unknown host is not registered here; it only gets an entry
                // once it sends a message.
                String ip = conn.getRemoteSocketAddress().getHostName();
                if (mdebugdevices.get(ip) != null) {
                    mdebugdevices.get(ip).open();
                }
            }

            @Override
            public void onClose(WebSocket conn, int code, String reason, boolean remote) {

                if (scriptdebugserver != null) {

                    // The remote flag reaches the delegate as the string "true" or "false".
                    if (scriptdebugserver.onClose(conn, code, reason, String.valueOf(remote))) {
                        return;
                    }
                }
                String ip = conn.getRemoteSocketAddress().getHostName();

                if (mdebugdevices.get(ip) != null) {
                    mdebugdevices.get(ip).close();
                }

                // Without closeremove the entry is kept at its position in addressList, so a later
                // connection from the same host reuses it.
                if (closeremove) {
                    synchronized (mdebugdevices) {
                        mdebugdevices.remove(ip);
                        addressList.remove(ip);
                    }
                }

            }

            @Override
            public void onMessage(WebSocket conn, String message) {
                if (scriptdebugserver != null) {
                    if (scriptdebugserver.onMessage(conn, message)) {
                        return;
                    }
                }
                String key = conn.getRemoteSocketAddress().getHostName();

                DebugDevice mdeveice = null;
                synchronized (mdebugdevices) {
                    if (mdebugdevices.containsKey(key)) {
                        // Each message rebinds the existing device to the connection that sent it,
                        // so replies follow the host's newest socket.
                        mdebugdevices.get(key).setWebSocket(conn).setPort(ipport).onMessage(message);
                    } else {
                        mdeveice = new DebugDevice(key).setWebSocket(conn).setPort(ipport).onMessage(message);
                        // Only a non-null result of the chain is registered. It goes into both the
                        // map and addressList under the same lock, keeping the two aligned.
                        if (mdeveice != null) {
                            mdebugdevices.put(key, mdeveice);
                            addressList.add(key);
                        }
                    }
                }

            }

            @Override
            public void onMessage(WebSocket conn, ByteBuffer byteBuffer) {
                if (scriptdebugserver != null) {
                    if (scriptdebugserver.onMessageByte(conn, byteBuffer)) {
                        return;
                    }
                }
                String key = conn.getRemoteSocketAddress().getHostName();
                DebugDevice mdeveice = null;
                synchronized (mdebugdevices) {
                    if (mdebugdevices.containsKey(key)) {
                        // Binary frames follow the same lookup-or-register path as text frames,
                        // with the same rebinding to the newest connection.
                        mdebugdevices.get(key).setWebSocket(conn).setPort(ipport).onMessage(byteBuffer);
                    } else {
                        mdeveice = new DebugDevice(key).setWebSocket(conn).setPort(ipport).onMessage(byteBuffer);
                        if (mdeveice != null) {
                            mdebugdevices.put(key, mdeveice);
                            addressList.add(key);
                        }
                    }
                }
            }

            @Override
            public void onError(WebSocket conn, Exception ex) {

                if (scriptdebugserver != null) {

                    if (scriptdebugserver.onError(conn, ex)) {
                        return;
                    }
                }

                // conn 为 null 时是服务端自身的错误
                if (closeremove && conn != null) {
                    String ip = conn.getRemoteSocketAddress().getHostName();
                    synchronized (mdebugdevices) {
                        mdebugdevices.remove(ip);
                        addressList.remove(ip);
                    }
                }
                // Posted even for server-level errors, so subscribers can refresh their view of
                // this service after any error.
                EventBus.getDefault().post(DebugHostService.this);
            }

            @Override
            public void onStart() {

                if (scriptdebugserver != null) {
                    if (scriptdebugserver.onStart()) {
                        return;
                    }
                }
                // Lets subscribers know the server is listening; skipped when the delegate handles
                // onStart.
                EventBus.getDefault().post(DebugHostService.this);
            }

        };
    }

    public int getDebugDeivceSize() {
        // Read without the map lock, so the count may already be outdated when used.
        return mdebugdevices.size();
    }

    public int getOpenDebugDeivceSize() {
        int opensize = 0;
        synchronized (mdebugdevices) {
            // Iterates under the map lock so a device registered concurrently cannot break the
            // loop.
            for (DebugDevice debugDevice : mdebugdevices.values()) {
                if (debugDevice.state == 2) {
                    opensize++;
                }
            }
        }
        return opensize;
    }

    public DebugDevice getDebugDevice(int id) {
        synchronized (mdebugdevices) {
            // id is a position in arrival order. With three devices, ids 0 to 2 return a device
            // and id 3 returns null.
            if (id < addressList.size()) {
                return mdebugdevices.get(addressList.get(id));
            }
            return null;
        }
    }

    /**
     * Synchronized with stop() so the field is not replaced during a shutdown. Exceptions from
     * creating or starting the server are only logged, and the field keeps the new instance.
     */
    public synchronized void start() {
        try {
            webSocketServer = getWebSocketServer();
            // a restart on the same port binds while the last run's connections are in TIME_WAIT
            webSocketServer.setReuseAddr(true);
            webSocketServer.start();
        } catch (Exception e) {
            LogUtils.d("debugserver", e.getLocalizedMessage());
        }
    }

    public synchronized void stop() {

        if (webSocketServer == null) {
            return;
        }

        try {
            // The close command goes out before the server stops, while the selected devices are
            // still connected to receive it.
            close();
            webSocketServer.stop();
            webSocketServer = null;
            EventBus.getDefault().post(DebugHostService.this);
        } catch (InterruptedException e) {
            e.printStackTrace();
            webSocketServer = null;
        }
    }


    public void close() {
        // Like every command sender here, this only reaches devices whose isSelect() is true.
        String command = CommandHelper.closeCommand().toJSONString();
        sendCommand(command);
    }

    public void offline() {
        String command = CommandHelper.offlineCommand().toString();
        sendCommand(command);
    }

    public int getIpport() {
        return this.ipport;
    }

    public void runFileScript(File file) {
        sendCommand(CommandHelper.runFileScriptCommand(file).toJSONString());
    }

    public void runScript(Script script) {
        sendCommand(CommandHelper.runScriptCommand(script).toJSONString());
    }

    public void runString(String path, String code) {
        sendCommand(CommandHelper.runStringCommand(path, code).toJSONString());
    }

    public void stopAlldeviceAllRunningScript(int level) {
        // Builds a "stopAll" command carrying level as its single data field.
        sendCommand(CommandHelper.getCommandWithOneData("stopAll", "level", level).toString());
    }

    public void addTask(ScriptTask script) {
        sendCommand(CommandHelper.addTaskCommand(script).toJSONString());
    }

    public void deleteTask(ScriptTask script) {
        sendCommand(CommandHelper.deleteTaskCommand(script).toJSONString());
    }

    public void runTask(ScriptTask file) {
        sendCommand(CommandHelper.runTaskCommand(file).toJSONString());
    }

    public void addGroupScripts(String name, List<Script> scripts, boolean clear) {
        sendCommand(CommandHelper.addGroupScriptsCommand(name, scripts, clear).toJSONString());
    }

    public void addTimerScripts(List<Script> scripts, boolean clear) {
        sendCommand(CommandHelper.addTimerScriptsCommand(scripts, clear).toJSONString());
    }

    public void runaction(int id) {
        sendCommand(CommandHelper.actionCommand(id).toJSONString());
    }

    public void stopDevice(int state) {
    }

    /**
     * Common path for the command methods. If no device is selected, nothing is sent.
     */
    public void sendCommand(String command) {

        synchronized (mdebugdevices) {
            for (DebugDevice debugDevice : mdebugdevices.values()) {
                if (debugDevice.isSelect()) {
                    debugDevice.sendMessage(command);
                }
            }
        }
    }

    /**
     * Uses the same selection rule as sendCommand, but hands the raw string to each device's
     * runcommand instead of sending it as a message.
     */
    public void runcommand(String command) {
        synchronized (mdebugdevices) {
            for (DebugDevice debugDevice : mdebugdevices.values()) {
                if (debugDevice.isSelect()) {
                    debugDevice.runcommand(command);
                }
            }
        }
    }

    public void applyconfig(String filepath) {
        sendCommand(CommandHelper.applyconfigCommand(filepath).toJSONString());
    }

    public void launchApp(String appName) {
        sendCommand(CommandHelper.launchAppCommand(appName).toJSONString());
    }

    public void stopGroupScript(String path) {
        sendCommand(CommandHelper.stopGroupScriptCommand(path).toJSONString());
    }

    public void deleteGroupTask(String path) {
        sendCommand(CommandHelper.deleteGroupTaskCommand(path).toJSONString());
    }

    public void setGroupWakeUp(boolean iswakup) {
        sendCommand(CommandHelper.setGroupWakeUpCommand(iswakup).toJSONString());
    }

    public void deleteAllTask() {
        sendCommand(CommandHelper.deleteAllTaskCommand().toJSONString());
    }

    public void debugIp(String ip) {
        sendCommand(CommandHelper.debugtoipCommand(ip).toJSONString());
    }

    public void click(float x, float y) {
        // The coordinates pass through unchanged; their meaning is defined by the receiving
        // device.
        sendCommand(CommandHelper.clickCommand(x, y).toJSONString());
    }

    public void press(float x, float y, long downTime) {
        sendCommand(CommandHelper.pressCommand(x, y, downTime).toJSONString());
    }

    public void swipe(float x, float y, float x2, float y2, long downTime) {
        sendCommand(CommandHelper.swipeCommand(x, y, x2, y2, downTime).toString());
    }

    public void rswipe(int type, int x, int y, int x2, int y2, long downTime) {
        sendCommand(CommandHelper.rswipeCommand(type, x, y, x2, y2, downTime).toString());
    }

    public void gesture(long downtime, int[] points) {
        sendCommand(CommandHelper.gestureCommand(downtime, points).toJSONString());
    }

    public void gestureAsync(long downtime, int[] points) {
        sendCommand(CommandHelper.gestureasyncCommand(downtime, points).toJSONString());
    }

    public void enableAccessibility() {
        sendCommand(CommandHelper.simplyCommand("enableaccessibility").toJSONString());
    }

    public void capture(String path,int x,int y, int width,int height) {
        // The trailing false and 1 are fixed for every capture request made through this method.
        sendCommand(CommandHelper.captureCommand(path,x,y, width, height,false,1).toJSONString());
    }

    /**
     * A non-static inner class, so each instance needs an enclosing DebugHostService to be
     * created.
     */
    public class DebugServerMessage {
        public String message;

        public DebugServerMessage(String message) {
            this.message = message;
        }
    }

}
