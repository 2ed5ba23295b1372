/*
 * Declares the sink that push analytics events go to, registered as a singleton service for all
 * processes.
 */
package com.tencent.qqlive.modules.vb.push.impl.internal.report

import com.tencent.raft.raftannotation.RService

@RService(scope = "Singleton", process = "ALL")
interface IPushReporter {

    fun reportEvent(eventID: String, extraParams: Map<String, Any>)

}
