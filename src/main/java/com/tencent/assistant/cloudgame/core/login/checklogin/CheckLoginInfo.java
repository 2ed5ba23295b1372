/*
 * Holds the CheckLogin service result: whether the user is logged in, plus token, refresh token
 * and a token-refresh flag, built only through parseCheckLoginInfo.
 */
package com.tencent.assistant.cloudgame.core.login.checklogin;

import org.json.JSONObject;

public class CheckLoginInfo {
    private boolean isLogin;
    private boolean isTokenRefresh;
    private String refreshToken;
    private String token;

    public String getRefreshToken() {
        return this.refreshToken;
    }

    public String getToken() {
        return this.token;
    }

    public boolean isLogin() {
        return this.isLogin;
    }

    public boolean isTokenRefresh() {
        return this.isTokenRefresh;
    }

    /**
     * The org.json opt getters make a missing key yield false or an empty string instead of
     * throwing; for example {"login":true} gives isLogin true and empty tokens.
     */
    public static CheckLoginInfo parseCheckLoginInfo(JSONObject object) {
        CheckLoginInfo checkLoginInfo = new CheckLoginInfo();
        checkLoginInfo.isLogin = object.optBoolean("login");
        checkLoginInfo.token = object.optString("token");
        checkLoginInfo.refreshToken = object.optString("refreshToken");
        checkLoginInfo.isTokenRefresh = object.optBoolean("isTokenRefresh");
        return checkLoginInfo;
    }

    @Override
    public String toString() {
        return "CheckLoginInfo{isTokenRefresh=" + this.isTokenRefresh + ", token='" + this.token + '\'' + ", refreshToken='" + this.refreshToken + '\'' + ", isLogin=" + this.isLogin + '}';
    }
}
