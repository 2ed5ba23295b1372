/*
 * Forwards every call to one process-wide IVBNetworkTransport held in a static field, so all
 * instances of this class share the same delegate.
 */
package com.tencent.qqlive.modules.vb.networkservice.impl;

import com.tencent.qqlive.modules.vb.transportservice.export.listener.IVBTransportBytesListener;
import com.tencent.qqlive.modules.vb.transportservice.export.listener.IVBTransportTextListener;
import com.tencent.qqlive.modules.vb.transportservice.export.request.VBTransportBytesRequest;
import com.tencent.qqlive.modules.vb.transportservice.export.request.VBTransportJsonRequest;

public class VBNetworkTransport implements IVBNetworkTransport {
    /**
     * Must be set through setTransportImpl before any forwarding method here, or the service
     * manager's getAutoIncrementId, is called; until then those calls throw NullPointerException.
     */
    public static IVBNetworkTransport sTransportImpl;

    public static void setTransportImpl(IVBNetworkTransport transportImpl) {
        // Replaces the delegate for every instance at once, so all later requests, cancels and id
        // requests go to the new implementation.
        sTransportImpl = transportImpl;
    }

    @Override
    public void sendRequest(VBTransportBytesRequest request, IVBTransportBytesListener listener) {
        sTransportImpl.sendRequest(request, listener);
    }

    @Override
    public void sendRequest(VBTransportJsonRequest request, IVBTransportTextListener listener) {
        sTransportImpl.sendRequest(request, listener);
    }

    @Override
    public void cancel(int requestId) {
        sTransportImpl.cancel(requestId);
    }

    @Override
    public void reset() {
        sTransportImpl.reset();
    }

    @Override
    public int getAutoIncrementId() {
        return sTransportImpl.getAutoIncrementId();
    }
}
