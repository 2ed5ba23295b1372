/*
 * Token type SID; 128 equals 1<<7, the top bit of a byte.
 */
package com.tencent.wnsnetsdk.jce.CYTARO.cnst;

/**
 * 1<<7
 */
public interface ENUM_TOKEN_TYPE_SID {
    int value = 128;
}
