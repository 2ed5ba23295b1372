/*
 * Holds the IPv4 and IPv6 address pair for one dual-stack race as two plain mutable strings, set
 * by the constructor or the setters with no checks.
 */
package com.tencent.qqlive.modules.vb.networkservice.impl;

/**
 * 一次双栈测速请求中，同时拥有V4和V6地址的信息
 */
public class VBNetworkDualRaceIp {

    private String mV4Ip;

    private String mV6Ip;

    public VBNetworkDualRaceIp(String v4Ip, String v6Ip) {
        mV4Ip = v4Ip;
        mV6Ip = v6Ip;
    }

    public String getV4Ip() {
        return mV4Ip;
    }

    public void setV4Ip(String v4Ip) {
        mV4Ip = v4Ip;
    }

    public String getV6Ip() {
        return mV6Ip;
    }

    public void setV6Ip(String v6Ip) {
        mV6Ip = v6Ip;
    }
}
