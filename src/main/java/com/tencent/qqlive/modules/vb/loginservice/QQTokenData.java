/*
 * Holds one QQ login result: access token, auth code, open id and expiry in seconds.
 * parseTokenData fills either the token or the code and leaves the other null.
 */
package com.tencent.qqlive.modules.vb.loginservice;

public class QQTokenData {
    private String mAccessToken;
    private String mOpenId;
    private long mExpireIn;
    private String mAuthCode;

    /**
     * The argument order is token, code, open id, expiry, which differs from the field order, so
     * callers must match it.
     */
    public QQTokenData(String accessToken, String authCode, String openId, long expireIn) {
        mAuthCode = authCode;
        mAccessToken = accessToken;
        mOpenId = openId;
        mExpireIn = expireIn;
    }

    public String getAccessToken() {
        return mAccessToken;
    }

    public String getOpenId() {
        return mOpenId;
    }

    public String getAuthCode() {
        return mAuthCode;
    }

    public long getExpireIn() {
        return mExpireIn;
    }
}
