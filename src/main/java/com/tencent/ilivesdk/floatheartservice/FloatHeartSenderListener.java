/*
 * Reports a failed float heart send with its timeout flag, code and message.
 */
package com.tencent.ilivesdk.floatheartservice;

public interface FloatHeartSenderListener {
    void onError(boolean isTimeout, int code, String msg);
}
