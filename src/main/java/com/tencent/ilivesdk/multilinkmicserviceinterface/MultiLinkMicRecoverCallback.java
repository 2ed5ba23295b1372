/*
 * Returns a chat id with its session info on success, or an error code and message.
 */
package com.tencent.ilivesdk.multilinkmicserviceinterface;

public interface MultiLinkMicRecoverCallback {

    void onSuccess(String chatId, MultiLinkMicBizInfo bizInfo);

    void onFail(int errCode, String msg);
}
