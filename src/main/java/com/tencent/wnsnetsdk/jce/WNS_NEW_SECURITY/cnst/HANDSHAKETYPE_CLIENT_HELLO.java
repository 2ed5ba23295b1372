/*
 * Interface holding one int constant, value, equal to 1, for client hello.
 */
package com.tencent.wnsnetsdk.jce.WNS_NEW_SECURITY.cnst;

public interface HANDSHAKETYPE_CLIENT_HELLO {
    public static final int value = 1;
}
