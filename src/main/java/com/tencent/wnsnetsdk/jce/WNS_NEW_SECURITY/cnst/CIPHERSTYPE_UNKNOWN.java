/*
 * Interface holding one int constant, value, equal to 0, for an unknown cipher type.
 */
package com.tencent.wnsnetsdk.jce.WNS_NEW_SECURITY.cnst;

public interface CIPHERSTYPE_UNKNOWN {
    public static final int value = 0;
}
