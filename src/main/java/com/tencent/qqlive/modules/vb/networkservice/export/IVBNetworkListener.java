/*
 * Receives each finished request's error and response in one callback.
 */
package com.tencent.qqlive.modules.vb.networkservice.export;

public interface IVBNetworkListener {
    void onRequestFinish(VBNetworkError error, VBNetworkResponse response);
}
