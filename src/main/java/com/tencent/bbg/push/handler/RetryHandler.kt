/*
 * Re-runs a failed push-service action when the network comes back or the device time, date or
 * time zone changes. The caller calls init first to supply the Context and CoroutineScope. After a
 * failure it calls onError with the retry action, and after a success it calls onComplete. An
 * atomic state moves from NONE to ERROR to COMPLETE: only the first onError registers the network
 * and time-change listeners, and onComplete removes them. Each triggered retry runs as a new
 * coroutine on the supplied scope.
 */
package com.tencent.bbg.push.handler

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.raft.network.BroadcastDispatcher
import com.tencent.bbg.raft.network.NetworkStateDispatcher
import com.tencent.qqlive.modules.vb.networkservice.export.VBNetworkState
import com.tencent.qqlive.modules.vb.networkservice.service.IVBNetworkService
import com.tencent.raft.raftframework.RAFT
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RetryHandler {
    /**
     * Resolved through RAFT on first use, which is the first register or unregister call.
     */
    private val networkStateService by lazy { RAFT.get(IVBNetworkService::class.java) }
    private val networkStateDispatcher = NetworkStateDispatcher()
    private val broadcastDispatcher = BroadcastDispatcher()
    /**
     * The state never goes back to STATE_NONE, so one instance registers its listeners at most
     * once.
     */
    private val state = AtomicInteger(STATE_NONE)
    private var context: Context? = null
    private var scope: CoroutineScope? = null

    fun init(context: Context, scope: CoroutineScope) {
        this.context = context
        this.scope = scope
    }

    fun onComplete() {
        // Has an effect only from STATE_ERROR. Called while still STATE_NONE, it leaves the state
        // unchanged, so a later onError still registers listeners.
        if (state.compareAndSet(STATE_ERROR, STATE_COMPLETE)) {
            unregisterNetworkStateListener()
            unregisterTimeChangeListener()
        }
    }

    fun onError(retryAction: suspend () -> Unit) {
        // Only the first call moves NONE to ERROR. Later calls, including calls after completion,
        // are ignored together with their retryAction.
        if (state.compareAndSet(STATE_NONE, STATE_ERROR)) {
            registerNetworkStateListener(retryAction)
            registerTimeChangeListener(retryAction)

            // 注册期间可能已经完成，此时撤销刚刚的注册
            if (state.get() == STATE_COMPLETE) {
                unregisterNetworkStateListener()
                unregisterTimeChangeListener()
            }
        }
    }

    private fun registerNetworkStateListener(retryAction: suspend () -> Unit) {
        Logger.i(TAG, "registerNetworkStateListener")
        // Clearing first leaves the dispatcher holding only this retry callback.
        networkStateDispatcher.clearNetworkStateListener()
        networkStateDispatcher.registerNetworkStateListener { networkState ->
            if (networkState != null && networkState != VBNetworkState.NETWORK_STATE_DISCONNECT) {
                scope?.launch {
                    Logger.i(TAG, "onNetworkStateChange $networkState: refresh push service")
                    retryAction()
                }
            }
        }
        networkStateService.registerNetworkStateListener(networkStateDispatcher)
    }

    private fun unregisterNetworkStateListener() {
        Logger.i(TAG, "unregisterNetworkStateListener")
        networkStateDispatcher.clearNetworkStateListener()
        networkStateService.unregisterNetworkStateListener(networkStateDispatcher)
    }

    private fun registerTimeChangeListener(retryAction: suspend () -> Unit) {
        Logger.i(TAG, "registerTimeChangeListener")
        broadcastDispatcher.clearBroadcastReceivers()
        broadcastDispatcher.registerBroadcastReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // Any of the three actions in the filter below starts a retry. Without init, scope
                // is null and nothing is launched.
                scope?.launch {
                    Logger.i(TAG, "onTimeChange: refresh push service")
                    retryAction()
                }
            }
        })
        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_TIME_CHANGED)
        intentFilter.addAction(Intent.ACTION_DATE_CHANGED)
        intentFilter.addAction(Intent.ACTION_TIMEZONE_CHANGED)
        // Skipped when init was not called, because context is then null.
        context?.registerReceiver(broadcastDispatcher, intentFilter)
    }

    private fun unregisterTimeChangeListener() {
        Logger.i(TAG, "unregisterTimeChangeListener")
        broadcastDispatcher.clearBroadcastReceivers()
        context?.unregisterReceiver(broadcastDispatcher)
    }

    companion object {
        private const val TAG = "PushService_RetryHandler"
        private const val STATE_NONE = 0
        private const val STATE_ERROR = 1
        private const val STATE_COMPLETE = 2
    }
}
