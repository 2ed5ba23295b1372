/*
 * Transport the network service sends through. Byte requests report to a bytes listener, and JSON
 * requests report to a text listener. Requests are cancelled by their int id. The interface also
 * offers reset and an auto-increment id source.
 */
package com.tencent.qqlive.modules.vb.networkservice.impl;

import com.tencent.qqlive.modules.vb.transportservice.export.listener.IVBTransportBytesListener;
import com.tencent.qqlive.modules.vb.transportservice.export.listener.IVBTransportTextListener;
import com.tencent.qqlive.modules.vb.transportservice.export.request.VBTransportBytesRequest;
import com.tencent.qqlive.modules.vb.transportservice.export.request.VBTransportJsonRequest;

/**
 * 网络服务发出请求所用的传输层
 */
public interface IVBNetworkTransport {
    void sendRequest(VBTransportBytesRequest request, IVBTransportBytesListener listener);

    void sendRequest(VBTransportJsonRequest request, IVBTransportTextListener listener);

    void cancel(int requestId);

    void reset();

    int getAutoIncrementId();
}
