/*
 * Receives a login's outcome: the LoginInfo on success, or an error code and message on failure.
 */
package com.tencent.falco.base.libapi.login;

/**
 * Result of a login.
 */
public interface LoginCallback {
    void onSucceed(LoginInfo loginInfo);

    void onFail(int errorCode, String errMsg);
}
