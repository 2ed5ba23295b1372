/*
 * Key string reconnect, looked up in the extra map by exact match.
 */
package com.tencent.wnsnetsdk.jce.CYTARO.cnst;

/**
 * extra里面的key:reconnect，断线重连的标记
 */
public interface KEY_EXTRA_RECONNECT_FLAG {
    String value = "reconnect";
}
