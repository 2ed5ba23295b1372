/*
 * Receives an InviteRspInfo on success, or an error code and message.
 */
package com.tencent.ilivesdk.multilinkmicserviceinterface;

public interface MultiLinkMicInviteCallback {
    void onSuccess(InviteRspInfo inviteRspInfo);

    void onFail(int errCode, String msg);
}
