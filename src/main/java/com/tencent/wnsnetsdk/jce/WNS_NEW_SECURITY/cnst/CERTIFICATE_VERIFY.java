/*
 * Interface holding one int constant, value, named CERTIFICATE_VERIFY, equal to 1.
 */
package com.tencent.wnsnetsdk.jce.WNS_NEW_SECURITY.cnst;

public interface CERTIFICATE_VERIFY {
    public static final int value = 1;
}
