/*
 * The network calls the JCE module makes: sending a packed VBNetworkRequest with its listener and
 * a header map, cancelling by int request id, registering for network state changes, and reading
 * the client IPv4 address and an auto-increment id.
 */
package com.tencent.qqlive.modules.vb.jce.impl;

import com.tencent.qqlive.modules.vb.networkservice.export.IVBNetworkListener;
import com.tencent.qqlive.modules.vb.networkservice.export.IVBNetworkStateListener;
import com.tencent.qqlive.modules.vb.networkservice.export.VBNetworkRequest;

import java.util.Map;

/**
 * Network layer the JCE module sends its packed requests through.
 */
public interface IVBJCENetwork {
    void cancel(int requestId);

    void registerNetworkStateListener(IVBNetworkStateListener listener);

    void sendRequest(VBNetworkRequest req, IVBNetworkListener listener, Map<String, Object> headers);

    String getClientV4Ip();

    int getAutoIncrementId();
}
