/*
 * Calls location-related platform APIs on the given managers.
 */
package com.tencent.qmethod.pandoraex.monitor;

import android.annotation.SuppressLint;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;

/**
 * 与位置相关的系统接口（Wi-Fi 连接、基站服务状态、电话状态监听）的统一出口。
 */
public class LocationMonitor {

    public static WifiInfo getConnectionInfo(WifiManager wifiManager) {
        return wifiManager.getConnectionInfo();
    }

    @SuppressLint("MissingPermission")
    public static ServiceState getServiceState(TelephonyManager telephonyManager) {
        // A missing permission gives null, so callers must handle null.
        try {
            return telephonyManager.getServiceState();
        } catch (SecurityException e) {
            return null;
        }
    }

    public static void listen(TelephonyManager telephonyManager, PhoneStateListener listener, int events) {
        // Registers or updates the listener for the given event mask; the manager's own rules
        // apply.
        telephonyManager.listen(listener, events);
    }
}
