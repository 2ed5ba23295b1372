/*
 * Token type A2; 64 equals 1<<6, a single bit.
 */
package com.tencent.wnsnetsdk.jce.CYTARO.cnst;

/**
 *1<<6
 */
public interface ENUM_TOKEN_TYPE_A2 {
    int value = 64;
}
