/*
 * Callbacks a WsClient delivers to its owner; each passes the client itself, so one listener can
 * serve several clients. onOpen, onMessage, onClosing, onClosed and onFailure are posted to a
 * background thread. onReconnect runs inside the scheduled reconnect task just before the new
 * connect. disconnect() can also call onClosed(1001) directly when the socket refuses to close.
 */
package com.tencent.ilivesdk.roompushservice.impl.wspush.websocket;

import okhttp3.Response;

import okio.ByteString;

public interface WsStatusListener {
    void onOpen(final Response response, WsClient instance);

    void onMessage(ByteString text, WsClient instance);

    void onMessage(String text, WsClient instance);

    void onReconnect(WsClient instance);

    void onClosing(final int code, final String reason, WsClient instance);

    void onClosed(final int code, final String reason, WsClient instance);

    void onFailure(final Throwable t, final Response response, WsClient instance);
}
