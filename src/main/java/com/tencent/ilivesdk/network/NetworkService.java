/*
 * Registers one broadcast receiver for connectivity changes in onCreate and removes it in
 * onDestroy. Each broadcast becomes two flags, read from NetworkUtil at that moment, and both go
 * to every registered listener. The adapter from init is used only for logging, so the service
 * still works if init never ran.
 */
package com.tencent.ilivesdk.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.tencent.falco.base.libapi.network.NetworkStateAdapter;
import com.tencent.falco.base.libapi.network.NetworkStateInterface;
import com.tencent.falco.base.libapi.network.OnNetworkListener;
import com.tencent.falco.utils.NetworkUtil;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Watches the device's connectivity and tells the listeners whether the network went away and
 * whether it is Wi-Fi now.
 */
public class NetworkService implements NetworkStateInterface {
    private static final String TAG = "NetworkService";
    /**
     * Copy-on-write, so a listener that adds or removes listeners during a callback does not break
     * the loop in onReceive. Adding the same listener twice has no effect.
     */
    private final CopyOnWriteArraySet<OnNetworkListener> listeners = new CopyOnWriteArraySet<>();
    private NetworkStateAdapter adapter;
    private Context context;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // closed is the inverse of availability. For example, airplane mode gives closed=true,
            // and with no network isWifi is normally false as well.
            boolean closed = !NetworkUtil.isNetworkAvailable(context);
            boolean isWifi = NetworkUtil.isWiFi(context);
            // The adapter or its logger may be missing if init was skipped, so logging is optional
            // and listeners are still notified.
            if (adapter != null && adapter.getLogger() != null) {
                adapter.getLogger().i(TAG, "network changed, closed=" + closed + ", wifi=" + isWifi);
            }
            for (OnNetworkListener listener : listeners) {
                listener.onNetWorkChange(closed, isWifi);
            }
        }
    };

    @Override
    public boolean init(NetworkStateAdapter adapter) {
        this.adapter = adapter;
        return true;
    }

    @Override
    public void onCreate(Context context) {
        // Registering on the application context keeps the receiver from holding on to whatever
        // Activity was passed in.
        this.context = context.getApplicationContext();
        this.context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public void addListener(OnNetworkListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(OnNetworkListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void clearEventOutput() {
    }

    @Override
    public void onDestroy() {
        listeners.clear();
        // Guards against a second onDestroy or one without onCreate; unregistering a receiver that
        // is not registered throws IllegalArgumentException. Clearing context makes the next call
        // skip this step.
        if (context != null) {
            context.unregisterReceiver(receiver);
            context = null;
        }
    }
}
