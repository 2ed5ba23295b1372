/*
 * Reads the current wifi connection through WifiManager on every call, with nothing cached.
 * Failures surface as null, -1 or [-].
 */
package com.tencent.wnsnetsdk.base.os.info;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.tencent.wnsnetsdk.base.Global;

/**
 * 当前 wifi 的信息
 */
public final class WifiDash {
    private static final int SIGNAL_LEVELS = 5;

    private WifiDash() {
    }

    private static WifiInfo connectionInfo() {
        try {
            // Any failure, including a missing service or permission, yields null.
            WifiManager wm = (WifiManager) Global.getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            return wm == null ? null : wm.getConnectionInfo();
        } catch (Throwable t) {
            return null;
        }
    }

    public static String getBSSID() {
        WifiInfo info = connectionInfo();
        return info == null ? null : info.getBSSID();
    }

    /**
     * 信号等级 0..4，取不到为 -1
     */
    public static int getSignalLevel() {
        WifiInfo info = connectionInfo();
        if (info == null) {
            return -1;
        }
        // Buckets RSSI into SIGNAL_LEVELS bands, giving 0 for the weakest up to 4 for the
        // strongest.
        return WifiManager.calculateSignalLevel(info.getRssi(), SIGNAL_LEVELS);
    }

    public static String getWifiInfo() {
        WifiInfo info = connectionInfo();
        if (info == null) {
            return "[-]";
        }
        // The format is [SSID,BSSID,RSSI,link speed], with fields exactly as WifiInfo returns
        // them.
        return "[" + info.getSSID() + "," + info.getBSSID() + "," + info.getRssi() + "," + info.getLinkSpeed() + "]";
    }
}
