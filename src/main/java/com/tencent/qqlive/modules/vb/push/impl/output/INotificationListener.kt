/*
 * Callback contract for notification lifecycle events. Each of its three methods receives a
 * PushNotification and is annotated as called on a worker thread.
 */
package com.tencent.qqlive.modules.vb.push.impl.output

import androidx.annotation.WorkerThread
import com.tencent.qqlive.modules.vb.push.export.IPushListener
import com.tencent.raft.raftannotation.RService

@RService(scope = "Prototype", process = "ALL")
interface INotificationListener : IPushListener
{
    //在工作线程中回调
    @WorkerThread
    fun onNotificationShown(notification: PushNotification)

    // Like onNotificationShown, this runs on a worker thread, so UI work must be moved to the main
    // thread.
    @WorkerThread
    fun onNotificationClicked(notification: PushNotification)

    @WorkerThread
    fun onNotificationDeleted(notification: PushNotification)
}
