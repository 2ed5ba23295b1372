/*
 * Weixin refresh token type; 192 is binary 11000000, bits 128 and 64.
 */
package com.tencent.wnsnetsdk.jce.CYTARO.cnst;

/**
 * 11000000
 */
public interface ENUM_TOKEN_TYPE_REFRESHTOKEN_WEIXIN {
    int value = 192;
}
