/*
 * Walks every network that ConnectivityManager tracks and returns true on the first whose
 * capabilities include the VPN transport. A null context, a missing service or any thrown error
 * gives false, with the error logged at warn level.
 */
package com.tencent.netprobersdk.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.tencent.netprobersdk.NetProberLogger;

/**
 * 判断当前是否有 VPN 连接
 */
public class VpnChecker {
    private static final String TAG = "NetProbe/VpnChecker";

    public static boolean isAnyVpnConnected(Context context) {
        if (context == null) {
            return false;
        }
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm == null) {
                return false;
            }
            for (Network network : cm.getAllNetworks()) {
                // Capabilities can be null for a network that is no longer known, so null is
                // skipped.
                NetworkCapabilities caps = cm.getNetworkCapabilities(network);
                if (caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                    return true;
                }
            }
        } catch (Throwable e) {
            NetProberLogger.w(TAG, "isAnyVpnConnected err", e);
        }
        return false;
    }
}
