/*
 * Static bridge to the host's network implementation, used for the client IPv4 address,
 * network-state listeners and auto-increment IDs.
 */
package com.tencent.qqlive.modules.vb.jce.impl;

import com.tencent.qqlive.modules.vb.networkservice.export.IVBNetworkStateListener;

public class VBJCENetwork {

    /**
     * Public and reassignable, yet every method dereferences it, so init must set it before any
     * call.
     */
    public static IVBJCENetwork sNetworkImpl;

    public static void setNetworkImpl(IVBJCENetwork networkImpl) {
        sNetworkImpl = networkImpl;
    }

    public static String getClientV4Ip() {
        return sNetworkImpl.getClientV4Ip();
    }

    public static void registerNetworkStateListener(IVBNetworkStateListener listener) {
        sNetworkImpl.registerNetworkStateListener(listener);
    }

    /**
     * 获取 Auto 增长的 ID(整型)。
     * @return
     */
    public static int getAutoIncrementId() {
        return sNetworkImpl.getAutoIncrementId();
    }
}
