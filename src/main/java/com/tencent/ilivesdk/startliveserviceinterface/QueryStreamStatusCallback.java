/*
 * A single callback that carries the stream-status query's code, message and status value
 * together.
 */
package com.tencent.ilivesdk.startliveserviceinterface;

public interface QueryStreamStatusCallback {
    void onGetStreamStatus(int code, String msg, long status);
}
