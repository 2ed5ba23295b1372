/*
 * Classifies the current connection by reading the active NetworkInfo from ConnectivityManager and
 * mapping its type to one of the int constants.
 */
package com.tencent.gamematrix.gmcg.base.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class CGNetworkUtil {

    public static final int NETWORK_NONE = -1;
    public static final int NETWORK_UNKNOWN = 1;
    public static final int NETWORK_WIFI = 10;
    public static final int NETWORK_MOBILE = 2;

    private CGNetworkUtil() {
    }

    /**
     * -1 without a connection, 10 on Wi-Fi, 2 on mobile data, 1 for any other network.
     */
    public static int getActiveNetworkType(Context context) {
        // A null context, a missing connectivity service, or an active network that is absent or
        // not connected all map to NETWORK_NONE.
        if (context == null) {
            return NETWORK_NONE;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NETWORK_NONE;
        }
        // Only the TYPE_WIFI and TYPE_MOBILE constants are told apart; ethernet, VPN, Bluetooth
        // and any other type fall to NETWORK_UNKNOWN.
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return NETWORK_WIFI;
            case ConnectivityManager.TYPE_MOBILE:
                return NETWORK_MOBILE;
            default:
                return NETWORK_UNKNOWN;
        }
    }
}
