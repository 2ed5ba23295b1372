/*
 * Finish callback fixed to VBTransportProtoResponse; the override narrows the base method, so
 * implementers receive the byte-array response without a cast.
 */
package com.tencent.qqlive.modules.vb.transportservice.export.listener;

import com.tencent.qqlive.modules.vb.transportservice.export.VBTransportError;
import com.tencent.qqlive.modules.vb.transportservice.export.response.VBTransportProtoResponse;

public interface IVBTransportProtoListener extends IVBTransportBaseListener<VBTransportProtoResponse> {
    @Override
    void onRequestFinish(VBTransportError error, VBTransportProtoResponse response);
}
