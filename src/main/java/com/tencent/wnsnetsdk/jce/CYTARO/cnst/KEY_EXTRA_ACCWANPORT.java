/*
 * Key string acc_wanport, the port half of the extra address pair.
 */
package com.tencent.wnsnetsdk.jce.CYTARO.cnst;

/**
 * extra里面的key:acc_wanport，和 KEY_EXTRA_ACCWANIP 配合
 */
public interface KEY_EXTRA_ACCWANPORT {
    String value = "acc_wanport";
}
