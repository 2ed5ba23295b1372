/*
 * Delivers pass-through push messages of one msgType to handlers, in ascending priority order, on
 * the SDK's worker thread. Each message is converted once into dataClass, and that single result
 * is passed to every registered handler in turn. Handlers live in a priority queue that refuses
 * duplicates. Registration is driven from PushServiceManager, which creates one dispatcher per
 * type.
 */
package com.tencent.bbg.push.dispatcher

import com.tencent.bbg.logger.Logger
import com.tencent.bbg.push.TAG_PUSH
import com.tencent.bbg.push.listener.TunnelMessageHandler
import com.tencent.bbg.push.model.mappingToTunnelMessage
import com.tencent.qqlive.modules.vb.push.impl.output.DeliverThread
import com.tencent.qqlive.modules.vb.push.impl.output.IMessageListener
import com.tencent.qqlive.modules.vb.push.impl.output.PushMessage
import java.util.PriorityQueue
import kotlin.comparisons.compareBy

/**
 * VB 推送透传消息分发器，用来将 VB 透传消息分发到业务注册的透传消息 Handler。
 */
class VBTunnelMessageDispatcher<T : Any>(
    override val msgType: Int,
    val dataClass: Class<T>
) : IMessageListener {

    companion object {
        private const val TAG = "${TAG_PUSH}TunnelMessageDispatcher"
    }


    private val initialCapacity = 4
    /**
     * Lower priority values come first, so handlers with priorities 5, 1 and 3 run in the order 1,
     * 3, 5.
     */
    private val comparator: Comparator<TunnelMessageHandler<T>> = compareBy { it.priority }
    private val handlers: PriorityQueue<TunnelMessageHandler<T>> = PriorityQueue(
        initialCapacity, comparator
    )

    override fun onTextMessageReceived(message: PushMessage) {
        Logger.d(TAG, "onTextMessageReceived $message")
        // The message is mapped once, and every handler receives the same converted object.
        val tunnelMessage = message.mappingToTunnelMessage(dataClass)
        // A PriorityQueue iterates in heap order, so sort to dispatch by priority
        handlers.sortedWith(comparator).forEach { handler ->
            handler.process(tunnelMessage)
        }
    }

    /**
     * 把消息执行线程设为 worker 线程
     */
    override val deliverThread: DeliverThread = DeliverThread.WORK_THREAD

    fun registerHandler(handler: TunnelMessageHandler<T>?) {
        // contains compares by equals, so a handler that is already registered is not added again,
        // and null is ignored.
        if (null != handler && !handlers.contains(handler)) {
            handlers.add(handler)
        }
    }

    fun unregisterHandler(handler: TunnelMessageHandler<T>?) {
        // Removes a single matching instance; a null or unknown handler changes nothing.
        handler?.let { handlers.remove(it) }
    }
}
