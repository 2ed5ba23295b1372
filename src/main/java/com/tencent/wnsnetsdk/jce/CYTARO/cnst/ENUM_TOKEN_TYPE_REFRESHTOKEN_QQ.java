/*
 * QQ refresh token type; 224 is binary 11100000, bits 128, 64 and 32.
 */
package com.tencent.wnsnetsdk.jce.CYTARO.cnst;

/**
 * 11100000
 */
public interface ENUM_TOKEN_TYPE_REFRESHTOKEN_QQ {
    int value = 224;
}
