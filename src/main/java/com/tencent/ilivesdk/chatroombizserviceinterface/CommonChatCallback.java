/*
 * Outcome of a call that returns no data: success, or a code and message.
 */
package com.tencent.ilivesdk.chatroombizserviceinterface;

public interface CommonChatCallback {

    void onSuccess();

    void onFail(int errorCode, String errorMsg);
}
