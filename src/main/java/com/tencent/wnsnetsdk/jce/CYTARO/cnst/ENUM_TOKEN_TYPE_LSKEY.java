/*
 * Token type code 4 for lskey, a plain enumerated value.
 */
package com.tencent.wnsnetsdk.jce.CYTARO.cnst;

/**
 * lskey
 */
public interface ENUM_TOKEN_TYPE_LSKEY {
    int value = 4;
}
