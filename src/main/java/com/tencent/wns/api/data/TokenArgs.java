/*
 * Mutable holder for a token type and two byte arrays; the constructor and setters store the
 * caller's arrays and the getters return those same arrays, so later changes to them show through.
 */
package com.tencent.wns.api.data;

/**
 * 业务给 WNS 的登录票据：票据类型、票据与 openId
 */
public class TokenArgs {
    private int tokenType;
    private byte[] token;
    private byte[] openId;

    /**
     * Leaves tokenType at 0 and both arrays null.
     */
    public TokenArgs() {
    }

    public TokenArgs(int tokenType, byte[] token, byte[] openId) {
        this.tokenType = tokenType;
        this.token = token;
        this.openId = openId;
    }

    public int getTokenType() {
        return tokenType;
    }

    public void setTokenType(int tokenType) {
        this.tokenType = tokenType;
    }

    public byte[] getToken() {
        return token;
    }

    public void setToken(byte[] token) {
        this.token = token;
    }

    public byte[] getOpenId() {
        return openId;
    }

    public void setOpenId(byte[] openId) {
        this.openId = openId;
    }
}
