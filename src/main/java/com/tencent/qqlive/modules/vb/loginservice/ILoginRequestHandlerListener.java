/*
 * Callback contract through which a login request handler reports the progress and results of
 * login, token preparation, refresh and logout requests. Every callback carries the login type and
 * the request id, so results can be matched to the request that started them.
 */
package com.tencent.qqlive.modules.vb.loginservice;

public interface ILoginRequestHandlerListener {

    void onRequestLoginFinish(int type, int requestId, int errorCode, int loginMode, String desc, boolean isNewAccount, VBLoginAccountInfo vbLoginAccountInfo);

    void onRequestRefreshFinish(int type, int requestId, int errorCode, String desc, VBLoginAccountInfo vbLoginAccountInfo);

    void onRequestRefreshForLocalTokenFinish(int type, int requestId, int errorCode, String desc, VBLoginAccountInfo vbLoginAccountInfo);

    void onRequestLogoutFinish(int type, int requestId, int errorCode, String desc);

    void onPrepareTokenStart(int type, int requestId, int loginMode);

    /**
     * Carries the ticket, the raw bytes and an expiry time for a QR-code login that is still in
     * progress.
     */
    void onPrepareTokenGetQRCode(int type, int requestId, String ticket, byte[] data, long expiredTime);

    void onPrepareTokenQRCodeScanned(int type, int requestId);

    void onPrepareTokenFinish(int type, int requestId, int errorCode, int loginMode, String desc);

    void onPrepareTokenCancel(int type, int requestId, int reason);

    void onRequestRefreshStart(int type, int requestId);

    void onRequestLogoutStart(int type, int requestId);
}
