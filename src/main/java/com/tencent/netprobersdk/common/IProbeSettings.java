/*
 * Groups the access point, ping and node settings under one version string.
 */
package com.tencent.netprobersdk.common;

/**
 * 探测用到的全部配置
 */
public interface IProbeSettings {
    String getSettingVersion();

    IApProbeSetting getApProbeSetting();

    IIcmpPingSetting getIcmpPingSetting();

    INodeSetting getNodeSetting();
}
