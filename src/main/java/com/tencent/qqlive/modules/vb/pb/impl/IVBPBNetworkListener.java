/*
 * Receives each finished PB network request's error and response in one callback.
 */
package com.tencent.qqlive.modules.vb.pb.impl;

public interface IVBPBNetworkListener {
    void onRequestFinish(VBPBNetworkError networkError, VBPBNetworkResponse response);
}
