/*
 * Maps access operators to the one-byte codes the protocol carries, and converts ServiceProvider
 * names into those codes.
 */
package com.tencent.wnsnetsdk.config;

import com.tencent.wnsnetsdk.base.os.info.ServiceProvider;

/**
 * 接入运营商及其协议里的代码
 */
public enum Operator {
    Unknown((byte) 0),
    CMCC((byte) 1),
    Unicom((byte) 2),
    CMCT((byte) 3),
    WIFI((byte) 4);

    private final byte code;

    Operator(byte code) {
        this.code = code;
    }

    public byte operatorCode() {
        return code;
    }

    /**
     * 按运营商名（ServiceProvider 的名字）取代码，认不出为 Unknown
     */
    public static byte getProviderCode(String providerName) {
        // A null or unrecognised name matches none of the checks and yields Unknown's code 0;
        // WIFI's code 4 is never returned here.
        if (ServiceProvider.CHINA_MOBILE.getName().equals(providerName)) {
            return CMCC.code;
        }
        if (ServiceProvider.CHINA_UNICOM.getName().equals(providerName)) {
            return Unicom.code;
        }
        if (ServiceProvider.CHINA_TELECOM.getName().equals(providerName)) {
            return CMCT.code;
        }
        return Unknown.code;
    }
}
