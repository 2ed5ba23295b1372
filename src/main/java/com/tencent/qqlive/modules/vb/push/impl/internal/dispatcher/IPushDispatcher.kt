/*
 * Listener registry extended with entry points that fan each incoming notification or message out
 * to the listeners registered for it.
 */
package com.tencent.qqlive.modules.vb.push.impl.internal.dispatcher

import com.tencent.qqlive.modules.vb.push.export.IPushListenerManager
import com.tencent.qqlive.modules.vb.push.impl.output.PushMessage
import com.tencent.qqlive.modules.vb.push.impl.output.PushNotification

interface IPushDispatcher : IPushListenerManager {
    fun dispatchNotification(notification: PushNotification)

    fun dispatchMessage(message: PushMessage)
}
