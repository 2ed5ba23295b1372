/*
 * A stateless producer that gets IAntiAddictionService through RAFT and returns the
 * AntiAddictionMonitor it creates.
 */
package com.tencent.android.cloudgame

import com.tencent.bbg.api.account.AntiAddictionMonitor
import com.tencent.bbg.api.account.IAntiAddictionService
import com.tencent.raft.raftframework.RAFT

/**
 * As an object, one shared instance serves every caller.
 */
object AntiAddictionMonitorProducer : () -> AntiAddictionMonitor {
    override fun invoke(): AntiAddictionMonitor {
        // Each call asks the RAFT service for a new monitor; callers should keep the result rather
        // than reinvoke.
        return RAFT.get(IAntiAddictionService::class.java).createMonitor()
    }
}
