/*
 * Registration contract for message and notification listeners: each add takes an optional
 * Lifecycle that defaults to null, and each listener kind has a matching remove.
 */
package com.tencent.qqlive.modules.vb.push.export

import androidx.lifecycle.Lifecycle

import com.tencent.qqlive.modules.vb.push.impl.output.IMessageListener
import com.tencent.qqlive.modules.vb.push.impl.output.INotificationListener

interface IPushListenerManager {

    fun addMessageListener(listener: IMessageListener, lifecycle: Lifecycle? = null)

    fun removeMessageListener(listener: IMessageListener)

    fun addNotificationListener(listener: INotificationListener, lifecycle: Lifecycle? = null)

    fun removeNotificationListener(listener: INotificationListener)
}
