/*
 * Exposes the transport module as the RAFT service bound to IVBTransportService and hands every
 * call straight to the VBTransportManager singleton. Construction first makes sure the module is
 * initialized, using a config from RAFT if one is registered and defaults otherwise. Only after
 * that is the manager fetched. The class adds no state, checks or threading of its own: return
 * values, callbacks and errors are whatever the manager produces.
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
import com.tencent.qqlive.modules.vb.transportservice.impl.VBTransportManager;
import com.tencent.qqlive.modules.vb.transportservice.impl.VBTransportQuicReachabilityProber;
import com.tencent.raft.raftannotation.RServiceImpl;

/**
 * The annotation lets RAFT supply this class when code asks for IVBTransportService, and that is
 * what runs the constructor below.
 */
@RServiceImpl(bindInterface = IVBTransportService.class)
public class VBTransportService implements IVBTransportService {
    private VBTransportManager mTransportManager;

    /**
     * Order matters here. ensureInit runs before getInstance, so the manager is fetched only after
     * the module's context, logger, KV store, executor and config are in place.
     */
    public VBTransportService() {
        VBTransportServiceInitTask.ensureInit();
        mTransportManager = VBTransportManager.getInstance();
    }

    /**
     * Multipart uploads report through a JSON listener only; no text-listener variant exists here.
     */
    @Override
    public long sendRequestWithMultipart(VBTransportMultipartRequest vbTransportMultipartRequest, IVBTransportJsonListener iqqliveTransportJsonListener) {
        return mTransportManager.sendRequestWithMultipart(vbTransportMultipartRequest, iqqliveTransportJsonListener);
    }

    @Override
    public long sendRequestWithProto(VBTransportProtoRequest vbTransportProtoRequest, IVBTransportProtoListener iqqliveTransportProtoListener) {
        return mTransportManager.sendRequestWithProto(vbTransportProtoRequest, iqqliveTransportProtoListener);
    }

    /**
     * These two overloads take the same JSON request and differ only in listener type, text or
     * JSON. Java picks between them by the listener's static type.
     */
    @Override
    public long sendRequestWithJson(VBTransportJsonRequest vbTransportJsonRequest, IVBTransportTextListener iqqliveTransportTextListener) {
        return mTransportManager.sendRequestWithJson(vbTransportJsonRequest, iqqliveTransportTextListener);
    }

    @Override
    public long sendRequestWithJson(VBTransportJsonRequest vbTransportJsonRequest, IVBTransportJsonListener iqqliveTransportJsonListener) {
        return mTransportManager.sendRequestWithJson(vbTransportJsonRequest, iqqliveTransportJsonListener);
    }

    /**
     * The form overloads follow the same text-or-JSON listener split as the JSON ones.
     */
    @Override
    public long sendRequestWithForm(VBTransportFormRequest vbTransportFormRequest, IVBTransportTextListener iqqliveTransportTextListener) {
        return mTransportManager.sendRequestWithForm(vbTransportFormRequest, iqqliveTransportTextListener);
    }

    @Override
    public long sendRequestWithForm(VBTransportFormRequest vbTransportFormRequest, IVBTransportJsonListener iqqliveTransportJsonListener) {
        return mTransportManager.sendRequestWithForm(vbTransportFormRequest, iqqliveTransportJsonListener);
    }

    @Override
    public long sendRequestWithBytes(VBTransportBytesRequest vbTransportBytesRequest, IVBTransportBytesListener iqqliveTransportBytesListener) {
        return mTransportManager.sendRequestWithBytes(vbTransportBytesRequest, iqqliveTransportBytesListener);
    }

    /**
     * The id here is a long, while isRunning takes an int; the value is passed to the manager
     * unchanged.
     */
    @Override
    public void cancel(long l) {
        mTransportManager.cancel(l);
    }

    @Override
    public void reset() {
        mTransportManager.reset();
    }

    @Override
    public int getTransportAutoIncrementId() {
        return mTransportManager.getTransportAutoIncrementId();
    }

    @Override
    public boolean isRunning(int reId) {
        return mTransportManager.isRunning(reId);
    }

    /**
     * Registers a QUIC probe for one host, and the boolean comes back from the manager unchanged.
     */
    @Override
    public boolean registerQUICReachabilityProber(String host, VBTransportQuicReachabilityProber prober) {
        return mTransportManager.registerQUICReachabilityProber(host, prober);
    }

    @Override
    public boolean unregisterQUICReachabilityProber(String host) {
        return mTransportManager.unregisterQUICReachabilityProber(host);
    }
}
