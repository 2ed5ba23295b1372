/*
 * Callback contract for text push messages, extending IPushListener, with a single method
 * annotated to run on a worker thread.
 */
package com.tencent.qqlive.modules.vb.push.impl.output

import androidx.annotation.WorkerThread
import com.tencent.qqlive.modules.vb.push.export.IPushListener
import com.tencent.raft.raftannotation.RService

@RService(scope = "Prototype", process = "ALL")
interface IMessageListener : IPushListener
{
    @WorkerThread
    fun onTextMessageReceived(message: PushMessage)
}
