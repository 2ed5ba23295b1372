/*
 * Token type code 2 for the business backend, a plain enumerated value.
 */
package com.tencent.wnsnetsdk.jce.CYTARO.cnst;

/**
 * 业务后台
 */
public interface ENUM_TOKEN_TYPE_SVR {
    int value = 2;
}
