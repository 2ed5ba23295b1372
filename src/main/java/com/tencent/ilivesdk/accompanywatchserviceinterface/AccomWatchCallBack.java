/*
 * Result callback for the start, sync, stop and query calls. onError carries a retry flag, a code
 * and a message.
 */
package com.tencent.ilivesdk.accompanywatchserviceinterface;

public interface AccomWatchCallBack {
    void onSuccess(String taskId);
    void onError(boolean retry, int code, String msg);
}
