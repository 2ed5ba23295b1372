/*
 * Resolves IUNBasicService through RAFT on every invocation and returns whatever module that
 * service creates; nothing is stored here.
 */
package com.tencent.bbg.fragment

import com.tencent.bbg.api.universal.IUNBasicService
import com.tencent.raft.raftframework.RAFT
import trpc.bbg.common_proto.Module

/**
 * Each call asks the RAFT-provided basic service for a fresh load-more module rather than caching
 * one.
 */
object LoadMoreModuleFactory : () -> Module {
    override fun invoke(): Module{
        return RAFT.get(IUNBasicService::class.java).createLoadMoreModule()
    }
}
