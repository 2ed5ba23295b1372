/*
 * Interface holding one int constant, value, equal to 415, for this curve name.
 */
package com.tencent.wnsnetsdk.jce.WNS_NEW_SECURITY.cnst;

public interface CRUV_NID_X9_62_prime256v1 {
    public static final int value = 415;
}
