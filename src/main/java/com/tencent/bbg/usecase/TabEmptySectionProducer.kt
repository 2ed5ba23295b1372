/*
 * Function object that yields an empty Section for a tab, taken from IUNBasicService's
 * createEmptySection after resolving the service through RAFT.
 */
package com.tencent.bbg.usecase

import com.tencent.bbg.api.universal.IUNBasicService
import com.tencent.raft.raftframework.RAFT
import trpc.bbg.common_proto.Section

/**
 * 空的Section实现
 */
object TabEmptySectionProducer: () -> Section {
    override fun invoke(): Section {
        // Looked up from RAFT on each invoke, so every call returns a newly created empty section.
        return RAFT.get(IUNBasicService::class.java).createEmptySection()
    }
}
