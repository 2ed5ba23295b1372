/*
 * Registers with RAFT as the IRaftInitProvide implementation and returns a new BbgPBReport as the
 * PB report handler on each call.
 */
package com.tencent.bbg.init

import androidx.annotation.Keep

import com.tencent.bbg.raft.IRaftInitProvide
import com.tencent.qqlive.modules.vb.pb.impl.IVBPBReport
import com.tencent.raft.raftannotation.RServiceImpl

@RServiceImpl(bindInterface = IRaftInitProvide::class)
@Keep
class RaftInitProvider : IRaftInitProvide {
    override fun createReportImpl(): IVBPBReport? {
        return BbgPBReport()
    }
}
