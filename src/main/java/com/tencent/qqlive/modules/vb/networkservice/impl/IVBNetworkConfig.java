/*
 * Per-business network settings: the dual race switch, the server domain, the operator type, and
 * client and server IPv4 and IPv6 addresses.
 */
package com.tencent.qqlive.modules.vb.networkservice.impl;

public interface IVBNetworkConfig {
    boolean isDualRaceEnable();

    /** 服务端域名（host 或 host:port） */
    String getServerDomain();

    int getOperatorType();

    String getClientV4Ip();

    String getClientV6Ip();

    String getServerV4Ip();

    String getServerV6Ip();
}
