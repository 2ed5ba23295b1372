/*
 * Reacts only to connectivity broadcasts and forwards one integer to the listener set by
 * setListener; when no listener is set, the broadcast is ignored.
 */
package com.tencent.falco.base.downloader.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.tencent.falco.utils.NetworkUtil;

/**
 * Tells the download service of connectivity changes: the network type (NetworkUtil's NETWORK_TYPE_*), or 100
 * when the network is lost.
 */
public class NetworkReceiver extends BroadcastReceiver {
    /**
     * Sent in place of NETWORK_TYPE_NONE, so the listener receives a distinct lost value instead
     * of the no-network type.
     */
    public static final int NETWORK_LOST = 100;

    private INetworkListener mListener;

    public void setListener(INetworkListener listener) {
        mListener = listener;
    }

    public void removeListener() {
        mListener = null;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        // Read once, so a removeListener between the check and the call cannot leave it null.
        INetworkListener listener = mListener;
        if (listener == null) {
            return;
        }
        int type = NetworkUtil.getNetworkType(context);
        listener.onNetWorkStateChanged(type == NetworkUtil.NETWORK_TYPE_NONE ? NETWORK_LOST : type);
    }
}
