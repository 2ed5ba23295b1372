/*
 * Key string position for the push position entry in extra.
 */
package com.tencent.wnsnetsdk.jce.CYTARO.cnst;

/**
 * extra里面的key:position
 */
public interface KEY_EXTRA_PUSH_POSI {
    String value = "position";
}
