/*
 * checkDc and checkOc each take a destination IP and return the parsed HTTP JSON response.
 */
package com.tencent.netprobersdk.common;

import com.tencent.netprobersdk.utils.NetProbeHttpJson;

/**
 * 节点探测：是否支持 ipv6，以及向后台查询 DC/OC 节点的调度情况
 */
public interface INodeSetting {
    boolean isSupportIpv6();

    NetProbeHttpJson.HttpJsonRsp checkDc(String destIp);

    NetProbeHttpJson.HttpJsonRsp checkOc(String destIp);
}
