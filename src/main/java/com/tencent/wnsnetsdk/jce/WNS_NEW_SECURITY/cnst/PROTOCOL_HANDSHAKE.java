/*
 * Interface holding one int constant, value, equal to 22, for the handshake protocol.
 */
package com.tencent.wnsnetsdk.jce.WNS_NEW_SECURITY.cnst;

public interface PROTOCOL_HANDSHAKE {
    public static final int value = 22;
}
