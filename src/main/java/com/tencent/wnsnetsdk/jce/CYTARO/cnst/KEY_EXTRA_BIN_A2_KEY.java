/*
 * Key string bin_a2_key in the extra map, matched by exact string.
 */
package com.tencent.wnsnetsdk.jce.CYTARO.cnst;

/**
 * extra里面常用的key:bin_a2_key
 *
 * 1. 注意key重复
 * 2. 注意大小写
 */
public interface KEY_EXTRA_BIN_A2_KEY {
    String value = "bin_a2_key";
}
