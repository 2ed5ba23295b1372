/*
 * Relays network state changes to any number of listeners. It is registered as one
 * IVBNetworkStateListener and forwards each state, null included, to every listener in
 * registration order. Null and duplicate registrations are ignored, and removing a listener that
 * was never registered has no effect.
 */
package com.tencent.bbg.raft.network

import com.tencent.qqlive.modules.vb.networkservice.export.IVBNetworkStateListener
import com.tencent.qqlive.modules.vb.networkservice.export.VBNetworkState
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 网络状态变更通知分发
 */
class NetworkStateDispatcher : IVBNetworkStateListener {

    /**
     * Copy-on-write, so listeners can be added or removed while a change is being dispatched.
     */
    private val listeners = CopyOnWriteArrayList<IVBNetworkStateListener>()
    override fun onNetworkStateChange(networkState: VBNetworkState?) {
        for (l in listeners) {
            l.onNetworkStateChange(networkState)
        }
    }

    fun registerNetworkStateListener(listener: IVBNetworkStateListener?) {
        if (listener == null) {
            return
        }
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    fun unregisterNetworkStateListener(listener: IVBNetworkStateListener?) {
        if (listener == null) {
            return
        }
        listeners.remove(listener)
    }

    fun clearNetworkStateListener() {
        listeners.clear()
    }
}
