/*
 * Returns the UserEnterChatInfo from requestEnterChatInfo, or an error code and message.
 */
package com.tencent.ilivesdk.chatroombizserviceinterface;

public interface RequestChatInfoCallback {

    void onSuccess(UserEnterChatInfo chatBizInfo);

    void onFail(int code, String errorMsg);
}
