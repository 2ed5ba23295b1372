/*
 * Sends requests by payload type: multipart, proto, JSON, form or raw bytes. Each payload type is
 * paired with a listener type, and each send returns a long request id. cancel takes that long id,
 * while isRunning and getTransportAutoIncrementId work with int ids. QUIC reachability probers are
 * registered and removed per host string, and each of those calls returns a boolean. reset and the
 * id counter are exposed next to the send methods, so callers can draw an id themselves or check
 * whether a request is still in flight.
 */
package com.tencent.qqlive.modules.vb.transportservice.service;

import com.tencent.qqlive.modules.vb.transportservice.export.listener.IVBTransportBytesListener;
import com.tencent.qqlive.modules.vb.transportservice.export.listener.IVBTransportJsonListener;
import com.tencent.qqlive.modules.vb.transportservice.export.listener.IVBTransportProtoListener;
import com.tencent.qqlive.modules.vb.transportservice.export.listener.IVBTransportTextListener;
import com.tencent.qqlive.modules.vb.transportservice.export.request.VBTransportBytesRequest;
import com.tencent.qqlive.modules.vb.transportservice.export.request.VBTransportFormRequest;
import com.tencent.qqlive.modules.vb.transportservice.export.request.VBTransportJsonRequest;
import com.tencent.qqlive.modules.vb.transportservice.export.request.VBTransportMultipartRequest;
import com.tencent.qqlive.modules.vb.transportservice.export.request.VBTransportProtoRequest;
import com.tencent.qqlive.modules.vb.transportservice.impl.VBTransportQuicReachabilityProber;
import com.tencent.raft.raftannotation.RService;

/**
 * 传输层服务：按请求的数据类型发出 HTTP / QUIC 请求
 */
@RService
public interface IVBTransportService {
    long sendRequestWithMultipart(VBTransportMultipartRequest request, IVBTransportJsonListener listener);

    long sendRequestWithProto(VBTransportProtoRequest request, IVBTransportProtoListener listener);

    /**
     * JSON and form requests each have two overloads that differ only in the listener type. The
     * listener that is passed in picks the overload, and with it how the result is delivered.
     */
    long sendRequestWithJson(VBTransportJsonRequest request, IVBTransportTextListener listener);

    long sendRequestWithJson(VBTransportJsonRequest request, IVBTransportJsonListener listener);

    long sendRequestWithForm(VBTransportFormRequest request, IVBTransportTextListener listener);

    long sendRequestWithForm(VBTransportFormRequest request, IVBTransportJsonListener listener);

    long sendRequestWithBytes(VBTransportBytesRequest request, IVBTransportBytesListener listener);

    void cancel(long requestId);

    void reset();

    int getTransportAutoIncrementId();

    boolean isRunning(int requestId);

    /**
     * Probers are keyed by host, and unregisterQUICReachabilityProber takes only the host, so a
     * host is identified by the same string in both calls.
     */
    boolean registerQUICReachabilityProber(String host, VBTransportQuicReachabilityProber prober);

    boolean unregisterQUICReachabilityProber(String host);
}
