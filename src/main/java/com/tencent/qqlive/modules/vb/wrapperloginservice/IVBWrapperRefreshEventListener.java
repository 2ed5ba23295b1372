/*
 * Start, success and failure of a refresh; success also brings the account info, and failure an
 * error code and message.
 */
package com.tencent.qqlive.modules.vb.wrapperloginservice;

import com.tencent.qqlive.modules.vb.loginservice.IVBLoginBaseAccountInfo;

/**
 * Events of one token refresh.
 */
public interface IVBWrapperRefreshEventListener {

    void onRefreshStart(long sessionId, int loginType, boolean isMainAccount);

    void onRefreshSuccess(long sessionId, int loginType, boolean isMainAccount, IVBLoginBaseAccountInfo accountInfo);

    void onRefreshFailure(long sessionId, int loginType, boolean isMainAccount, int errCode, String errMsg);
}
