/*
 * Returns the ChatRoomBizInfo snapshot from requestChatRoomInfo, or an error.
 */
package com.tencent.ilivesdk.chatroombizserviceinterface;

public interface GetChatRoomInfoCallback {

    void onSuccess(ChatRoomBizInfo chatRoomBizInfo);

    void onFail(int errorCode, String errorMsg);
}
