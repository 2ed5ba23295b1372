/*
 * Receives the new VBNetworkState whenever the connection state changes.
 */
package com.tencent.qqlive.modules.vb.networkservice.export;

public interface IVBNetworkStateListener {
    void onNetworkStateChange(VBNetworkState networkState);
}
