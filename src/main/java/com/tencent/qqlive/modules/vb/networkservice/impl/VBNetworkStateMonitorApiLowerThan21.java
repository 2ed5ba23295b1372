/*
 * Listens for connectivity broadcasts. On each CONNECTIVITY_ACTION it asks the shared
 * VBNetworkStateManager to recompute the network state from the receiving context. start and stop
 * register and unregister the single receiver, guarded by a volatile flag, so repeated calls have
 * no effect.
 */
package com.tencent.qqlive.modules.vb.networkservice.impl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

/**
 * API 21 以下通过连接变化广播监听网络状态
 */
public class VBNetworkStateMonitorApiLowerThan21 implements IVBNetworkStateMonitor {
    private final Context mContext;
    private volatile boolean mIsRegistered;
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                VBNetworkStateManager.getInstance().updateNetworkState(context);
            }
        }
    };

    public VBNetworkStateMonitorApiLowerThan21(Context context) {
        mContext = context;
    }

    @Override
    public void start() {
        // Repeated start calls return here, so the receiver is registered only once.
        if (mIsRegistered) {
            return;
        }
        mContext.registerReceiver(mReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        mIsRegistered = true;
    }

    @Override
    public void stop() {
        if (!mIsRegistered) {
            return;
        }
        // Because of the flag, a stop without an earlier start never calls unregisterReceiver,
        // which Android rejects for a receiver it does not know.
        mIsRegistered = false;
        mContext.unregisterReceiver(mReceiver);
    }
}
