/*
 * Immutable holder of the access domain for Global.init; a non-null value replaces
 * IpInfoManager.DEFAULT_DNS there.
 */
package com.tencent.wnsnetsdk.base;

/**
 * Global.init 的参数：WNS 接入域名（接入服务器的地址）。
 */
public class GlobalInitParam {
    private final String wnsAccDomain;

    public GlobalInitParam(String wnsAccDomain) {
        this.wnsAccDomain = wnsAccDomain;
    }

    public String getWnsAccDomain() {
        return wnsAccDomain;
    }
}
