/*
 * Gets whether the network is now closed and whether it is on Wi-Fi.
 */
package com.tencent.falco.base.libapi.network;

public interface OnNetworkListener {
    void onNetWorkChange(boolean closed, boolean isWifi);
}
