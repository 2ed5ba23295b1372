/*
 * Sends the push module's debug and error lines to the log service looked up through RAFT.
 */
package com.tencent.qqlive.modules.vb.push.impl.internal

import com.tencent.qqlive.modules.vb.log.IVBLogService
import com.tencent.qqlive.modules.vb.push.export.ILogger
import com.tencent.raft.raftframework.RAFT

/**
 * 推送模块默认的日志输出：写入日志服务
 */
internal class VBLogServiceLogger : ILogger {
    /**
     * Looked up once, on the first log call. If RAFT gives null, lazy keeps that null and every
     * later line is dropped silently.
     */
    private val logService: IVBLogService? by lazy {
        RAFT.get(IVBLogService::class.java)
    }

    override fun d(tag: String, msg: String) {
        logService?.d(tag, msg)
    }

    override fun e(tag: String, msg: String) {
        logService?.e(tag, msg)
    }
}
