/*
 * Gives the transport layer its VBTransportInitConfig through a single getter.
 */
package com.tencent.qqlive.modules.vb.transportservice.impl;

/**
 * 业务提供的传输层初始化配置（RAFT 服务）
 */
public interface IVBTransportInitConfig {
    VBTransportInitConfig getTransportInitConfig();
}
