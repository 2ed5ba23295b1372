/*
 * Contract for handing one notification or one message to one listener asynchronously; the
 * listener may be null, and the handler-thread implementation then does nothing.
 */
package com.tencent.qqlive.modules.vb.push.impl.internal.dispatcher

import com.tencent.qqlive.modules.vb.push.impl.output.IMessageListener
import com.tencent.qqlive.modules.vb.push.impl.output.INotificationListener
import com.tencent.qqlive.modules.vb.push.impl.output.PushMessage
import com.tencent.qqlive.modules.vb.push.impl.output.PushNotification

interface IPushDeliverTask {
    fun asyncDeliverNotification(listener: INotificationListener?, notification: PushNotification)

    fun asyncDeliverMessage(listener: IMessageListener?, message: PushMessage)
}
