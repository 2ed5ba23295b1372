/*
 * okhttp Dns that always resolves through the system resolver, then logs the strategy number, the
 * host and the addresses found.
 */
package com.tencent.qqlive.modules.vb.tquic.impl;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import okhttp3.Dns;

/**
 * QUIC 的 DNS 解析，按系统 DNS 解析域名
 */
public class VBQUICDnsStrategy implements Dns {
    private final int mStrategy;

    public VBQUICDnsStrategy(int strategy) {
        mStrategy = strategy;
    }

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        // An unresolvable host throws UnknownHostException here, before anything is logged.
        List<InetAddress> addresses = Dns.SYSTEM.lookup(hostname);
        VBQUICLog.d(VBQUICLog.TAG_DNSSTRATEGY, "lookup strategy=" + mStrategy + " host=" + hostname
                + " addresses=" + addresses);
        return addresses;
    }
}
