/*
 * Key string bigpiple for an entry in extra, matched exactly as spelled.
 */
package com.tencent.wnsnetsdk.jce.CYTARO.cnst;

/**
 * extra里面的key:bigpiple
 */

public interface KEY_EXTRA_BIGPIPLE {
    String value = "bigpiple";
}
