/*
 * Network layer the PB service depends on. sendRequest takes a PB network request, a finish
 * listener and a parameter map, and cancel takes a seq number. The remaining methods cover the
 * domain, domain list, client IPv4 address, operator type, NAC list, ids, monitoring, and state
 * and front/background listeners.
 */
package com.tencent.qqlive.modules.vb.pb.impl;

import java.util.List;
import java.util.Map;

/**
 * PB 服务发请求所用的网络层
 */
public interface IVBPBNetwork {
    void cancel(int seqNo);

    void registerNetworkStateListener(IVBPBNetworkStateListener listener);

    void registerFrontBackgroundListener(IVBPBNetworkFrontBackgroundListener onChangeListener);

    void startMonitor();

    void setNacList(Map<String, VBPBNetworkNacListInfo> nacList);

    String getDomain();

    List<String> getDomainList();

    void sendRequest(VBPBNetworkRequest request, IVBPBNetworkListener listener, Map<String, String> params);

    String getClientV4Ip();

    int getOperatorType();

    int getAutoIncrementId();
}
