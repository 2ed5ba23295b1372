/*
 * Hears a successful QQ Connect login from HostLoginInterface.onQQConnectLogin, with open id,
 * access token and app id.
 */
package com.tencent.falco.base.libapi.hostproxy;

public abstract class LoginResultCallback {
    public abstract void onLoginSuc(String qqOpenID, String qqAccessToken, String qqAppId);
}
