/*
 * Interface holding one int constant, value, equal to 4866, for this cipher name.
 */
package com.tencent.wnsnetsdk.jce.WNS_NEW_SECURITY.cnst;

public interface CIPHERSTYPE_TLS_AES_256_GCM_SHA384 {
    public static final int value = 4866;
}
