/*
 * Function object that yields the Section shown while a tab loads, which is the same empty Section
 * that IUNBasicService creates through RAFT.
 */
package com.tencent.bbg.usecase

import com.tencent.bbg.api.universal.IUNBasicService
import com.tencent.raft.raftframework.RAFT
import trpc.bbg.common_proto.Section

/**
 * 加载中时使用的Section（空Section）
 */
object TabLoadingSectionProducer: () -> Section {
    override fun invoke(): Section {
        // Loading state reuses the empty section, built anew from RAFT on every invoke.
        return RAFT.get(IUNBasicService::class.java).createEmptySection()
    }
}
