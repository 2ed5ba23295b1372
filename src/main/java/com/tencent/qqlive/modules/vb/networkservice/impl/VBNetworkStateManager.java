/*
 * Keeps the last known network state and pushes it to registered listeners. Monitors call
 * updateNetworkState, either with a state or with a context to query one, and listeners are
 * notified only when the new state differs from the last one. Registering a listener delivers the
 * current state immediately, querying it first if nothing has been recorded yet. Every public
 * method is synchronized on the single instance, so registrations and notifications never
 * interleave.
 */
package com.tencent.qqlive.modules.vb.networkservice.impl;

import android.content.Context;

import com.tencent.qqlive.modules.vb.networkservice.export.IVBNetworkStateListener;
import com.tencent.qqlive.modules.vb.networkservice.export.VBNetworkState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class VBNetworkStateManager {

    /**
     * Backed by a WeakHashMap, so listeners are held weakly: a listener with no other strong
     * reference can be collected and stop receiving updates. Registering the same listener twice
     * leaves a single entry.
     */
    private Set<IVBNetworkStateListener> mStateListeners = Collections.
            newSetFromMap(new WeakHashMap<IVBNetworkStateListener, Boolean>());
    /**
     * Starts as UNKNOWN, which registration treats as "not queried yet".
     */
    private volatile VBNetworkState mLastNetworkType = VBNetworkState.NETWORK_STATE_UNKNOWN;
    private VBNetwokTypeAssistant mNetworkTypeAssistant = new VBNetwokTypeAssistant();

    private VBNetworkStateManager() {
    }

    public static class VBNetworkStateManagerHolder {
        private static VBNetworkStateManager sInstance = new VBNetworkStateManager();

        private VBNetworkStateManagerHolder() {
        }
    }

    public static VBNetworkStateManager getInstance() {
        return VBNetworkStateManagerHolder.sInstance;
    }

    public synchronized void registerNetworkStateListener(IVBNetworkStateListener stateListener) {
        if (stateListener == null) {
            VBNetworkLog.e("NXNetwork_Network_StateManager",
                    "register callback is null",
                    new IllegalArgumentException());
            return;
        }
        VBNetworkLog.i("NXNetwork_Network_StateManager", "register new callback");
        mStateListeners.add(stateListener);
        // Queries only while no state has been recorded; if the query itself returns UNKNOWN, the
        // next registration queries again.
        if (mLastNetworkType == VBNetworkState.NETWORK_STATE_UNKNOWN) {
            Context context = VBNetworkInitTask.sApplication;
            mLastNetworkType = mNetworkTypeAssistant.getNetworkState(context);
        }
        // The new listener gets the current state even though nothing changed, and this callback
        // runs while the lock is held.
        stateListener.onNetworkStateChange(mLastNetworkType);
    }

    public synchronized void unregisterNetworkStateListener(IVBNetworkStateListener stateListener) {
        if (stateListener == null) {
            VBNetworkLog.e("NXNetwork_Network_StateManager",
                    "unregister callback is null",
                    new IllegalArgumentException());
            return;
        }
        VBNetworkLog.i("NXNetwork_Network_StateManager", "unregister callback ");
        mStateListeners.remove(stateListener);
    }

    public synchronized void updateNetworkState(Context context) {
        VBNetworkState currNetworkType = mNetworkTypeAssistant.getNetworkState(context);
        updateNetworkState(currNetworkType);
    }

    public synchronized void updateNetworkState(VBNetworkState networkType) {
        // Example: with last state UNKNOWN, an update to state X stores X and notifies the
        // listeners; a second update to X only logs.
        if (networkType != mLastNetworkType) {
            VBNetworkLog.i("NXNetwork_Network_StateManager", "notify network state change, curr state:" + networkType);
            mLastNetworkType = networkType;
            // Iterates over a copy, so a listener that unregisters during its callback does not
            // break the loop; the copy also keeps every listener reachable until the loop ends.
            for (IVBNetworkStateListener listener : new ArrayList<IVBNetworkStateListener>(mStateListeners)) {
                listener.onNetworkStateChange(networkType);
            }
        } else {
            VBNetworkLog.i("NXNetwork_Network_StateManager", "network state not change, curr state:" + networkType);
        }
    }
}
