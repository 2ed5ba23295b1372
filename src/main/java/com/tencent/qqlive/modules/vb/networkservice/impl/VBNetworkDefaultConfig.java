/*
 * Supplies neutral values for every IVBNetworkConfig method: dual race off, operator type 0, and
 * empty strings for the domain and all IPv4 and IPv6 addresses. A subclass therefore overrides
 * only what it actually sets.
 */
package com.tencent.qqlive.modules.vb.networkservice.impl;

/**
 * 网络服务的默认配置，业务继承后至少覆盖 getServerDomain
 */
public class VBNetworkDefaultConfig implements IVBNetworkConfig {
    @Override
    public boolean isDualRaceEnable() {
        return false;
    }

    @Override
    public String getServerDomain() {
        return "";
    }

    @Override
    public int getOperatorType() {
        return 0;
    }

    @Override
    public String getClientV4Ip() {
        return "";
    }

    @Override
    public String getClientV6Ip() {
        return "";
    }

    @Override
    public String getServerV4Ip() {
        return "";
    }

    @Override
    public String getServerV6Ip() {
        return "";
    }
}
