/*
 * Base for INotificationListener implementations whose deliverThread is always WORK_THREAD;
 * AbsAllNotificationInWorkThreadListener builds on it by also fixing msgType.
 */
package com.tencent.qqlive.modules.vb.push.impl.output.listeneradapter

import com.tencent.qqlive.modules.vb.push.impl.output.DeliverThread
import com.tencent.qqlive.modules.vb.push.impl.output.INotificationListener

abstract class AbsNotificationInWorkThreadListener : INotificationListener {

    override val deliverThread: DeliverThread
        get() = DeliverThread.WORK_THREAD
}
