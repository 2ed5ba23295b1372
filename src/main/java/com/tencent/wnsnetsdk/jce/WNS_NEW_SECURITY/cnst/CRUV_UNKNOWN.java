/*
 * Interface holding one int constant, value, equal to 0, for an unknown curve.
 */
package com.tencent.wnsnetsdk.jce.WNS_NEW_SECURITY.cnst;

public interface CRUV_UNKNOWN {
    public static final int value = 0;
}
