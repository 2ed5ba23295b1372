/*
 * Key string cmd_ipcred_domain, naming one entry in the extra map.
 */
package com.tencent.wnsnetsdk.jce.CYTARO.cnst;

/**
 * extra里面的key:cmd_ipcred_domain
 */
public interface KEY_EXTRA_IPCRED_DOMAIN {
    String value = "cmd_ipcred_domain";
}
