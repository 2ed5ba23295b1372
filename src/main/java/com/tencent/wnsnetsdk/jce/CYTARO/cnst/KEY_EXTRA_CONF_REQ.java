/*
 * Key string for the configuration request entry in the extra map.
 */
package com.tencent.wnsnetsdk.jce.CYTARO.cnst;

/**
 * extra里面的key:conf_info_req
 */
public interface KEY_EXTRA_CONF_REQ {
    String value = "conf_info_req";
}
