package com.tencent.wnsnetsdk.jce.CYTARO.cnst;

/**
 * token_map 中 openid 对应的 key
 */
public interface ENUM_TOKEN_MAP_OPENID_KEY {
    /**
     * Same number as ENUM_TOKEN_TYPE_WEB, but this value is a map key, not a token type.
     */
    int value = 1;
}
