/*
 * Exposes the network module as a RAFT-bound implementation of IVBNetworkService and passes each
 * call on to the VBNetworkServiceManager singleton. The constructor first makes sure the core
 * module is initialized, so every later request, cancel or query goes to a configured manager. The
 * class adds little logic of its own: it forces the JSON content type in sendJsonRequest and maps
 * a few calls onto differently named manager methods.
 */
package com.tencent.qqlive.modules.vb.networkservice.service;

import android.content.Context;

import com.tencent.qqlive.modules.vb.networkservice.export.IVBNetworkFrontBackgroundListener;
import com.tencent.qqlive.modules.vb.networkservice.export.IVBNetworkListener;
import com.tencent.qqlive.modules.vb.networkservice.export.IVBNetworkStateListener;
import com.tencent.qqlive.modules.vb.networkservice.export.VBNetworkNacListInfo;
import com.tencent.qqlive.modules.vb.networkservice.export.VBNetworkRequest;
import com.tencent.qqlive.modules.vb.networkservice.export.VBNetworkState;
import com.tencent.qqlive.modules.vb.networkservice.impl.VBNetworkServiceManager;
import com.tencent.qqlive.modules.vb.networkservice.impl.VBRequestBodyContentType;
import com.tencent.raft.raftannotation.RServiceImpl;

import java.util.List;
import java.util.Map;

/**
 * The annotation binds this class as the implementation that RAFT service lookup returns for
 * IVBNetworkService.
 */
@RServiceImpl(bindInterface = IVBNetworkService.class)
public class VBNetworkService implements IVBNetworkService {

    private VBNetworkServiceManager mVBNetworkManager;

    public VBNetworkService() {
        // 使用前先确保核心模块已初始化
        VBNetworkServiceInitTask.ensureInit();
        // The singleton is fetched only after ensureInit has run, so the instance held here comes
        // from an initialized module.
        mVBNetworkManager = VBNetworkServiceManager.getInstance();
    }

    @Override
    public void sendRequest(VBNetworkRequest request, IVBNetworkListener netWorkListener, Map<String, String> domainParams) {
        mVBNetworkManager.sendRequest(request, netWorkListener, domainParams);
    }

    @Override
    public void sendJsonRequest(VBNetworkRequest request, IVBNetworkListener netWorkListener, Map<String, String> domainParams) {
        // A null request skips the content-type change but is still passed on, so the manager
        // decides how to handle null.
        if (request != null) {
            request.setContentType(VBRequestBodyContentType.JSON);
        }
        mVBNetworkManager.sendRequest(request, netWorkListener, domainParams);
    }

    @Override
    public void cancel(int requestId) {
        mVBNetworkManager.cancel(requestId);
    }

    @Override
    public VBNetworkState getNetworkState(Context context) {
        return mVBNetworkManager.getNetworkState(context);
    }

    @Override
    public String getClientV4Ip() {
        return mVBNetworkManager.getClientV4Ip();
    }

    @Override
    public String getClientV6Ip() {
        return mVBNetworkManager.getClientV6Ip();
    }

    @Override
    public int getOperatorType() {
        return mVBNetworkManager.getOperatorType();
    }

    @Override
    public void setNacList(Map<String, VBNetworkNacListInfo> nacList) {
        mVBNetworkManager.setNacList(nacList);
    }

    @Override
    public void registerNetworkStateListener(IVBNetworkStateListener stateListener) {
        mVBNetworkManager.registerNetworkStateListener(stateListener);
    }

    @Override
    public void unregisterNetworkStateListener(IVBNetworkStateListener stateListener) {
        mVBNetworkManager.unregisterNetworkStateListener(stateListener);
    }

    @Override
    public void registerFrontBackgroundListener(IVBNetworkFrontBackgroundListener bgListener) {
        // Front/background listeners are registered with the manager as stage-change listeners.
        mVBNetworkManager.registerStageChangeListener(bgListener);
    }

    @Override
    public void unregisterFrontBackgroundListener(IVBNetworkFrontBackgroundListener bgListener) {
        mVBNetworkManager.unregisterStageChangeListener(bgListener);
    }

    @Override
    public void startMonitor() {
        mVBNetworkManager.startMonitor();
    }

    @Override
    public String getServerDomain() {
        // The domain reported here is the manager's default server domain.
        return mVBNetworkManager.getDefaultServerDomain();
    }

    @Override
    public List<String> getDomainList() {
        return mVBNetworkManager.getDomainList();
    }

    @Override
    public int getAutoIncrementId() {
        return mVBNetworkManager.getAutoIncrementId();
    }

    @Override
    public boolean isRunning(int requestId) {
        // Running state is looked up by the id the request was sent with.
        return mVBNetworkManager.isRunning(requestId);
    }


}
