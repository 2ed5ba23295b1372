/*
 * Registry of notification and message listeners grouped by each listener's msgType, with one
 * copy-on-write list per type kept in a concurrent map. Lists are created lazily under a lock with
 * a double check, so two threads adding the first listener of a type end up sharing one list. A
 * listener added with a lifecycle is removed automatically when that lifecycle is destroyed.
 * Removal looks up the list by the listener's msgType at the time of removal.
 */
package com.tencent.qqlive.modules.vb.push.impl.internal.dispatcher

import androidx.lifecycle.Lifecycle

import com.tencent.qqlive.modules.vb.push.export.IPushListener
import com.tencent.qqlive.modules.vb.push.export.IPushListenerManager
import com.tencent.qqlive.modules.vb.push.impl.output.IMessageListener
import com.tencent.qqlive.modules.vb.push.impl.output.INotificationListener

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class PushListenerManager : IPushListenerManager {
    /**
     * Read directly by PushDispatcher while dispatching; a key appears only when its first
     * listener is added and is never removed, even after its list becomes empty.
     */
    val notificationListenerMap = ConcurrentHashMap<Int, CopyOnWriteArrayList<INotificationListener>>()
    val messageListenerMap = ConcurrentHashMap<Int, CopyOnWriteArrayList<IMessageListener>>()

    override fun addNotificationListener(
        listener: INotificationListener,
        lifecycle: Lifecycle?
    ) {
        val msgType = listener.msgType
        var listenerList = notificationListenerMap[msgType]
        if (listenerList == null) {
            // Re-reading inside the lock stops a second thread from replacing a list that another
            // thread has just stored, which would lose that thread's listener.
            synchronized(this) {
                listenerList = notificationListenerMap[msgType]
                if (listenerList == null) {
                    listenerList = CopyOnWriteArrayList()
                    notificationListenerMap[msgType] = listenerList!!
                }
            }
        }
        listenerList?.add(listener)

        bindLifecycleToRemoveListener(listener, lifecycle)
    }

    override fun removeNotificationListener(listener: INotificationListener) {
        notificationListenerMap[listener.msgType]?.remove(listener)
    }

    override fun addMessageListener(listener: IMessageListener, lifecycle: Lifecycle?) {
        val msgType = listener.msgType
        var listenerList = messageListenerMap[msgType]
        if (listenerList == null) {
            synchronized(this) {
                listenerList = messageListenerMap[msgType]
                if (listenerList == null) {
                    listenerList = CopyOnWriteArrayList()
                    messageListenerMap[msgType] = listenerList!!
                }
            }
        }
        listenerList?.add(listener)

        bindLifecycleToRemoveListener(listener, lifecycle)
    }

    override fun removeMessageListener(listener: IMessageListener) {
        messageListenerMap[listener.msgType]?.remove(listener)
    }

    /**
     * Without a lifecycle, the listener stays registered until it is removed by hand.
     */
    private fun bindLifecycleToRemoveListener(listener: IPushListener, lifecycle: Lifecycle?) {
        if (lifecycle == null) {
            return
        }

        val observer = object : PushLifecycleObserver {
            override fun onDestroy() {
                if (listener is INotificationListener) {
                    removeNotificationListener(listener)
                } else if (listener is IMessageListener) {
                    removeMessageListener(listener)
                }

                // Detaching the observer after removal lets the lifecycle drop its reference to
                // the observer and to the listener it captures.
                lifecycle.removeObserver(this)
            }
        }
        lifecycle.addObserver(observer)
    }
}
