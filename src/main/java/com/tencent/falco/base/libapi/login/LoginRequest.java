/*
 * What a login asks with: the account kind, app id, account id and token, plus the host's extra
 * data.
 */
package com.tencent.falco.base.libapi.login;

public class LoginRequest {
    public LoginType loginType;
    public String appid;
    public String id;
    public String token;
    /**
     * The host app's own data sent along with the login (JSON).
     */
    public String customExtData;
    public boolean initOpenSDK;

    @Override
    public String toString() {
        // The token is left out of this text, while id and customExtData are printed as they are.
        return "LoginRequest{loginType=" + loginType + ", appid=" + appid + ", id=" + id
                + ", customExtData=" + customExtData + ", initOpenSDK=" + initOpenSDK + "}";
    }
}
