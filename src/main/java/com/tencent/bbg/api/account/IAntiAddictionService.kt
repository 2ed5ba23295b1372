/*
 * Singleton anti-addiction service for every process: it creates timing monitors and has suspend
 * calls for the certification lookup, the login check, timing checks tagged with a FactType, and
 * execution reports.
 */
package com.tencent.bbg.api.account

import com.tencent.raft.raftannotation.RService
import com.tencent.trpcprotocol.bbg.game_hope.game_hope.CertInfo

/**
 * 防沉迷运行能力封装接口。
 */
@RService(process = "ALL", scope = "Singleton")
interface IAntiAddictionService {

    /** 创建防沉迷计时监控器 */
    fun createMonitor(): AntiAddictionMonitor

    /**
     * 获取实名/认证信息。
     *
     * @return 认证信息，可能为 null
     */
    suspend fun getCertificationInfo(): CertInfo?

    suspend fun judgeLoginByHead(context: String): Boolean?

    suspend fun judgeTimingByHead(context: String, factType: FactType, durationMs: Long)

    /**
     * execTimeMs defaults to 0 when callers leave it out.
     */
    suspend fun reportExecutionByHead(ruleName: String, traceId: String, execTimeMs: Long = 0L)
}
