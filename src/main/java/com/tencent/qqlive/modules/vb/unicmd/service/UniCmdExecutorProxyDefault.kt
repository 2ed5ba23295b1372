/*
 * Supplies the unicmd task executor by fetching the thread service from RAFT on first use and
 * returning its task executor.
 */
package com.tencent.qqlive.modules.vb.unicmd.service

import com.tencent.qqlive.modules.vb.threadservice.service.IVBThreadService
import com.tencent.qqlive.modules.vb.unicmd.impl.IUniCmdExecutorProxy
import com.tencent.raft.raftframework.RAFT
import java.util.concurrent.ExecutorService

/**
 * 默认线程池代理实现。
 */
class UniCmdExecutorProxyDefault : IUniCmdExecutorProxy {
    /**
     * Lazy, so RAFT is queried only when an executor is first requested.
     */
    private val threadService by lazy {
        RAFT.get(IVBThreadService::class.java)
    }

    override fun getTaskExecutorService(): ExecutorService? {
        return threadService.taskExecutorService;
    }
}
