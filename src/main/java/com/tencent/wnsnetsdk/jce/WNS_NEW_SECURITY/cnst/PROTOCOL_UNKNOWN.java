/*
 * Interface holding one int constant, value, equal to 0, for an unknown protocol.
 */
package com.tencent.wnsnetsdk.jce.WNS_NEW_SECURITY.cnst;

public interface PROTOCOL_UNKNOWN {
    public static final int value = 0;
}
