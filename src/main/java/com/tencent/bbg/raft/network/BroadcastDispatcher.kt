/*
 * Fans a single broadcast out to a list of receivers. onReceive passes the same context and intent
 * to each registered receiver, in registration order. Null receivers and receivers that are
 * already registered are ignored.
 */
package com.tencent.bbg.raft.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 广播分发
 *
 * 将收到的广播转发给所有已注册的接收者
 */
class BroadcastDispatcher : BroadcastReceiver() {

    /**
     * Copy-on-write, so onReceive iterates a snapshot, and a receiver may register or unregister
     * others during dispatch without breaking the loop.
     */
    private val receivers = CopyOnWriteArrayList<BroadcastReceiver>()

    override fun onReceive(context: Context?, intent: Intent?) {
        for (r in receivers) {
            r.onReceive(context, intent)
        }
    }

    fun registerBroadcastReceiver(receiver: BroadcastReceiver?) {
        if (receiver == null) {
            return
        }
        if (!receivers.contains(receiver)) {
            receivers.add(receiver)
        }
    }

    fun unregisterBroadcastReceiver(receiver: BroadcastReceiver?) {
        if (receiver == null) {
            return
        }
        receivers.remove(receiver)
    }

    fun clearBroadcastReceivers() {
        receivers.clear()
    }
}
