/*
 * Plain holder of a login's result, filled in by the login side and read field by field.
 */
package com.tencent.falco.base.libapi.login;

/**
 * What a login to the live SDK's server gives back.
 */
public class LoginInfo {
    public long uid;
    public long tinyid;
    public String businessUid;
    public String accessToken;
    public String openId;
    public LoginType loginType;
    /**
     * Server config delivered with the login, as JSON text.
     */
    public String configData;
    public byte[] a2;

    /**
     * The A2 ticket as hex text, empty when there is none.
     */
    public String getA2String() {
        if (a2 == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(a2.length * 2);
        for (byte b : a2) {
            // Masking with 0xff stops negative bytes from sign-extending, so each byte gives
            // exactly two hex digits: byte -1 gives "ff" and byte 10 gives "0a".
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    @Override
    public String toString() {
        // Only the ids are printed; accessToken, openId, configData and a2 are left out of the
        // text.
        return "LoginInfo{uid=" + uid + ", tinyid=" + tinyid + ", businessUid=" + businessUid + "}";
    }
}
