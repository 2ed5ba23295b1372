/*
 * Behaves like its parent, except that start uses registerDefaultNetworkCallback, so only changes
 * to the system's default network are reported. Stop is inherited and unregisters the callback in
 * the same way.
 */
package com.tencent.qqlive.modules.vb.networkservice.impl;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;

public class VBNetworkStateMonitorApiGreaterThan25 extends  VBNetworkStateMonitorApiGreaterThan20{
    public VBNetworkStateMonitorApiGreaterThan25(Context context) {
        super(context);
    }

    @SuppressLint("NewApi")
    @Override
    public void start() {
        ConnectivityManager connectivityManager = getConnectivityManager(mContext);
        if (connectivityManager == null) {
            VBNetworkLog.i("NXNetwork_Network_StateMonitor", "network state monitor start fail, ConnectivityManager is null");
            return;
        }
        if (isRegistered) {
            VBNetworkLog.i("NXNetwork_Network_StateMonitor", "network state monitor start fail, network callback is registered");
            return;
        }
        isRegistered = true;
        try {
            // registerDefaultNetworkCallback exists from API 24 onward; this class is chosen only
            // above API 25, which is why NewApi is suppressed.
            connectivityManager.registerDefaultNetworkCallback(mNetworkStateChangeCallback);
        } catch (Exception e) {
            VBNetworkLog.e("NXNetwork_Network_StateMonitor", "network state monitor start fail, ", e);
        }
    }
}
