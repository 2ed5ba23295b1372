/*
 * Finish callback fixed to VBTransportTextResponse; the override narrows the base method, so
 * implementers receive the String response type directly.
 */
package com.tencent.qqlive.modules.vb.transportservice.export.listener;

import com.tencent.qqlive.modules.vb.transportservice.export.VBTransportError;
import com.tencent.qqlive.modules.vb.transportservice.export.response.VBTransportTextResponse;

public interface IVBTransportTextListener extends IVBTransportBaseListener<VBTransportTextResponse> {
    @Override
    void onRequestFinish(VBTransportError error, VBTransportTextResponse response);
}
