/*
 * Key string accinfo, used to look up an entry in extra.
 */
package com.tencent.wnsnetsdk.jce.CYTARO.cnst;

/**
 * extra里面的key:accinfo
 */
public interface KEY_EXTRA_ACCINFO {
    String value = "accinfo";
}
