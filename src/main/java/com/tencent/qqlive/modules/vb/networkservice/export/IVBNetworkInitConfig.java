/*
 * A single getter returns the VBNetworkInitConfig that the network service is set up with.
 */
package com.tencent.qqlive.modules.vb.networkservice.export;

import com.tencent.qqlive.modules.vb.networkservice.impl.VBNetworkInitConfig;

/**
 * 业务提供的网络服务初始化配置（RAFT 服务）
 */
public interface IVBNetworkInitConfig {
    VBNetworkInitConfig getNetworkInitConfig();
}
