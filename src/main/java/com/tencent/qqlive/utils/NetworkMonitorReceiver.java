/*
 * For connectivity-change broadcasts that carry a NetworkInfo extra, refreshes the network state
 * in AppNetworkUtils, then passes the context and intent on to the NetworkMonitor singleton.
 */
package com.tencent.qqlive.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.tencent.qqlive.module.danmaku.utils.ThreadManager;

public class NetworkMonitorReceiver extends BroadcastReceiver {
    private static final String TAG = "NetworkMonitorReceiver";

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // The intent is examined only inside the Runnable handed to execIo, so none of this work
        // runs directly within onReceive.
        ThreadManager.getInstance().execIo(new Runnable() {
            @Override
            public void run() {
                String action = intent.getAction();
                if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                    // 忽略不带网络信息的广播
                    NetworkInfo networkInfo = (NetworkInfo) intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
                    if (networkInfo == null) {
                        return;
                    }

                    // The refresh comes first, so anything notified afterwards sees the updated
                    // network state.
                    AppNetworkUtils.refreshNetwork();
                    NetworkMonitor.getInstance().notifyConnectivityReceived(context, intent);
                }
            }
        });
    }
}
