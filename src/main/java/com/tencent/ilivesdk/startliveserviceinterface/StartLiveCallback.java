/*
 * Success carries nothing back, because StartLiveService keeps the server's watch key itself.
 */
package com.tencent.ilivesdk.startliveserviceinterface;

/** The outcome of a start-live request. */
public interface StartLiveCallback {
    void onSuccess();

    void onFail(int failCode, String errMsg);
}
