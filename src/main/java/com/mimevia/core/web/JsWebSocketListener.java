/*
 * Turns OkHttp WebSocket callbacks into named events on the owning JsWebSocket: open, text,
 * binary, closing, closed and failure. Each handler emits its event with the callback data
 * followed by the wrapper itself. Script handlers therefore receive the emitting wrapper rather
 * than OkHttp's raw socket object.
 */
package com.mimevia.core.web;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

public final class JsWebSocketListener extends WebSocketListener {
  public final JsWebSocket webSocket;

  public JsWebSocketListener(@NonNull JsWebSocket webSocket) {
    this.webSocket = webSocket;
  }

  @Override
  public void onClosed(@NonNull WebSocket webSocket, int code, @NonNull String reason) {
    // The non-null parameters are checked first, so a null argument throws a NullPointerException
    // before any event is emitted.
    Objects.requireNonNull(webSocket);
    Objects.requireNonNull(reason);
    this.webSocket.emit("closed", code, reason, this.webSocket);
  }

  @Override
  public void onClosing(@NonNull WebSocket webSocket, int code, @NonNull String reason) {
    Objects.requireNonNull(webSocket);
    Objects.requireNonNull(reason);
    this.webSocket.emit("closing", code, reason, this.webSocket);
  }

  @Override
  public void onFailure(@NonNull WebSocket webSocket, @NonNull Throwable t,
                        @Nullable Response response) {
    // The response is left unchecked and may be null, for example when the connection fails before
    // any HTTP response arrives.
    Objects.requireNonNull(webSocket);
    Objects.requireNonNull(t);
    this.webSocket.emit("failure", t, response, this.webSocket);
  }

  @Override
  public void onMessage(@NonNull WebSocket webSocket, @NonNull String text) {
    Objects.requireNonNull(webSocket);
    Objects.requireNonNull(text);
    this.webSocket.emit("text", text, this.webSocket);
  }

  @Override
  public void onMessage(@NonNull WebSocket webSocket, @NonNull ByteString bytes) {
    Objects.requireNonNull(webSocket);
    Objects.requireNonNull(bytes);
    this.webSocket.emit("binary", bytes, this.webSocket);
  }

  @Override
  public void onOpen(@NonNull WebSocket webSocket, @NonNull Response response) {
    Objects.requireNonNull(webSocket);
    Objects.requireNonNull(response);
    this.webSocket.emit("open", response, this.webSocket);
  }
}
