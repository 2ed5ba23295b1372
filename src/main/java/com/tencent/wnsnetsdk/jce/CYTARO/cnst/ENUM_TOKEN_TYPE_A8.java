/*
 * Token type A8; 32 equals 1<<5, a single bit.
 */
package com.tencent.wnsnetsdk.jce.CYTARO.cnst;

/**
 * 1<<5
 */
public interface ENUM_TOKEN_TYPE_A8 {
    int value = 32;
}
