/*
 * Start, success and failure of a logout, each with the session id, the login type and whether it
 * was the main account.
 */
package com.tencent.qqlive.modules.vb.wrapperloginservice;

/**
 * Events of one logout.
 */
public interface IVBWrapperLogoutEventListener {

    void onLogoutStart(long sessionId, int loginType, boolean isMainAccount);

    void onLogoutSuccess(long sessionId, int loginType, boolean isMainAccount);

    void onLogoutFailure(long sessionId, int loginType, boolean isMainAccount, int errCode, String errMsg);
}
