/*
 * Key string clog, naming one entry in the extra map.
 */
package com.tencent.wnsnetsdk.jce.CYTARO.cnst;

/**
 * extra里面的key:clog
 */
public interface KEY_EXTRA_CLOG {
    String value = "clog";
}
