/*
 * Function object that yields a page's load-error Module by resolving IUNBasicService through RAFT
 * and returning createLoadErrorModule's result.
 */
package com.tencent.bbg.usecase

import com.tencent.bbg.api.universal.IUNBasicService
import com.tencent.raft.raftframework.RAFT
import trpc.bbg.common_proto.Module

/**
 * 主页加载错误Module实现
 */
object PageErrorModuleProducer: () -> Module {
    override fun invoke(): Module {
        // Looked up from RAFT on each invoke, so every call creates a new load-error module.
        return RAFT.get(IUNBasicService::class.java).createLoadErrorModule()
    }
}
