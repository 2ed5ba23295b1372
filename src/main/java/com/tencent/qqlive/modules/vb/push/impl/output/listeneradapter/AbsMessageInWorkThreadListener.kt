/*
 * Base for IMessageListener implementations whose deliverThread is always WORK_THREAD;
 * AbsAllMessageInWorkThreadListener builds on it by also fixing msgType.
 */
package com.tencent.qqlive.modules.vb.push.impl.output.listeneradapter

import com.tencent.qqlive.modules.vb.push.impl.output.DeliverThread
import com.tencent.qqlive.modules.vb.push.impl.output.IMessageListener

abstract class AbsMessageInWorkThreadListener : IMessageListener {

    override val deliverThread: DeliverThread
        get() = DeliverThread.WORK_THREAD
}
