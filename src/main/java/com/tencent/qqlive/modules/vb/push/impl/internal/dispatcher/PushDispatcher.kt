/*
 * Process-wide singleton that keeps listener registrations in a PushListenerManager and hands each
 * dispatched item to PushDeliverHandlerThread for asynchronous delivery. On creation it registers
 * every notification and message listener that RAFT.getAll yields. Each item is dispatched twice:
 * once to the listeners stored under the item's own msgType and once to those stored under
 * PushMessageType.ALL, so an ALL listener receives every item. The dispatch methods return after
 * posting and do not wait for any callback to run.
 */
package com.tencent.qqlive.modules.vb.push.impl.internal.dispatcher

import androidx.lifecycle.Lifecycle

import com.tencent.qqlive.modules.vb.push.impl.internal.LogUtils
import com.tencent.qqlive.modules.vb.push.impl.output.IMessageListener
import com.tencent.qqlive.modules.vb.push.impl.output.INotificationListener
import com.tencent.qqlive.modules.vb.push.impl.output.PushMessage
import com.tencent.qqlive.modules.vb.push.impl.output.PushMessageType
import com.tencent.qqlive.modules.vb.push.impl.output.PushNotification
import com.tencent.raft.raftframework.RAFT

class PushDispatcher : IPushDispatcher {
    companion object {
        /**
         * Created eagerly with the class, so the RAFT listener loading in init happens once,
         * before getInstance first returns.
         */
        private val _instance = PushDispatcher()

        fun getInstance() : PushDispatcher {
            return _instance
        }
    }

    private val _listenerManager = PushListenerManager()
    private val _deliverTask = PushDeliverHandlerThread()

    /**
     * Runs after the two fields above are set, because Kotlin initializes properties and init
     * blocks in source order; moving this block above them would call into a null manager.
     */
    init {
        RAFT.getAll(INotificationListener::class.java).forEach {
            LogUtils.d("PushDispatcher load notification listener --> ${it.value}")

            addNotificationListener(it.value)
        }

        RAFT.getAll(IMessageListener::class.java).forEach {
            LogUtils.d("PushDispatcher load message listener --> ${it.value}")

            addMessageListener(it.value)
        }
    }

    override fun addNotificationListener(listener: INotificationListener, lifecycle: Lifecycle?) {
        _listenerManager.addNotificationListener(listener, lifecycle)
    }

    override fun removeNotificationListener(listener: INotificationListener) {
        _listenerManager.removeNotificationListener(listener)
    }

    override fun addMessageListener(listener: IMessageListener, lifecycle: Lifecycle?) {
        _listenerManager.addMessageListener(listener, lifecycle)
    }

    override fun removeMessageListener(listener: IMessageListener) {
        _listenerManager.removeMessageListener(listener)
    }

    override fun dispatchNotification(notification: PushNotification) {
        dispatchNotification2TargetListeners(notification, notification.msgType)
        dispatchNotification2TargetListeners(notification, PushMessageType.ALL.value)
    }

    override fun dispatchMessage(message: PushMessage) {
        dispatchMessage2TargetListeners(message, message.msgType)
        dispatchMessage2TargetListeners(message, PushMessageType.ALL.value)
    }

    private fun dispatchMessage2TargetListeners(message: PushMessage, msgType: Int) {
        // A type that never had a listener has no map entry, so null here means nothing is
        // delivered.
        val listenerList = _listenerManager.messageListenerMap[msgType]
        listenerList?.let {
            it.forEach { listener ->
                _deliverTask.asyncDeliverMessage(listener, message)
            }
        }
    }

    private fun dispatchNotification2TargetListeners(notification: PushNotification, msgType: Int) {
        // The list is copy-on-write, so listeners added or removed during this loop do not change
        // the pass already under way.
        val listenerList = _listenerManager.notificationListenerMap[msgType]
        listenerList?.let {
            it.forEach { listener ->
                _deliverTask.asyncDeliverNotification(listener, notification)
            }
        }
    }
}
