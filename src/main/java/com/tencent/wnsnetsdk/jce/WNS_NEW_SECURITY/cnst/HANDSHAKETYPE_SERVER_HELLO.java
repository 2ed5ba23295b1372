/*
 * Interface holding one int constant, value, equal to 2, for server hello.
 */
package com.tencent.wnsnetsdk.jce.WNS_NEW_SECURITY.cnst;

public interface HANDSHAKETYPE_SERVER_HELLO {
    public static final int value = 2;
}
