/*
 * Callback contract for a WebSocket debug server: one hook for each connection event (open, close,
 * text, binary, error) plus server start, each returning a boolean.
 */
package com.mimevia.core.debug.server;

import java.nio.ByteBuffer;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;

public interface IDebugServer {

    boolean onOpen(WebSocket conn, ClientHandshake handshake);

    boolean onClose(WebSocket conn, int code, String reason, String remote);

    boolean onMessage(WebSocket conn, String message);

    boolean onMessageByte(WebSocket conn, ByteBuffer message);

    boolean onError(WebSocket conn, Exception e);

    boolean onStart();

}
