/*
 * Finish callback fixed to VBTransportJsonResponse; the override narrows the base method, so
 * implementers receive the JSON response type directly.
 */
package com.tencent.qqlive.modules.vb.transportservice.export.listener;

import com.tencent.qqlive.modules.vb.transportservice.export.VBTransportError;
import com.tencent.qqlive.modules.vb.transportservice.export.response.VBTransportJsonResponse;

public interface IVBTransportJsonListener extends IVBTransportBaseListener<VBTransportJsonResponse> {
    @Override
    void onRequestFinish(VBTransportError error, VBTransportJsonResponse response);
}
