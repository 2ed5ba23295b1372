/*
 * Reports the app id from the platform service's version info, with the service fetched lazily
 * from RAFT.
 */
package com.tencent.qqlive.modules.vb.unicmd.service

import com.tencent.qqlive.modules.vb.platforminfo.service.IVBPlatformInfoService
import com.tencent.qqlive.modules.vb.unicmd.impl.IUniCmdPlatformInfoProxy
import com.tencent.raft.raftframework.RAFT

/**
 * 默认环境信息代理实现。
 */
class UniCmdPlatformInfoProxyDefault : IUniCmdPlatformInfoProxy {
    private val platformInfoService by lazy {
        RAFT.get(IVBPlatformInfoService::class.java)
    }

    override fun getAppId(): Int {
        // Yields 0 when version info is null.
        return platformInfoService.versionInfo?.appId ?: 0
    }
}
