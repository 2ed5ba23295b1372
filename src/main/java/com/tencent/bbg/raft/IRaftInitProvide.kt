/*
 * Declares a singleton RAFT service, registered for all processes, that may create a PB report
 * implementation or return null.
 */
package com.tencent.bbg.raft

import androidx.annotation.Keep

import com.tencent.qqlive.modules.vb.pb.impl.IVBPBReport
import com.tencent.raft.raftannotation.RService

@RService(scope = "Singleton", process = "ALL")
@Keep
interface IRaftInitProvide {
    fun createReportImpl() : IVBPBReport?
}
