/*
 * Base notification listener that only logs the shown, clicked and deleted callbacks at info
 * level. It asks for delivery on the work thread and for every push message type. Subclasses
 * inherit these defaults and override only the callbacks or properties they need.
 */
package com.tencent.bbg.push.listener

import com.tencent.bbg.logger.Logger
import com.tencent.qqlive.modules.vb.push.impl.output.DeliverThread
import com.tencent.qqlive.modules.vb.push.impl.output.INotificationListener
import com.tencent.qqlive.modules.vb.push.impl.output.PushMessageType
import com.tencent.qqlive.modules.vb.push.impl.output.PushNotification

abstract class AbsNotificationListener : INotificationListener {

    override fun onNotificationShown(notification: PushNotification) {
        Logger.i(TAG, "onNotificationShown result=$notification")
    }

    override fun onNotificationClicked(notification: PushNotification) {
        Logger.i(TAG, "onNotificationClicked result=$notification")
    }

    override fun onNotificationDeleted(notification: PushNotification) {
        Logger.i(TAG, "onNotificationDeleted result=$notification")
    }

    /**
     * WORK_THREAD delivery means overriding callbacks must not assume the main thread.
     */
    override val deliverThread: DeliverThread get() {
        return DeliverThread.WORK_THREAD
    }

    override val msgType: Int get() {
        return PushMessageType.ALL.value
    }

    companion object {
        private const val TAG = "PushService_AbsNotificationListener"
    }
}
