/*
 * Notification listener registered through RAFT for every push message type, with callbacks
 * delivered on the work thread. Its three notification callbacks only write a debug log line and
 * take no other action.
 */
package com.tencent.bbg.push.listener

import com.tencent.bbg.logger.Logger
import com.tencent.qqlive.modules.vb.push.impl.output.DeliverThread
import com.tencent.qqlive.modules.vb.push.impl.output.INotificationListener
import com.tencent.qqlive.modules.vb.push.impl.output.PushMessageType
import com.tencent.qqlive.modules.vb.push.impl.output.PushNotification
import com.tencent.raft.raftannotation.RServiceImpl

@RServiceImpl(bindInterface = INotificationListener::class)
class VBPushAllNotificationListener : INotificationListener {
    /**
     * Debug level here, unlike the info level used by AbsNotificationListener.
     */
    override fun onNotificationShown(notification: PushNotification) {
        Logger.d(TAG, "onNotificationShown result=$notification")
    }

    override fun onNotificationClicked(notification: PushNotification) {
        Logger.d(TAG, "onNotificationClicked result=$notification")
    }

    override fun onNotificationDeleted(notification: PushNotification) {
        Logger.d(TAG, "onNotificationDeleted result=$notification")
    }

    override val deliverThread: DeliverThread get() {
        return DeliverThread.WORK_THREAD
    }

    override val msgType: Int get() {
        return PushMessageType.ALL.value
    }

    /**
     * Declared per instance rather than in a companion object.
     */
    private val TAG: String = "PushService_AllNotificationListener"
}
