/*
 * Weixin access token type; 193 is binary 11000001, bits 128, 64 and 1.
 */
package com.tencent.wnsnetsdk.jce.CYTARO.cnst;

/**
 * 11000001
 */
public interface ENUM_TOKEN_TYPE_ACCESSTOKEN_WEIXIN {
    int value = 193;
}
