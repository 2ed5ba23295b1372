/*
 * Watches connectivity through a ConnectivityManager network callback and sends every event to the
 * state manager, which re-queries the real state and drops repeats. Start registers the callback
 * once and stop unregisters it, with isRegistered recording which of the two happened last. The
 * callback is built only on API 21 or above. The subclass reuses these fields and replaces only
 * the registration call.
 */
package com.tencent.qqlive.modules.vb.networkservice.impl;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkRequest;
import android.os.Build;

import com.tencent.qqlive.modules.vb.networkservice.export.VBNetworkState;

public class VBNetworkStateMonitorApiGreaterThan20 implements IVBNetworkStateMonitor{
    public Context mContext;
    /**
     * Set before registering in start, and cleared only after a successful unregister; start
     * returns early while it is true, and stop returns early while it is false.
     */
    public volatile boolean isRegistered;
    /**
     * Created in the constructor, and shared with the subclass, which registers it as a
     * default-network callback instead.
     */
    public ConnectivityManager.NetworkCallback mNetworkStateChangeCallback;

    public VBNetworkStateMonitorApiGreaterThan20(Context context) {
        mContext = context;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mNetworkStateChangeCallback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onLinkPropertiesChanged(Network network, LinkProperties linkProp) {
                    super.onLinkPropertiesChanged(network, linkProp);
                    VBNetworkLog.i("NXNetwork_Network_StateMonitor", "onLinkPropertiesChanged()");
                    // The events carry no state of their own; each one triggers a fresh query, and
                    // listeners hear about it only if the result differs from the last recorded
                    // state.
                    VBNetworkStateManager.getInstance().updateNetworkState(context);
                }

                @Override
                public void onAvailable(Network network) {
                    super.onAvailable(network);
                    VBNetworkLog.i("NXNetwork_Network_StateMonitor", "onAvailable()");
                    VBNetworkStateManager.getInstance().updateNetworkState(context);
                }

                @Override
                public void onLost(Network network) {
                    super.onLost(network);
                    VBNetworkLog.i("NXNetwork_Network_StateMonitor", "onLost()");
                    // Loss re-queries the real state, since another network may still be
                    // connected.
                    VBNetworkStateManager.getInstance().updateNetworkState(context);
                }
            };
        }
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
        // The request adds no capability or transport beyond the builder's defaults, so the
        // callback covers every matching network, not just the system default one.
        NetworkRequest request = new NetworkRequest.Builder().build();
        try {
            // Registration failures are logged and swallowed, so start never throws.
            connectivityManager.registerNetworkCallback(request, mNetworkStateChangeCallback);
        } catch (Exception e) {
            VBNetworkLog.e("NXNetwork_Network_StateMonitor", "network state monitor start fail, ", e);
        }
    }


    @SuppressLint("NewApi")
    @Override
    public void stop() {
        ConnectivityManager connectivityManager = getConnectivityManager(mContext);
        if (connectivityManager == null) {
            VBNetworkLog.i("NXNetwork_Network_StateMonitor", "network state monitor stop fail, ConnectivityManager is null");
            return;
        }
        // Unregistering a callback that was never registered makes ConnectivityManager throw, so
        // this guard keeps stop harmless when it runs before start.
        if (!isRegistered) {
            VBNetworkLog.i("NXNetwork_Network_StateMonitor", "network state monitor stop fail, network callback is not registered");
            return;
        }

        try {
            connectivityManager.unregisterNetworkCallback(mNetworkStateChangeCallback);
            // Cleared only after unregister returns, so a failed unregister leaves the monitor
            // marked as registered.
            isRegistered = false;
        } catch (Exception e) {
            VBNetworkLog.e("NXNetwork_Network_StateMonitor", "network state monitor stop fail,", e);
        }
    }
    public ConnectivityManager getConnectivityManager(Context context) {
        // May return null, and both start and stop check for that before use.
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}
