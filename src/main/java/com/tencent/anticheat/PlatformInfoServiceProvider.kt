/*
 * Supplies the platform info service to code that takes a () -> IVBPlatformInfoService, resolving
 * the service from RAFT.
 */
package com.tencent.anticheat

import com.tencent.qqlive.modules.vb.platforminfo.service.IVBPlatformInfoService
import com.tencent.raft.raftframework.RAFT

object PlatformInfoServiceProvider : () -> IVBPlatformInfoService {
    override fun invoke(): IVBPlatformInfoService {
        // Looks up the service through RAFT on every invoke. Nothing is cached here.
        return RAFT.get(IVBPlatformInfoService::class.java)
    }
}
