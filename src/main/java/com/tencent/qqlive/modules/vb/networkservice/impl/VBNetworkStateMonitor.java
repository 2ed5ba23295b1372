/*
 * Picks the network-state monitor that suits the given SDK level and forwards start and stop to
 * it.
 */
package com.tencent.qqlive.modules.vb.networkservice.impl;

import android.content.Context;
import android.os.Build;

public class VBNetworkStateMonitor implements IVBNetworkStateMonitor {
    private IVBNetworkStateMonitor mStateMonitor;

    public VBNetworkStateMonitor(Context applicationContext, int currentApiVersion) {
        VBNetworkLog.i("NXNetwork_Network_StateMonitor", "create state monitor sdkversion:" + currentApiVersion);
        // Example: API 19 takes the pre-21 monitor, API 28 the above-25 monitor, and any level
        // from 21 through 25, such as 24, falls to the last branch.
        if (currentApiVersion < Build.VERSION_CODES.LOLLIPOP) {
            mStateMonitor = new VBNetworkStateMonitorApiLowerThan21(applicationContext);
        } else if (currentApiVersion > Build.VERSION_CODES.N_MR1) {
            mStateMonitor = new VBNetworkStateMonitorApiGreaterThan25(applicationContext);
        } else {
            mStateMonitor = new VBNetworkStateMonitorApiGreaterThan20(applicationContext);
        }
    }
    @Override
    public void start() {
        // Stopping first lets start be called again on the same instance without registering the
        // callback twice.
        this.stop();
        VBNetworkLog.i("NXNetwork_Network_StateMonitor", "network state monitor start");
        mStateMonitor.start();
    }
    @Override
    public void stop() {
        VBNetworkLog.i("NXNetwork_Network_StateMonitor", "network state monitor stop");
        mStateMonitor.stop();
    }
}
