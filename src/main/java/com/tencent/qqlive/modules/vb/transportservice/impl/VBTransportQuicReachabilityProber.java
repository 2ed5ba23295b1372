/*
 * Sends one probe request and reports through the given listener whether QUIC is reachable.
 */
package com.tencent.qqlive.modules.vb.transportservice.impl;

/**
 * 某域名的 QUIC 可达性探测方法，由业务注册
 */
public interface VBTransportQuicReachabilityProber {
    void sendProbeRequest(VBTransportQuicReachbilityProberListener listener);
}
