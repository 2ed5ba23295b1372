/*
 * Outcome of WxSdkInterface.login: a WxLoginInfo on success, or an error code and message.
 */
package com.tencent.falco.base.libapi.wxsdk;

public interface WxLoginCallback {
    void onFail(int code, String msg);
    void onSucceed(WxLoginInfo loginInfo);
}
