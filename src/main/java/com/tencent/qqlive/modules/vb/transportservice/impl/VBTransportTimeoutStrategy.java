/*
 * Maps the current network state to a timeout pair. WiFi, 5G and 4G get the shortest pair (15,
 * 10), 3G gets (20, 15), and a null state or any other state falls back to the widest pair (30,
 * 20).
 */
package com.tencent.qqlive.modules.vb.transportservice.impl;

/**
 * 按当前网络类型给出读写与连接超时（秒）
 */
public class VBTransportTimeoutStrategy {
    public VBTransportTimeoutInfo getTimeoutInfo(VBTransportNetworkState networkState) {
        // A null state is treated like an unknown network, so it gets the same (30, 20) as the
        // default branch.
        if (networkState == null) {
            return new VBTransportTimeoutInfo(30, 20);
        }
        switch (networkState) {
            case NETWORK_STATE_WIFI:
            case NETWORK_STATE_5G:
            case NETWORK_STATE_4G:
                return new VBTransportTimeoutInfo(15, 10);
            case NETWORK_STATE_3G:
                return new VBTransportTimeoutInfo(20, 15);
            default:
                return new VBTransportTimeoutInfo(30, 20);
        }
    }
}
