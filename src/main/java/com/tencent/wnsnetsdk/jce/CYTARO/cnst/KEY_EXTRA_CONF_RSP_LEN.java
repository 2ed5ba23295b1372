/*
 * Key string for the configuration response length entry in extra.
 */
package com.tencent.wnsnetsdk.jce.CYTARO.cnst;

/**
 * extra里面的key:conf_info_rsp_len
 */
public interface KEY_EXTRA_CONF_RSP_LEN {
    String value = "conf_info_rsp_len";
}
