/*
 * Function object that yields a page's loading Module by resolving IUNBasicService through RAFT
 * and returning createLoadingModule's result.
 */
package com.tencent.bbg.usecase

import com.tencent.bbg.api.universal.IUNBasicService
import com.tencent.raft.raftframework.RAFT
import trpc.bbg.common_proto.Module

/**
 * 主页加载中Module实现
 */
object PageLoadingModuleProducer: () -> Module {
    override fun invoke(): Module {
        // Looked up from RAFT on each invoke, so every call creates a new loading module.
        return RAFT.get(IUNBasicService::class.java).createLoadingModule()
    }
}
