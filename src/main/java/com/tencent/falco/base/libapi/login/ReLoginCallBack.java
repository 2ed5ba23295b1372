/*
 * Outcome of a re-login: the new LoginInfo, or a code and message on failure.
 */
package com.tencent.falco.base.libapi.login;

public interface ReLoginCallBack {
    void onReLoginSucceed(LoginInfo loginInfo);
    void onReLoginFail(int code, String msg);
}
