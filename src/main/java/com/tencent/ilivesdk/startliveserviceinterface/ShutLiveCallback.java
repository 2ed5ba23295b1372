/*
 * Outcome of shutting a live: plain success, or an error code and message.
 */
package com.tencent.ilivesdk.startliveserviceinterface;

public interface ShutLiveCallback {
    void onSuccess();
    void onFail(int errCode, String errMsg);
}
