/*
 * Login credential struct: app id and uin as strings, a one-byte key type, the token itself as raw
 * bytes and a main-login flag. The key type and the flag are always written; the strings and the
 * token bytes are written only when non-null.
 */
package com.tencent.qqlive.ona.protocol.jce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * One login credential sent in the request head.
 * Every tag is optional on read; writeTo and readFrom use the same tag for each field.
 */
public final class LoginToken extends JceStruct {
    public String TokenAppID = "";
    public byte TokenKeyType = 0;
    public byte[] TokenValue = null;
    public String TokenUin = "";
    public boolean IsMainLogin = false;

    /**
     * Static one-byte array handed to the reader as the byte-array template for tag 2; it is
     * shared by all instances.
     */
    static byte[] cache_TokenValue = new byte[]{0};

    public LoginToken() {}

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (TokenAppID != null) {
            jceOutputStream.write(TokenAppID, 0);
        }
        jceOutputStream.write(TokenKeyType, 1);
        if (TokenValue != null) {
            jceOutputStream.write(TokenValue, 2);
        }
        if (TokenUin != null) {
            jceOutputStream.write(TokenUin, 3);
        }
        jceOutputStream.write(IsMainLogin, 4);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        TokenAppID = jceInputStream.readString(0, false);
        TokenKeyType = jceInputStream.read(TokenKeyType, 1, false);
        TokenValue = jceInputStream.read(cache_TokenValue, 2, false);
        TokenUin = jceInputStream.readString(3, false);
        IsMainLogin = jceInputStream.read(IsMainLogin, 4, false);
    }
}
