/*
 * Forwards each debug, info, warning and error call unchanged to the log service from RAFT, which
 * is looked up once on the first log call and then reused.
 */
package com.tencent.qqlive.modules.vb.unicmd.service

import com.tencent.qqlive.modules.vb.log.IVBLogService
import com.tencent.qqlive.modules.vb.unicmd.impl.IUniCmdLogProxy
import com.tencent.raft.raftframework.RAFT

/**
 * 默认日志代理实现。
 */
class UniCmdLogProxyDefault : IUniCmdLogProxy {
    /**
     * Deferring the lookup keeps RAFT untouched until something is logged.
     */
    private val vbLogService by lazy {
        RAFT.get(IVBLogService::class.java)
    }

    override fun d(tag: String?, content: String?) {
        vbLogService.d(tag, content)
    }

    override fun i(tag: String?, content: String?) {
        vbLogService.i(tag, content)
    }

    override fun w(tag: String?, content: String?) {
        vbLogService.w(tag, content)
    }

    override fun e(tag: String?, content: String?) {
        vbLogService.e(tag, content)
    }
}
