package com.mimevia.socketio;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the web control (remote debug) socket.io server: a socket.io 4 server on
 * 127.0.0.1, WebSocket transport only (engine.io 4 over Java-WebSocket), with only what
 * core.debug.remote.SocketIoManager speaks. Packets: "0{sid..}" open, "2"/"3" ping/pong, "40"/"41"
 * namespace connect/disconnect, "42[event,data]" events (an ack id before "[" is answered with
 * "43id[]"). Events: "login" {nickname, device, deviceid} names the connection (the query's
 * deviceid and nickname name it before), "joinroom"/"leaveroom" {room} put it in one room (""
 * = none), "getdevices" answers "devices" [{deviceid, nickname, device}] of its room, "command"
 * {to:[deviceids], data} is relayed as "command" {data, from} to those devices (an absent one
 * gives the sender a "message"), and "result" goes back to the device that sent the last command.
 * Room changes send "devices" to everyone in the room. State lives in memory until stop.
 */
public class SocketIoStandIn {

    /** One connected device. */
    public static class Peer {
        public volatile String deviceid;
        public volatile String nickname;
        public volatile String device;
        public volatile String room = "";
        volatile WebSocket socket;
        volatile Peer lastCommander;

        JSONObject describe() {
            JSONObject json = new JSONObject();
            json.put("deviceid", deviceid);
            json.put("nickname", nickname);
            json.put("device", device);
            return json;
        }
    }

    /** The port the app's remote debug host (remotedebug_host) names. */
    public static final int DEFAULT_PORT = 8766;

    private final Map<WebSocket, Peer> peers = new ConcurrentHashMap<>();
    private final Server server;

    private SocketIoStandIn(int port) {
        server = new Server(port);
    }

    /** Starts on 127.0.0.1:port and returns once it listens. */
    public static SocketIoStandIn start(int port) throws InterruptedException {
        SocketIoStandIn standIn = new SocketIoStandIn(port);
        standIn.server.setReuseAddr(true);
        standIn.server.start();
        if (!standIn.server.started.await(10, TimeUnit.SECONDS) || standIn.server.failure != null) {
            throw new IllegalStateException("socket.io stand-in did not start on " + port);
        }
        return standIn;
    }

    /** Usage: SocketIoStandIn [port], default 8766. Runs until the process is stopped. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        start(port);
        System.out.println("socket.io stand-in listening on 127.0.0.1:" + port);
    }

    public void stop() throws InterruptedException {
        server.stop(1000);
    }

    /** The devices connected now. */
    public List<Peer> peers() {
        return new ArrayList<>(peers.values());
    }

    private static void emit(Peer peer, String event, Object data) {
        JSONArray args = new JSONArray();
        args.add(event);
        args.add(data);
        WebSocket socket = peer.socket;
        if (socket != null && socket.isOpen()) socket.send("42" + args.toJSONString());
    }

    private List<Peer> inRoom(String room) {
        List<Peer> list = new ArrayList<>();
        for (Peer p : peers.values()) if (room.equals(p.room) && p.deviceid != null) list.add(p);
        return list;
    }

    private void sendDevices(Peer to) {
        JSONArray list = new JSONArray();
        for (Peer p : inRoom(to.room)) list.add(p.describe());
        emit(to, "devices", list);
    }

    private void roomChanged(String room) {
        for (Peer p : inRoom(room)) sendDevices(p);
    }

    private void onEvent(Peer peer, String event, JSONObject data) {
        switch (event) {
            case "login":
                if (data.getString("deviceid") != null) peer.deviceid = data.getString("deviceid");
                if (data.getString("nickname") != null) peer.nickname = data.getString("nickname");
                peer.device = data.getString("device");
                roomChanged(peer.room);
                break;
            case "joinroom": {
                String old = peer.room;
                peer.room = data.getString("room") == null ? "" : data.getString("room");
                roomChanged(old);
                roomChanged(peer.room);
                break;
            }
            case "leaveroom": {
                String old = peer.room;
                peer.room = "";
                roomChanged(old);
                roomChanged("");
                break;
            }
            case "getdevices":
                sendDevices(peer);
                break;
            case "command": {
                JSONObject relay = new JSONObject();
                relay.put("data", data.get("data"));
                relay.put("from", peer.deviceid);
                JSONArray to = data.getJSONArray("to");
                for (Object id : to == null ? new JSONArray() : to) {
                    Peer target = null;
                    for (Peer p : peers.values()) if (String.valueOf(id).equals(p.deviceid)) target = p;
                    if (target == null) {
                        emit(peer, "message", "设备不在线:" + id);
                    } else {
                        target.lastCommander = peer;
                        emit(target, "command", relay);
                    }
                }
                break;
            }
            case "result": {
                Peer commander = peer.lastCommander;
                if (commander != null) {
                    data.put("from", peer.deviceid);
                    emit(commander, "result", data);
                }
                break;
            }
            default:
                break;
        }
    }

    private void onPacket(WebSocket socket, String packet) {
        Peer peer = peers.get(socket);
        if (peer == null || packet.isEmpty()) return;
        if (packet.startsWith("2")) {
            socket.send("3" + packet.substring(1));
        } else if (packet.startsWith("40")) {
            socket.send("40{\"sid\":\"" + UUID.randomUUID() + "\"}");
        } else if (packet.startsWith("41")) {
            socket.close();
        } else if (packet.startsWith("42")) {
            String body = packet.substring(2);
            int start = body.indexOf('[');
            if (start < 0) return;
            JSONArray args = JSON.parseArray(body.substring(start));
            if (args == null || args.isEmpty()) return;
            Object data = args.size() > 1 ? args.get(1) : null;
            onEvent(peer, args.getString(0), data instanceof JSONObject ? (JSONObject) data : new JSONObject());
            if (start > 0) socket.send("43" + body.substring(0, start) + "[]");
        }
    }

    private class Server extends WebSocketServer {
        final CountDownLatch started = new CountDownLatch(1);
        volatile Exception failure;

        Server(int port) {
            super(new InetSocketAddress("127.0.0.1", port));
        }

        @Override
        public void onOpen(WebSocket conn, ClientHandshake handshake) {
            if (!handshake.getResourceDescriptor().startsWith("/socket.io/")) {
                conn.close(1008, "not socket.io");
                return;
            }
            Peer peer = new Peer();
            peer.socket = conn;
            String query = handshake.getResourceDescriptor();
            query = query.contains("?") ? query.substring(query.indexOf('?') + 1) : "";
            for (String pair : query.split("&")) {
                String[] kv = pair.split("=", 2);
                String value = kv.length > 1 ? java.net.URLDecoder.decode(kv[1], java.nio.charset.StandardCharsets.UTF_8) : "";
                if (kv[0].equals("deviceid")) peer.deviceid = value;
                if (kv[0].equals("nickname")) peer.nickname = value;
            }
            peers.put(conn, peer);
            conn.send("0{\"sid\":\"" + UUID.randomUUID() + "\",\"upgrades\":[],\"pingInterval\":25000,"
                    + "\"pingTimeout\":20000,\"maxPayload\":1000000}");
        }

        @Override
        public void onClose(WebSocket conn, int code, String reason, boolean remote) {
            Peer peer = peers.remove(conn);
            if (peer != null) roomChanged(peer.room);
        }

        @Override
        public void onMessage(WebSocket conn, String message) {
            onPacket(conn, message);
        }

        @Override
        public void onError(WebSocket conn, Exception ex) {
            if (conn == null) {
                failure = ex;
                started.countDown();
            }
        }

        @Override
        public void onStart() {
            started.countDown();
        }
    }
}
