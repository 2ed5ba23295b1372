/*
 * Callback from NetworkDash with the previous and new snapshot, sent only when they differ.
 */
package com.tencent.wnsnetsdk.base.os.info;

public interface NetworkStateListener {
    void onNetworkStateChanged(NetworkState oldState, NetworkState newState);
}
