/*
 * Receives the new VBPBNetworkState whenever the connection state changes.
 */
package com.tencent.qqlive.modules.vb.pb.impl;

public interface IVBPBNetworkStateListener {
    void onNetworkStateChange(VBPBNetworkState state);
}
