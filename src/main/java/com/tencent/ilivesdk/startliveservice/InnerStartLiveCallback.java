/*
 * Receives a start-live result: a watch key on success, otherwise an error code and message.
 */
package com.tencent.ilivesdk.startliveservice;

public interface InnerStartLiveCallback {
    void onSuccess(String watchKey);

    void onFail(int errCode, String errMsg);
}
