/*
 * Implements the probe logger interface by passing each debug, info, warning and error call,
 * unchanged, to the RAFT log service.
 */
package com.tencent.ovbu.netprobeservice.service

import com.tencent.ovbu.netprobeservice.impl.output.IVBNetProbeLogger
import com.tencent.qqlive.modules.vb.log.IVBLogService
import com.tencent.raft.raftframework.RAFT

internal class VBNetProbeLoggerDefault : IVBNetProbeLogger {

    /**
     * Looked up once per instance at construction, so the log service must be registered with RAFT
     * before this class is created.
     */
    private val vbLogService: IVBLogService = RAFT.get(IVBLogService::class.java)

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
