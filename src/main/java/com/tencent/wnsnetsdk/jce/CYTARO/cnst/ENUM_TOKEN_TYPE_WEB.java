/*
 * Token type code 1 for web tickets, a plain enumerated value.
 */
package com.tencent.wnsnetsdk.jce.CYTARO.cnst;

/**
 * web 票据
 */
public interface ENUM_TOKEN_TYPE_WEB {
    int value = 1;
}
