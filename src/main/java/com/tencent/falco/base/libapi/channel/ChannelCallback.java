/*
 * Receives the result of one channel request, either as raw bytes or as error details.
 */
package com.tencent.falco.base.libapi.channel;

/**
 * Answer of one channel request: the response body, or an error (timeout or server code).
 */
public interface ChannelCallback {
    void onRecv(byte[] data);

    void onError(boolean isTimeout, int code, String msg);
}
