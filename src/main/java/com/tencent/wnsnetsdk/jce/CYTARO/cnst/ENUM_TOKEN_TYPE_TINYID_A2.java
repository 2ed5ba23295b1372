/*
 * Token type TINYID_A2; 80 is binary 1010000, bits 64 and 16.
 */
package com.tencent.wnsnetsdk.jce.CYTARO.cnst;

/**
 * 1010000
 */
public interface ENUM_TOKEN_TYPE_TINYID_A2 {
    int value = 80;
}
