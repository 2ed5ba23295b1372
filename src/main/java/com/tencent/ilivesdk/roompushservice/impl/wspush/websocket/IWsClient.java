/*
 * Contract for a WebSocket connection: start and stop it, send binary or text frames, with each
 * send reporting whether it was accepted, and expose the connection state as an int code.
 */
package com.tencent.ilivesdk.roompushservice.impl.wspush.websocket;

import okio.ByteString;

public interface IWsClient {
    void startConnect();

    void stopConnect();

    boolean send(ByteString byteString);

    boolean send(String msg);

    boolean isWsConnected();

    int getCurrentStatus();
}
