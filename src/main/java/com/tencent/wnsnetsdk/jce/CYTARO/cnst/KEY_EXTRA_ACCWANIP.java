/*
 * Key string acc_wanip in the extra map, the address half of a pair.
 */
package com.tencent.wnsnetsdk.jce.CYTARO.cnst;

/**
 * extra里面的key:acc_wanip
 */
public interface KEY_EXTRA_ACCWANIP {
    String value = "acc_wanip";
}
