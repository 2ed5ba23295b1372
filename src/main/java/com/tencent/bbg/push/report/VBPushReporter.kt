/*
 * Handles push report events by writing each event ID and its parameters to the debug log; nothing
 * is sent elsewhere.
 */
package com.tencent.bbg.push.report

import com.tencent.bbg.logger.Logger
import com.tencent.qqlive.modules.vb.push.impl.internal.report.IPushReporter
import com.tencent.raft.raftannotation.RServiceImpl

@RServiceImpl(bindInterface = IPushReporter::class)
class VBPushReporter : IPushReporter {
    private val TAG = "PushService_Reporter"

    override fun reportEvent(
        eventID: String,
        extraParams: Map<String, Any>
    ) {
        Logger.d(TAG, "onReceived $eventID: param=$extraParams")
    }
}
