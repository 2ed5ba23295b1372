/*
 * Token type code 5 for business login, a plain enumerated value.
 */
package com.tencent.wnsnetsdk.jce.CYTARO.cnst;

/**
 * 业务登录
 */
public interface ENUM_TOKEN_TYPE_BUSI_LOGIN {
    int value = 5;
}
