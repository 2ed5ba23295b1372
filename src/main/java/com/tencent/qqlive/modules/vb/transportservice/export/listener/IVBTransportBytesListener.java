/*
 * Finish callback fixed to VBTransportBytesResponse; the override narrows the base method, so
 * implementers get the bytes response without casting.
 */
package com.tencent.qqlive.modules.vb.transportservice.export.listener;

import com.tencent.qqlive.modules.vb.transportservice.export.VBTransportError;
import com.tencent.qqlive.modules.vb.transportservice.export.response.VBTransportBytesResponse;

public interface IVBTransportBytesListener extends IVBTransportBaseListener<VBTransportBytesResponse> {
    @Override
    void onRequestFinish(VBTransportError error, VBTransportBytesResponse response);
}
