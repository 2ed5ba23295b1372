/*
 * Key string conf_info_rsp, naming the configuration response entry in extra.
 */
package com.tencent.wnsnetsdk.jce.CYTARO.cnst;

/**
 * 对应KEY_EXTRA_CONF_REQ
 */
public interface KEY_EXTRA_CONF_RSP {
    String value = "conf_info_rsp";
}
