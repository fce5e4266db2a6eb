/*
 * Opens an OkHttp WebSocket to a URL and exposes it to the script runtime as an event emitter.
 * Calls on the WebSocket interface go straight to the underlying OkHttp socket. Incoming events
 * travel the other way through the paired JsWebSocketListener, which emits them on this object.
 */
package com.mimevia.core.web;

import androidx.annotation.NonNull;

import com.mimevia.core.debug.eventloop.EventEmitter;
import com.mimevia.runtime.ScriptRuntime;

import java.util.Objects;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;

import okio.ByteString;

public final class JsWebSocket extends EventEmitter implements WebSocket {
    public final WebSocket mWebSocket;
    /**
     * A field initializer runs before the rest of the constructor body, so the listener already
     * exists when it is passed to newWebSocket. OkHttp begins connecting at once and reports
     * through the listener.
     */
    public final JsWebSocketListener mListener = new JsWebSocketListener(this);

    public JsWebSocket(@NonNull OkHttpClient client, @NonNull String url, ScriptRuntime runtime, boolean continuation) {
        super(runtime.bridges, runtime.timers.getTimerForCurrentThread());

        Request request = new Request.Builder()
                .url(url)
                .build();

        mWebSocket = client.newWebSocket(request, mListener);
    }

    @Override
    public void cancel() {
        mWebSocket.cancel();
    }

    @Override
    public boolean close(int code, String reason) {
        return mWebSocket.close(code, reason);
    }

    @Override
    public long queueSize() {
        return mWebSocket.queueSize();
    }

    @Override
    public Request request() {
        return mWebSocket.request();
    }

    @Override
    public boolean send(@NonNull String s) {
        return mWebSocket.send(Objects.requireNonNull(s));
    }

    @Override
    public boolean send(@NonNull ByteString byteString) {
        return mWebSocket.send(Objects.requireNonNull(byteString));
    }

}
