/*
 * Runnable that routes one notification to the listener callback matching its event type (shown,
 * clicked or deleted), then logs how long that callback took on the thread that ran it.
 */
package com.tencent.qqlive.modules.vb.push.impl.internal.dispatcher

import com.tencent.qqlive.modules.vb.push.impl.internal.LogUtils
import com.tencent.qqlive.modules.vb.push.impl.output.INotificationListener
import com.tencent.qqlive.modules.vb.push.impl.output.PushNotification
import com.tencent.qqlive.modules.vb.push.impl.output.PushNotificationEventType

class NotificationDeliverRunnable(private val _listener: INotificationListener, private val _notification: PushNotification) : CostCalculation(), Runnable {
    override fun run() {
        val cost = runTaskWithCostCalculation {
            // Exactly one callback fires per run, so a clicked notification reaches only
            // onNotificationClicked and never the shown or deleted callbacks.
            when (_notification.eventType) {
                PushNotificationEventType.SHOWN -> {
                    _listener.onNotificationShown(_notification)
                }
                PushNotificationEventType.CLICKED -> {
                    _listener.onNotificationClicked(_notification)
                }
                PushNotificationEventType.DELETED -> {
                    _listener.onNotificationDeleted(_notification)
                }
            }
        }

        LogUtils.d("""NotificationDeliverRunnable cost: ${cost}ms
                in listener: $_listener with notification: $_notification
                """.trimIndent()
        )
    }
}
