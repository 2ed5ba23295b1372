/*
 * Contract of the network service registered through the RService annotation. A request goes out
 * with a listener for its result and a map of domain parameters, and is later cancelled or checked
 * with isRunning by its int id. The other methods expose connection state, client addresses,
 * operator type, the server domain and the domain list. They also accept a NAC list keyed by
 * string and let callers subscribe to and unsubscribe from network state and front/background
 * changes.
 */
package com.tencent.qqlive.modules.vb.networkservice.service;

import android.content.Context;

import com.tencent.qqlive.modules.vb.networkservice.export.IVBNetworkFrontBackgroundListener;
import com.tencent.qqlive.modules.vb.networkservice.export.IVBNetworkListener;
import com.tencent.qqlive.modules.vb.networkservice.export.IVBNetworkStateListener;
import com.tencent.qqlive.modules.vb.networkservice.export.VBNetworkNacListInfo;
import com.tencent.qqlive.modules.vb.networkservice.export.VBNetworkRequest;
import com.tencent.qqlive.modules.vb.networkservice.export.VBNetworkState;
import com.tencent.raft.raftannotation.RService;

import java.util.List;
import java.util.Map;

/**
 * 网络服务：把请求发往服务端域名，并提供网络状态
 */
@RService
public interface IVBNetworkService {
    void sendRequest(VBNetworkRequest request, IVBNetworkListener netWorkListener, Map<String, String> domainParams);

    void sendJsonRequest(VBNetworkRequest request, IVBNetworkListener netWorkListener, Map<String, String> domainParams);

    void cancel(int requestId);

    VBNetworkState getNetworkState(Context context);

    String getClientV4Ip();

    String getClientV6Ip();

    int getOperatorType();

    void setNacList(Map<String, VBNetworkNacListInfo> nacList);

    void registerNetworkStateListener(IVBNetworkStateListener stateListener);

    void unregisterNetworkStateListener(IVBNetworkStateListener stateListener);

    void registerFrontBackgroundListener(IVBNetworkFrontBackgroundListener bgListener);

    void unregisterFrontBackgroundListener(IVBNetworkFrontBackgroundListener bgListener);

    void startMonitor();

    String getServerDomain();

    List<String> getDomainList();

    int getAutoIncrementId();

    boolean isRunning(int requestId);
}
