/*
 * Result of initChatRoomParam: a string on success, otherwise a code and message.
 */
package com.tencent.ilivesdk.chatroombizserviceinterface;

public interface ChatRoomParamCallback {

    void onSuccess(String param);

    void onFail(int code,  String errMsg);
}
