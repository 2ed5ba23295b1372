/*
 * Token type code 0, meaning no token is present.
 */
package com.tencent.wnsnetsdk.jce.CYTARO.cnst;

/**
 * 空
 */
public interface ENUM_TOKEN_TYPE_NULL {
    int value = 0;
}
