/*
 * Events of one QUIC request: connect result code, link up, received bytes, completion code, and
 * close with error code and reason.
 */
package com.tencent.qqlive.modules.vb.tquic.export.callback;

/**
 * TQUIC 连接的回调
 */
public interface IVBNetworkCallback {
    void onConnect(int code);

    void onNetworkLinked();

    void onDataReceive(byte[] data);

    void onRequestCompleted(int code);

    void onConnectionClose(int quicErrorCode, String quicErrorReason);
}
